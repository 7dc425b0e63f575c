/*
 * Screen name for another user's topics: userName "x" gives "/people/x/your-topics". A null name
 * fails the check before the superclass constructor runs.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class OtherTopics extends ScreenName {

    public OtherTopics(String userName) {
        super("/people/" + checkedUserName(userName) + "/your-topics", null);
    }

    private static String checkedUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        return userName;
    }
}
