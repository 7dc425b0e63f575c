/*
 * Singleton screen name for the account help page, reported as "/account/help".
 */
package com.lornevel.app.domain.system;

public final class Contacts extends ScreenName {

    public static final Contacts INSTANCE = new Contacts();

    private Contacts() {
        super("/account/help", null);
    }
}
