/*
 * Singleton screen name for the user's own account, reported as "/account".
 */
package com.lornevel.app.domain.system;

public final class MyAccount extends ScreenName {

    public static final MyAccount INSTANCE = new MyAccount();

    private MyAccount() {
        super("/account", null);
    }
}
