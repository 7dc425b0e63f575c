package com.lornevel.app.entities.network.quiz;

/**
 * Short summary of a quiz from the network layer, with its question count.
 */
public interface QuizShortInfo {

    String getQuizId();

    String getText();

    String getUrl();

    int getQuestionCount();
}
