/*
 * Singleton screen name for the login screen, reported as the path "/login".
 */
package com.lornevel.app.domain.system;

public final class Login extends ScreenName {

    public static final Login INSTANCE = new Login();

    private Login() {
        super("/login", null);
    }
}
