/*
 * Screen name for another user's questions: userName "x" gives "/people/x/your-questions". A null
 * name fails the check before the superclass constructor runs.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class OtherQuestions extends ScreenName {

    public OtherQuestions(String userName) {
        super("/people/" + checkedUserName(userName) + "/your-questions", null);
    }

    private static String checkedUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        return userName;
    }
}
