/*
 * Acts as the domain entry point for Q&A. It forwards asking, loading and removing questions, and
 * fetching answers and categories, to one QuestionRepository. For the three list loaders and the
 * viewed-questions stream, it maps the repository's list to List<QuestionShortInfo>. Each Single
 * delivers one result, while subscribeViewedQuestions returns a Flowable that passes on every list
 * the repository emits. Object arguments are null-checked before delegating.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuestionRepository;
import com.lornevel.app.entities.local.qa.AnswerWithUser;
import com.lornevel.app.entities.local.qa.QuestionWithUser;
import com.lornevel.app.entities.network.qa.QaCategory;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class QuestionInteractor {

    private final QuestionRepository questionRepository;

    public QuestionInteractor(QuestionRepository questionRepository) {
        Intrinsics.checkNotNullParameter(questionRepository, "questionRepository");
        this.questionRepository = questionRepository;
    }

    @NotNull
    public final Completable askQuestion(@NotNull String topicId, @NotNull String question) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(question, "question");
        return questionRepository.askQuestion(topicId, question);
    }

    @NotNull
    public final Single<List<AnswerWithUser>> getAnswerWithUser(@NotNull String questionId) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        return questionRepository.getAnswersWithUser(questionId);
    }

    @NotNull
    public final Single<List<QaCategory>> getCategories() {
        return questionRepository.getCategories();
    }

    @NotNull
    public final Single<QuestionWithUser> getQuestionWithUser(@NotNull String questionId) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        return questionRepository.getQuestionWithUser(questionId);
    }

    @NotNull
    public final Single<List<QuestionShortInfo>> loadNewQuestions() {
        // Wraps the repository's Single in map so the declared element type becomes
        // QuestionShortInfo. The cast goes through raw List, which erases the generic argument, so
        // the same list instance is passed on without copying and without checking its elements.
        Single<List<QuestionShortInfo>> result = questionRepository.getNewQuestions()
                .map(it -> {
                    // If the emitted list is null this throws NullPointerException, which RxJava's
                    // map turns into an error on the returned Single.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (List<QuestionShortInfo>) (List) it;
                });
        // Throws if the map call produced a null Single; the string serves only as the exception
        // message.
        Intrinsics.checkNotNullExpressionValue(result, "questionRepository.getNe\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final Single<List<QuestionShortInfo>> loadPopularQuestions() {
        // Applies the same mapping as loadNewQuestions to the popular-questions Single.
        Single<List<QuestionShortInfo>> result = questionRepository.getPopularQuestions()
                .map(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (List<QuestionShortInfo>) (List) it;
                });
        Intrinsics.checkNotNullExpressionValue(result, "questionRepository.getPo\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final Completable loadQuestion(@NotNull String questionId) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        return questionRepository.loadQuestion(questionId);
    }

    @NotNull
    public final Single<List<QuestionShortInfo>> loadQuestionsByUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Applies the same mapping, but to the questions the repository loads for the given
        // userId.
        Single<List<QuestionShortInfo>> result = questionRepository.loadQuestionsByUser(userId)
                .map(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (List<QuestionShortInfo>) (List) it;
                });
        Intrinsics.checkNotNullExpressionValue(result, "questionRepository.loadQ\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final Completable removeQuestion(@NotNull QuestionShortInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Hands the whole QuestionShortInfo to the repository, whereas QuizInteractor.removeQuiz
        // passes only an id.
        return questionRepository.removeQuestion(info);
    }

    @NotNull
    public final Flowable<List<QuestionShortInfo>> subscribeViewedQuestions() {
        // This is the same identity cast as loadNewQuestions, but applied through map on a different
        // stream type.
        Flowable<List<QuestionShortInfo>> result = questionRepository.getViewedQuestion()
                .map(it -> {
                    // On a Flowable this check runs for every emitted list, so a null in any later
                    // emission ends the stream with an error.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (List<QuestionShortInfo>) (List) it;
                });
        Intrinsics.checkNotNullExpressionValue(result, "questionRepository.getVi\u2026)\n            .map { it }");
        return result;
    }
}
