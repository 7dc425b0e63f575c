/*
 * Contract for the questions list screen: three lists of Groupie groups by kind, plus hiding the
 * swipe refresh indicator.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface QuestionsListView extends BaseView {
    void showNewQuestion(List<? extends Group> items);

    void showPopularQuestion(List<? extends Group> items);

    void showViewedQuestion(List<? extends Group> items);

    void hideSwipeRefresh();
}
