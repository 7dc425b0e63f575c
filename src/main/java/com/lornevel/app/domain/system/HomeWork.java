/*
 * Singleton screen name for the homework help page, reported as "/homework-help".
 */
package com.lornevel.app.domain.system;

public final class HomeWork extends ScreenName {

    public static final HomeWork INSTANCE = new HomeWork();

    private HomeWork() {
        super("/homework-help", null);
    }
}
