package com.lornevel.app.presentation.guides;

import com.lornevel.app.ui.global.BaseView;

import e.i.a.e_2;

import java.util.List;

/**
 * Screen contract for the guides list. Each show call replaces one whole section.
 */
public interface GuidesListView extends BaseView {
    void hideSwipeRefresh();

    void showPopularTopics(List<? extends e_2> items);

    void showNewTopics(List<? extends e_2> items);

    void showViewedTopics(List<? extends e_2> items);
}
