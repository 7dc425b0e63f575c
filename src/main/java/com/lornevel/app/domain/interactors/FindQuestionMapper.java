/*
 * Supplies the map step used for question search results: the Object-typed apply casts its input
 * to a List and hands it to the typed apply, which returns that same list as short infos.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.entities.network.qa.QuestionShortResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FindQuestionMapper implements Function {
    /**
     * Shared instance with no state; SearchInteractor passes it to map.
     */
    public static final FindQuestionMapper INSTANCE = new FindQuestionMapper();

    @Override
    public Object apply(Object input) {
        // An input that is not a List fails here with ClassCastException.
        return apply((List) input);
    }

    // The found responses are handed on unchanged as short infos.
    public final List<QuestionShortInfo> apply(List<QuestionShortResponse> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Both casts only retype the reference, so the returned list is the input object itself
        // and no element is converted or copied.
        return (List<QuestionShortInfo>) (List) list;
    }
}
