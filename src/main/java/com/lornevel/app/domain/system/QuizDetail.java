package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class QuizDetail extends ScreenName {

    /**
     * The quiz URL is reported as is, unlike fixed-path screens.
     */
    public QuizDetail(String quizUrl) {
        super(checkedUrl(quizUrl), null);
    }

    private static String checkedUrl(String quizUrl) {
        g_2.e(quizUrl, "quizUrl");
        return quizUrl;
    }
}
