/*
 * Runs searches for questions, quizzes and topics by URL-encoding the query and passing it to the
 * matching repository. Question and quiz results pass through a map step with the shared mapper
 * instances, which only retype the list, while topic results come straight from the repository.
 * Nothing is kept beyond the three repositories given to the constructor.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuestionRepository;
import com.lornevel.app.domain.repositories.QuizRepository;
import com.lornevel.app.domain.repositories.TopicRepository;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;
import com.lornevel.app.utils.ExtentionsKt;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchInteractor {
    private final TopicRepository topicRepository;
    private final QuestionRepository questionRepository;
    private final QuizRepository quizRepository;

    public SearchInteractor(TopicRepository topicRepository, QuestionRepository questionRepository, QuizRepository quizRepository) {
        Intrinsics.checkNotNullParameter(topicRepository, "topicRepository");
        Intrinsics.checkNotNullParameter(questionRepository, "questionRepository");
        Intrinsics.checkNotNullParameter(quizRepository, "quizRepository");
        this.topicRepository = topicRepository;
        this.questionRepository = questionRepository;
        this.quizRepository = quizRepository;
    }

    public final Single<List<QuestionShortInfo>> findQuestion(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The query is encoded here, before the repository sees it.
        Single result = this.questionRepository.searchQuestion(ExtentionsKt.urlEncoded(query)).map(FindQuestionMapper.INSTANCE);
        // Throws NullPointerException if map returned null; the message text only labels the
        // expression.
        Intrinsics.checkNotNullExpressionValue(result, "questionRepository.searc…)\n            .map { it }");
        return result;
    }

    public final Single<List<QuizShortInfo>> findQuiz(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        Single result = this.quizRepository.searchQuiz(ExtentionsKt.urlEncoded(query)).map(FindQuizMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "quizRepository.searchQui…)\n            .map { it }");
        return result;
    }

    public final Single<List<Topic>> findTopics(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Unlike the two searches above, no map step is added, and the repository's Single is
        // returned as it is.
        return this.topicRepository.searchTopics(ExtentionsKt.urlEncoded(query));
    }
}
