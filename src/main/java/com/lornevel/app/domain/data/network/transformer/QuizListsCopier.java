/*
 * Stateless zip function that pairs a quiz question list with a quiz answer list, placing a copy
 * of each into the Pair rather than the inputs themselves.
 */
package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.quiz.QuizAnswer;
import com.lornevel.app.entities.local.quiz.QuizQuestion;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class QuizListsCopier
        implements BiFunction<List<QuizQuestion>, List<QuizAnswer>, Pair<List<QuizQuestion>, List<QuizAnswer>>> {

    /**
     * Holds no state, so the one shared instance can be used by any number of streams.
     */
    public static final QuizListsCopier INSTANCE = new QuizListsCopier();

    @Override
    public Pair<List<QuizQuestion>, List<QuizAnswer>> apply(
            List<QuizQuestion> questions,
            List<QuizAnswer> answers) {
        return new Pair<>(CollectionsKt.toList(questions), CollectionsKt.toList(answers));
    }
}
