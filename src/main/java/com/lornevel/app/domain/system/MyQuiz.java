/*
 * Singleton screen name for the user's own quizzes, reported as "/account/your-quizzes".
 */
package com.lornevel.app.domain.system;

public final class MyQuiz extends ScreenName {

    public static final MyQuiz INSTANCE = new MyQuiz();

    private MyQuiz() {
        super("/account/your-quizzes", null);
    }
}
