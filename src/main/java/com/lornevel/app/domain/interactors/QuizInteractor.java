/*
 * Acts as the domain entry point for quizzes. It forwards quiz, question and answer lookups, quiz
 * loading and removal to one QuizRepository. For the three list loaders and the viewed-quizzes
 * stream, it maps the repository's list to List<QuizShortInfo>. getQuizAnswers is overloaded to
 * take either one question id or a list of answer ids, chosen by the static argument type. The
 * repository reference is the only state kept.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuizRepository;
import com.lornevel.app.entities.local.quiz.Quiz;
import com.lornevel.app.entities.local.quiz.QuizAnswer;
import com.lornevel.app.entities.local.quiz.QuizQuestion;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class QuizInteractor {

    private final QuizRepository quizRepository;

    public QuizInteractor(QuizRepository quizRepository) {
        Intrinsics.checkNotNullParameter(quizRepository, "quizRepository");
        this.quizRepository = quizRepository;
    }

    @NotNull
    public final Single<Quiz> getQuiz(@NotNull String quizId) {
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        return quizRepository.getQuiz(quizId);
    }

    @NotNull
    public final Single<List<QuizAnswer>> getQuizAnswers(@NotNull String quizQuestionId) {
        Intrinsics.checkNotNullParameter(quizQuestionId, "quizQuestionId");
        return quizRepository.getQuizAnswers(quizQuestionId);
    }

    /**
     * This overload is selected at compile time when the argument is a List<String>. The list is
     * passed through as given, so an empty list reaches the repository unchanged.
     */
    @NotNull
    public final Single<List<QuizAnswer>> getQuizAnswers(@NotNull List<String> quizAnswerIds) {
        Intrinsics.checkNotNullParameter(quizAnswerIds, "quizAnswerIds");
        return quizRepository.getQuizAnswers(quizAnswerIds);
    }

    @NotNull
    public final Single<QuizQuestion> getQuizQuestion(@NotNull String quizQuestionId) {
        Intrinsics.checkNotNullParameter(quizQuestionId, "quizQuestionId");
        return quizRepository.getQuizQuestion(quizQuestionId);
    }

    @NotNull
    public final Single<List<QuizQuestion>> getQuizQuestions(@NotNull String quizId) {
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        return quizRepository.getQuizQuestions(quizId);
    }

    @NotNull
    public final Single<List<QuizShortInfo>> loadNewQuizzes() {
        // Only the static element type changes here. The raw-List cast makes the same list
        // instance appear as List<QuizShortInfo>, with no copy and no per-element check.
        Single<List<QuizShortInfo>> result = quizRepository.getNewQuizzes()
                .map(it -> {
                    // If the emitted list is null this throws, and map delivers the exception as
                    // an error on the returned Single.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (List<QuizShortInfo>) (List) it;
                });
        // Throws NullPointerException if the chained map returned null; the text is only the
        // message.
        Intrinsics.checkNotNullExpressionValue(result, "quizRepository.getNewQui\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final Single<List<QuizShortInfo>> loadPopularQuizzes() {
        Single<List<QuizShortInfo>> result = quizRepository.getPopularQuizzes()
                .map(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (List<QuizShortInfo>) (List) it;
                });
        Intrinsics.checkNotNullExpressionValue(result, "quizRepository.getPopula\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final Completable loadQuiz(@NotNull String quizId) {
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        return quizRepository.loadQuiz(quizId);
    }

    /**
     * Unlike QuestionInteractor.loadQuestionsByUser this takes no user id, so which user's quizzes
     * are returned is decided inside the repository.
     */
    @NotNull
    public final Single<List<QuizShortInfo>> loadQuizByUser() {
        Single<List<QuizShortInfo>> result = quizRepository.getQuizByUser()
                .map(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (List<QuizShortInfo>) (List) it;
                });
        Intrinsics.checkNotNullExpressionValue(result, "quizRepository.getQuizBy\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final Completable removeQuiz(@NotNull QuizShortInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Only the id from getQuizId reaches the repository. The check above throws on a null info
        // before the getter runs.
        return quizRepository.removeQuiz(info.getQuizId());
    }

    @NotNull
    public final Flowable<List<QuizShortInfo>> subscribeViewedQuizzes() {
        // This is the same identity cast as loadNewQuizzes, applied through map on a different
        // stream type.
        Flowable<List<QuizShortInfo>> result = quizRepository.subscribeViewedQuizzes()
                .map(it -> {
                    // Runs on every emission of the Flowable, so a null list at any point
                    // terminates the stream with an error.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (List<QuizShortInfo>) (List) it;
                });
        Intrinsics.checkNotNullExpressionValue(result, "quizRepository\n         \u2026)\n            .map { it }");
        return result;
    }
}
