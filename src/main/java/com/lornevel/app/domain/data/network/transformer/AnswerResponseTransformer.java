/*
 * Converts a list of AnswerResponse objects into a pair of lists: one Answer per response tagged
 * with the given question id, and the user from each response. The two lists are filled side by
 * side, so index i of each refers to the same response, and repeated users are not merged.
 */
package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.qa.Answer;
import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.entities.network.qa.AnswerResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class AnswerResponseTransformer implements SingleTransformer<List<AnswerResponse>, Pair<List<Answer>, List<User>>> {

    private final String questionId;

    public AnswerResponseTransformer(String questionId) {
        this.questionId = questionId;
    }

    @Override
    public SingleSource<Pair<List<Answer>, List<User>>> apply(Single<List<AnswerResponse>> upstream) {
        // These lists are filled as a side effect of map(). toList() only waits for the stream to
        // finish before they are read. defer makes new lists for each subscription.
        return Single.defer(() -> {
            final List<User> users = new ArrayList<>();
            final List<Answer> answers = new ArrayList<>();
            return upstream
                    .flatMapObservable(answerList -> Observable.fromIterable(answerList)
                            .map(answer -> {
                                answers.add(new Answer(questionId, answer));
                                users.add(new User(answer.getUser()));
                                // The emitted value is discarded; only the side effect on the two
                                // lists matters.
                                return true;
                            }))
                    .toList()
                    .map(it -> new Pair<>(CollectionsKt.toList(answers), CollectionsKt.toList(users)));
        });
    }
}
