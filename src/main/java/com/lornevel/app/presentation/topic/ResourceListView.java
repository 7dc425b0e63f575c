/*
 * Declares the calls a resource list screen takes: two group lists to display and two
 * follow-related visibility flags.
 */
package com.lornevel.app.presentation.topic;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface ResourceListView extends BaseView {

    void showSection(List<? extends Group> list);

    void showLoaderSection(List<? extends Group> list);

    void showFollowBtn(boolean isShow);

    void showFollowProgress(boolean isShow);
}
