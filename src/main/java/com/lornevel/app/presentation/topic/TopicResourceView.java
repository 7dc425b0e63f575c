package com.lornevel.app.presentation.topic;

import com.lornevel.app.ui.global.BaseView;

import e.i.a.e_2;

import java.util.List;

/**
 * TopicResourceView$$State implements this and records each call before forwarding it to the views
 * that are attached.
 */
public interface TopicResourceView extends BaseView {
    void showSections(List<? extends e_2> list);
}
