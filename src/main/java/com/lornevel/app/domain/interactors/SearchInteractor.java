package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuestionRepository;
import com.lornevel.app.domain.repositories.QuizRepository;
import com.lornevel.app.domain.repositories.TopicRepository;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;

import g.a.u;

import i.s.c.g_2;

import java.util.List;

/**
 * Search entry point over three repositories; each find method forwards the query as given and
 * adds no filtering, paging or merging of results.
 */
public final class SearchInteractor {
    private final TopicRepository topicRepository;
    private final QuestionRepository questionRepository;
    private final QuizRepository quizRepository;

    public SearchInteractor(TopicRepository topicRepository, QuestionRepository questionRepository, QuizRepository quizRepository) {
        g_2.e(topicRepository, "topicRepository");
        g_2.e(questionRepository, "questionRepository");
        g_2.e(quizRepository, "quizRepository");
        this.topicRepository = topicRepository;
        this.questionRepository = questionRepository;
        this.quizRepository = quizRepository;
    }

    public final u<List<QuestionShortInfo>> findQuestion(String query) {
        g_2.e(query, "query");
        // The mapper only re-types the found list; the same list object and elements come back.
        u result = this.questionRepository.searchQuestion(query).l(FindQuestionMapper.INSTANCE);
        g_2.d(result, "questionRepository.searc…)\n            .map { it }");
        return result;
    }

    public final u<List<QuizShortInfo>> findQuiz(String query) {
        g_2.e(query, "query");
        u result = this.quizRepository.searchQuiz(query).l(FindQuizMapper.INSTANCE);
        g_2.d(result, "quizRepository.searchQui…)\n            .map { it }");
        return result;
    }

    /**
     * Topic results come from the repository as they are, with no mapping step.
     */
    public final u<List<Topic>> findTopics(String query) {
        g_2.e(query, "query");
        return this.topicRepository.searchTopics(query);
    }
}
