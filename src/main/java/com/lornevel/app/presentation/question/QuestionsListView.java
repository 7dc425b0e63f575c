package com.lornevel.app.presentation.question;

import com.lornevel.app.ui.global.BaseView;

import e.i.a.e_2;

import java.util.List;

/**
 * Each list method hands over a whole list to show; hideSwipeRefresh carries no data.
 */
public interface QuestionsListView extends BaseView {
    void showNewQuestion(List<? extends e_2> items);

    void showPopularQuestion(List<? extends e_2> items);

    void showViewedQuestion(List<? extends e_2> items);

    void hideSwipeRefresh();
}
