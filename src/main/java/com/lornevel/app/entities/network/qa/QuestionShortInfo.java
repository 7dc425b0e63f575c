package com.lornevel.app.entities.network.qa;

/**
 * Short summary of a question from the network layer, with its topic and answer count.
 */
public interface QuestionShortInfo {

    String getQuestionId();

    String getQuestionText();

    String getTopicId();

    String getTopicName();

    String getUrl();

    int getAnswerCount();
}
