/*
 * Singleton screen name for the user's own badges, reported as "/account/your-badges".
 */
package com.lornevel.app.domain.system;

public final class MyBadges extends ScreenName {

    public static final MyBadges INSTANCE = new MyBadges();

    private MyBadges() {
        super("/account/your-badges", null);
    }
}
