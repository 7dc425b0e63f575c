package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class OtherQuestions extends ScreenName {

    public OtherQuestions(String userName) {
        // Example: "u1" gives "/people/u1/your-questions"; name inserted as given.
        super("/people/" + checkedUserName(userName) + "/your-questions", null);
    }

    private static String checkedUserName(String userName) {
        g_2.e(userName, "userName");
        return userName;
    }
}
