package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class OtherAccount extends ScreenName {

    /**
     * Example: userName "u1" gives the screen name "/people/u1".
     */
    public OtherAccount(String userName) {
        super("/people/" + checkedUserName(userName), null);
    }

    /**
     * A helper is needed because no statement may precede super().
     */
    private static String checkedUserName(String userName) {
        g_2.e(userName, "userName");
        return userName;
    }
}
