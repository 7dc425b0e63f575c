/*
 * Singleton screen name for the user's own questions list, reported as "/account/your-questions".
 */
package com.lornevel.app.domain.system;

public final class MyQuestions extends ScreenName {

    public static final MyQuestions INSTANCE = new MyQuestions();

    private MyQuestions() {
        super("/account/your-questions", null);
    }
}
