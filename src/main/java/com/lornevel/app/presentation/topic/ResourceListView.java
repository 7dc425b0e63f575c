package com.lornevel.app.presentation.topic;

import com.lornevel.app.ui.global.BaseView;

import e.i.a.e_2;

import java.util.List;

public interface ResourceListView extends BaseView {

    void showSection(List<? extends e_2> list);

    void showLoaderSection(List<? extends e_2> list);

    void showFollowBtn(boolean isShow);

    void showFollowProgress(boolean isShow);
}
