/*
 * View contract for the user-type picker, which receives its whole list through showTypes.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface ProfileTypesView extends BaseView {

	public void showTypes(List<? extends Group> list);
}
