/*
 * Screen name that is the quiz URL itself, passed on unchanged after a null check that runs before
 * the superclass constructor.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class QuizDetail extends ScreenName {

    public QuizDetail(String quizUrl) {
        super(checkedUrl(quizUrl), null);
    }

    private static String checkedUrl(String quizUrl) {
        Intrinsics.checkNotNullParameter(quizUrl, "quizUrl");
        return quizUrl;
    }
}
