package com.lornevel.app.presentation.quiz;

import com.lornevel.app.ui.global.BaseView;

import e.i.a.e_2;

import java.util.List;

/**
 * Every call goes through QuizListView$$State, which wraps it in a command before forwarding it.
 */
public interface QuizListView extends BaseView {

    void showViewedQuizzes(List<? extends e_2> quizzes);

    void showPopularQuizzes(List<? extends e_2> quizzes);

    void showNewQuizzes(List<? extends e_2> quizzes);

    void hideSwipeRefresh();
}
