/*
 * Screen name for another user's badges: userName "x" gives "/people/x/your-badges". A null name
 * fails the check before the superclass constructor runs.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class OtherBadges extends ScreenName {

    public OtherBadges(String userName) {
        super("/people/" + checkedUserName(userName) + "/your-badges", null);
    }

    private static String checkedUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        return userName;
    }
}
