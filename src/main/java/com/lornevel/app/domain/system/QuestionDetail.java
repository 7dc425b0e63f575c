package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class QuestionDetail extends ScreenName {

    /**
     * The question URL becomes the screen name unchanged, with no prefix.
     */
    public QuestionDetail(String questionUrl) {
        super(checkedUrl(questionUrl), null);
    }

    private static String checkedUrl(String questionUrl) {
        g_2.e(questionUrl, "questionUrl");
        return questionUrl;
    }
}
