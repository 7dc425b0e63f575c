/*
 * Room database that registers ten entity tables at schema version 2 and exposes nine DAO
 * accessors, one per data area. Room generates the concrete subclass at build time. Callers get an
 * instance from Room's builder and then call an accessor to reach the DAO for a table. The users
 * and badges tables share one DAO, so the badge queries live in UserDao.
 */
package com.lornevel.app.domain.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lornevel.app.domain.data.local.qa.AnswerDao;
import com.lornevel.app.domain.data.local.qa.QuestionDao;
import com.lornevel.app.domain.data.local.quiz.QuizAnswerDao;
import com.lornevel.app.domain.data.local.quiz.QuizDao;
import com.lornevel.app.domain.data.local.quiz.QuizQuestionDao;
import com.lornevel.app.domain.data.local.topic.TopicDao;
import com.lornevel.app.domain.data.local.topic.TopicResChildDao;
import com.lornevel.app.domain.data.local.topic.TopicResDao;
import com.lornevel.app.entities.local.qa.Answer;
import com.lornevel.app.entities.local.qa.Question;
import com.lornevel.app.entities.local.quiz.Quiz;
import com.lornevel.app.entities.local.quiz.QuizAnswer;
import com.lornevel.app.entities.local.quiz.QuizQuestion;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;
import com.lornevel.app.entities.local.user.Badge;
import com.lornevel.app.entities.local.user.User;

/**
 * Each listed class becomes a table. Changing any entity's fields changes the schema, so this
 * version must be raised and a migration supplied, or Room cannot open a database file created at
 * an older version.
 */
@Database(entities = {
        User.class,
        Topic.class,
        TopicRes.class,
        TopicResChild.class,
        Question.class,
        Answer.class,
        Badge.class,
        Quiz.class,
        QuizQuestion.class,
        QuizAnswer.class}, version = 2)
public abstract class LornevelDatabase extends RoomDatabase {
    // Badge has no DAO of its own; this DAO also inserts and queries badge rows.
    public abstract UserDao userDao();
    public abstract TopicDao topicDao();
    public abstract TopicResDao topicResDao();
    public abstract TopicResChildDao topicResChildDao();
    public abstract QuestionDao questionDao();
    public abstract AnswerDao answerDao();
    public abstract QuizDao quizDao();
    public abstract QuizQuestionDao quizQuestionDao();
    public abstract QuizAnswerDao quizAnswerDao();
}
