/*
 * Screen name that is the question URL itself, passed on unchanged after a null check that runs
 * before the superclass constructor.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionDetail extends ScreenName {

    public QuestionDetail(String questionUrl) {
        super(checkedUrl(questionUrl), null);
    }

    private static String checkedUrl(String questionUrl) {
        Intrinsics.checkNotNullParameter(questionUrl, "questionUrl");
        return questionUrl;
    }
}
