/*
 * Converts a QuizResponse into a pair of local lists: one QuizQuestion per question response,
 * tagged with the quiz id, and every QuizAnswer obtained by expanding each question through
 * QuizQuestionAnswersConverter. Both conversions run over the same question list and are combined
 * with Single.zip, which waits for both before QuizListsCopier builds the pair.
 */
package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.quiz.QuizAnswer;
import com.lornevel.app.entities.local.quiz.QuizQuestion;
import com.lornevel.app.entities.network.quiz.QuizQuestionsResponse;
import com.lornevel.app.entities.network.quiz.QuizResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.List;

import kotlin.Pair;

public final class QuizQuestionTransformer implements SingleTransformer<QuizResponse, Pair<List<QuizQuestion>, List<QuizAnswer>>> {

    private final String quizId;

    public QuizQuestionTransformer(String quizId) {
        this.quizId = quizId;
    }

    private Single<List<QuizQuestion>> convertQuestions(List<QuizQuestionsResponse> questions) {
        return Observable.fromIterable(questions)
                .map(qa -> new QuizQuestion(quizId, qa))
                .toList();
    }

    /**
     * Unlike questions, this is one-to-many: each question can contribute any number of answers,
     * all flattened into one list.
     */
    private Single<List<QuizAnswer>> convertAnswers(List<QuizQuestionsResponse> questions) {
        return Observable.fromIterable(questions)
                .flatMap(QuizQuestionAnswersConverter.INSTANCE)
                .toList();
    }

    @Override
    public SingleSource<Pair<List<QuizQuestion>, List<QuizAnswer>>> apply(Single<QuizResponse> upstream) {
        // If either conversion fails, zip fails the whole result and no partial pair is emitted.
        return upstream
                .flatMap(response -> Single
                        .zip(
                                convertQuestions(response.getQuestions()),
                                convertAnswers(response.getQuestions()),
                                QuizListsCopier.INSTANCE));
    }
}
