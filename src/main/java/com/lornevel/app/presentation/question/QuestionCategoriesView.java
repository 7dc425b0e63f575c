/*
 * Screen contract: showCategories receives the groupie items to display, progress item included.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface QuestionCategoriesView extends BaseView {

    void showCategories(List<? extends Group> items);
}
