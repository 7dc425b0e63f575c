package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class OtherTopics extends ScreenName {

    public OtherTopics(String userName) {
        // Example: "u1" gives "/people/u1/your-topics"; name inserted as given.
        super("/people/" + checkedUserName(userName) + "/your-topics", null);
    }

    private static String checkedUserName(String userName) {
        g_2.e(userName, "userName");
        return userName;
    }
}
