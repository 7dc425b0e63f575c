package com.lornevel.app.domain.interactors;

import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.entities.network.qa.QuestionShortResponse;

import g.a.d0.e_2;

import i.s.c.g_2;

import java.util.List;

/**
 * Stateless, so the single shared INSTANCE serves every findQuestion call.
 */
public final class FindQuestionMapper<T, R> implements e_2 {
    public static final FindQuestionMapper INSTANCE = new FindQuestionMapper<>();

    @Override
    public Object apply(Object input) {
        // Any input that is not a List fails here with ClassCastException.
        return apply((List) input);
    }

    // The found responses are handed on unchanged as short infos.
    public final List<QuestionShortInfo> apply(List<QuestionShortResponse> list) {
        g_2.e(list, "it");
        // The cast converts and checks no element.
        return (List<QuestionShortInfo>) (List) list;
    }
}
