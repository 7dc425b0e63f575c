package com.lornevel.app.presentation.question;

import com.lornevel.app.ui.global.BaseView;

import e.i.a.e_2;

import java.util.List;

public interface QuestionCategoriesView extends BaseView {

    /**
     * Always receives the whole list, either a single progress item or the mapped categories.
     */
    void showCategories(List<? extends e_2> items);
}
