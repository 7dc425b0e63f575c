/*
 * Singleton screen name for the quizzes list, reported as the path "/quizzes".
 */
package com.lornevel.app.domain.system;

public final class Quizzes extends ScreenName {

    public static final Quizzes INSTANCE = new Quizzes();

    private Quizzes() {
        super("/quizzes", null);
    }
}
