/*
 * Screen contract the quiz list presenter calls to show viewed, popular and new quiz groups and to
 * stop the swipe refresh indicator.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface QuizListView extends BaseView {

    void showViewedQuizzes(List<? extends Group> quizzes);

    void showPopularQuizzes(List<? extends Group> quizzes);

    void showNewQuizzes(List<? extends Group> quizzes);

    void hideSwipeRefresh();
}
