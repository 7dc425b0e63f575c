/*
 * Contract the question screen fulfils: question text, answer rows as Groupie groups, count of
 * questions left, and switching to results.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface QuizQuestionView extends BaseView {

    void showLeftQuestions(final int count);

    void showResult();

    void showQuestion(final String question);

    void showAnswers(final List<? extends Group> items);
}
