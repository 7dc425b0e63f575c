/*
 * Singleton screen name for the user's own topics, reported as "/account/your-topics".
 */
package com.lornevel.app.domain.system;

public final class MyTopics extends ScreenName {

    public static final MyTopics INSTANCE = new MyTopics();

    private MyTopics() {
        super("/account/your-topics", null);
    }
}
