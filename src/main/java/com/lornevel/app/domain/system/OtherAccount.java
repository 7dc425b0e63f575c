/*
 * Screen name for another user's profile, built as "/people/" plus the user name. The name is
 * null-checked before the superclass constructor runs.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class OtherAccount extends ScreenName {

    public OtherAccount(String userName) {
        super("/people/" + checkedUserName(userName), null);
    }

    private static String checkedUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        return userName;
    }
}
