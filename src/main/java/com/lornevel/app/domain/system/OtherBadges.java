package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class OtherBadges extends ScreenName {

    /**
     * Example: "u1" gives "/people/u1/your-badges"; no escaping is applied.
     */
    public OtherBadges(String userName) {
        super("/people/" + checkedUserName(userName) + "/your-badges", null);
    }

    private static String checkedUserName(String userName) {
        g_2.e(userName, "userName");
        return userName;
    }
}
