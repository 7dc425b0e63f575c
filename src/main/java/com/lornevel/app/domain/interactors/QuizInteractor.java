package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuizRepository;
import com.lornevel.app.entities.local.quiz.Quiz;
import com.lornevel.app.entities.local.quiz.QuizAnswer;
import com.lornevel.app.entities.local.quiz.QuizQuestion;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;

import g.a.b;
import g.a.h_2;
import g.a.u;

import i.s.c.g_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This wraps QuizRepository. The list loaders apply an identity mapping whose only effect is to
 * declare the element type as QuizShortInfo.
 */
public final class QuizInteractor {

    private final QuizRepository quizRepository;

    public QuizInteractor(QuizRepository quizRepository) {
        g_2.e(quizRepository, "quizRepository");
        this.quizRepository = quizRepository;
    }

    @NotNull
    public final u<Quiz> getQuiz(@NotNull String quizId) {
        g_2.e(quizId, "quizId");
        return quizRepository.getQuiz(quizId);
    }

    /**
     * This overload takes a single question id. The one below takes answer ids, and Java picks
     * between them by the argument's static type.
     */
    @NotNull
    public final u<List<QuizAnswer>> getQuizAnswers(@NotNull String quizQuestionId) {
        g_2.e(quizQuestionId, "quizQuestionId");
        return quizRepository.getQuizAnswers(quizQuestionId);
    }

    /**
     * A bare null literal would match both overloads and fail to compile, so callers must pass a
     * typed value.
     */
    @NotNull
    public final u<List<QuizAnswer>> getQuizAnswers(@NotNull List<String> quizAnswerIds) {
        g_2.e(quizAnswerIds, "quizAnswerIds");
        return quizRepository.getQuizAnswers(quizAnswerIds);
    }

    @NotNull
    public final u<QuizQuestion> getQuizQuestion(@NotNull String quizQuestionId) {
        g_2.e(quizQuestionId, "quizQuestionId");
        return quizRepository.getQuizQuestion(quizQuestionId);
    }

    @NotNull
    public final u<List<QuizQuestion>> getQuizQuestions(@NotNull String quizId) {
        g_2.e(quizId, "quizId");
        return quizRepository.getQuizQuestions(quizId);
    }

    @NotNull
    public final u<List<QuizShortInfo>> loadNewQuizzes() {
        // The lambda returns its input through an unchecked raw cast. Nothing is converted or
        // copied at runtime.
        u<List<QuizShortInfo>> result = quizRepository.getNewQuizzes()
                .l(it -> {
                    g_2.e(it, "it");
                    return (List<QuizShortInfo>) (List) it;
                });
        g_2.d(result, "quizRepository.getNewQui\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final u<List<QuizShortInfo>> loadPopularQuizzes() {
        // This uses the same identity mapping and unchecked cast as loadNewQuizzes.
        u<List<QuizShortInfo>> result = quizRepository.getPopularQuizzes()
                .l(it -> {
                    g_2.e(it, "it");
                    return (List<QuizShortInfo>) (List) it;
                });
        g_2.d(result, "quizRepository.getPopula\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final b loadQuiz(@NotNull String quizId) {
        g_2.e(quizId, "quizId");
        return quizRepository.loadQuiz(quizId);
    }

    @NotNull
    public final u<List<QuizShortInfo>> loadQuizByUser() {
        // This uses the same identity mapping as loadNewQuizzes. It takes no user argument, unlike
        // loadQuestionsByUser.
        u<List<QuizShortInfo>> result = quizRepository.getQuizByUser()
                .l(it -> {
                    g_2.e(it, "it");
                    return (List<QuizShortInfo>) (List) it;
                });
        g_2.d(result, "quizRepository.getQuizBy\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final b removeQuiz(@NotNull QuizShortInfo info) {
        g_2.e(info, "info");
        // Only the quiz id reaches the repository, and every other field of info is ignored.
        String quizId = info.getQuizId();
        return quizRepository.removeQuiz(quizId);
    }

    @NotNull
    public final h_2<List<QuizShortInfo>> subscribeViewedQuizzes() {
        // This is the same identity cast as loadNewQuizzes, applied through c on a different
        // stream type.
        h_2<List<QuizShortInfo>> result = quizRepository.subscribeViewedQuizzes()
                .c(it -> {
                    g_2.e(it, "it");
                    return (List<QuizShortInfo>) (List) it;
                });
        g_2.d(result, "quizRepository\n         \u2026)\n            .map { it }");
        return result;
    }
}
