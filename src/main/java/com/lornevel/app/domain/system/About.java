/*
 * Singleton screen name for the account about page, reported as "/account/about".
 */
package com.lornevel.app.domain.system;

public final class About extends ScreenName {

    public static final About INSTANCE = new About();

    private About() {
        super("/account/about", null);
    }
}
