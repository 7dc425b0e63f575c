/*
 * View contract through which the presenter hands the screen its Groupie groups to render.
 */
package com.lornevel.app.presentation.topic;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface TopicResourceView extends BaseView {
    void showSections(List<? extends Group> list);
}
