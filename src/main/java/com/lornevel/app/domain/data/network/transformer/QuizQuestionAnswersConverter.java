/*
 * Expands one quiz question response into a stream of QuizAnswer entities, one for each answer in
 * its list, for use as a flatMap step; the shared INSTANCE keeps no state.
 */
package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.quiz.QuizAnswer;
import com.lornevel.app.entities.network.quiz.QuizQuestionsResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class QuizQuestionAnswersConverter
        implements Function<QuizQuestionsResponse, ObservableSource<? extends QuizAnswer>> {

    public static final QuizQuestionAnswersConverter INSTANCE = new QuizQuestionAnswersConverter();

    /**
     * A question with an empty answers list yields a stream that completes with no items.
     */
    @Override
    public ObservableSource<? extends QuizAnswer> apply(QuizQuestionsResponse question) {
        // Each answer is linked to its question through the question's server id, not the quiz id.
        return Observable.fromIterable(question.getAnswers())
                .map(answer -> new QuizAnswer(question.getServerId(), answer));
    }
}
