/*
 * A contract for the guides screen: three lists of groupie Groups to show, and a call that stops
 * the refresh indicator.
 */
package com.lornevel.app.presentation.guides;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface GuidesListView extends BaseView {
    void hideSwipeRefresh();

    void showPopularTopics(List<? extends Group> items);

    void showNewTopics(List<? extends Group> items);

    void showViewedTopics(List<? extends Group> items);
}
