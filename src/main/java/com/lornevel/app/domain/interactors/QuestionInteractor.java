package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuestionRepository;
import com.lornevel.app.entities.local.qa.AnswerWithUser;
import com.lornevel.app.entities.local.qa.QuestionWithUser;
import com.lornevel.app.entities.network.qa.QaCategory;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;

import g.a.b;
import g.a.h_2;
import g.a.u;

import i.s.c.g_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This wraps QuestionRepository. The list loaders add an identity mapping that only changes the
 * declared element type to QuestionShortInfo.
 */
public final class QuestionInteractor {

    private final QuestionRepository questionRepository;

    public QuestionInteractor(QuestionRepository questionRepository) {
        g_2.e(questionRepository, "questionRepository");
        this.questionRepository = questionRepository;
    }

    @NotNull
    public final b askQuestion(@NotNull String topicId, @NotNull String question) {
        g_2.e(topicId, "topicId");
        g_2.e(question, "question");
        return questionRepository.askQuestion(topicId, question);
    }

    /**
     * The method name is singular but the repository method is plural (getAnswersWithUser). Keep
     * this in mind when searching or renaming.
     */
    @NotNull
    public final u<List<AnswerWithUser>> getAnswerWithUser(@NotNull String questionId) {
        g_2.e(questionId, "questionId");
        return questionRepository.getAnswersWithUser(questionId);
    }

    @NotNull
    public final u<List<QaCategory>> getCategories() {
        return questionRepository.getCategories();
    }

    @NotNull
    public final u<QuestionWithUser> getQuestionWithUser(@NotNull String questionId) {
        g_2.e(questionId, "questionId");
        return questionRepository.getQuestionWithUser(questionId);
    }

    @NotNull
    public final u<List<QuestionShortInfo>> loadNewQuestions() {
        // The lambda returns its input. The cast goes through raw List, so it is unchecked and
        // does nothing at runtime: elements keep the type the repository produced and are not
        // copied.
        u<List<QuestionShortInfo>> result = questionRepository.getNewQuestions()
                .l(it -> {
                    g_2.e(it, "it");
                    return (List<QuestionShortInfo>) (List) it;
                });
        g_2.d(result, "questionRepository.getNe\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final u<List<QuestionShortInfo>> loadPopularQuestions() {
        // This uses the same identity mapping and unchecked cast as loadNewQuestions.
        u<List<QuestionShortInfo>> result = questionRepository.getPopularQuestions()
                .l(it -> {
                    g_2.e(it, "it");
                    return (List<QuestionShortInfo>) (List) it;
                });
        g_2.d(result, "questionRepository.getPo\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final b loadQuestion(@NotNull String questionId) {
        g_2.e(questionId, "questionId");
        return questionRepository.loadQuestion(questionId);
    }

    @NotNull
    public final u<List<QuestionShortInfo>> loadQuestionsByUser(@NotNull String userId) {
        g_2.e(userId, "userId");
        // This uses the same identity mapping as loadNewQuestions, applied to one user's
        // questions.
        u<List<QuestionShortInfo>> result = questionRepository.loadQuestionsByUser(userId)
                .l(it -> {
                    g_2.e(it, "it");
                    return (List<QuestionShortInfo>) (List) it;
                });
        g_2.d(result, "questionRepository.loadQ\u2026)\n            .map { it }");
        return result;
    }

    @NotNull
    public final b removeQuestion(@NotNull QuestionShortInfo info) {
        g_2.e(info, "info");
        return questionRepository.removeQuestion(info);
    }

    @NotNull
    public final h_2<List<QuestionShortInfo>> subscribeViewedQuestions() {
        // This is the same identity cast as loadNewQuestions, but applied through c on a different
        // stream type.
        h_2<List<QuestionShortInfo>> result = questionRepository.getViewedQuestion()
                .c(it -> {
                    g_2.e(it, "it");
                    return (List<QuestionShortInfo>) (List) it;
                });
        g_2.d(result, "questionRepository.getVi\u2026)\n            .map { it }");
        return result;
    }
}
