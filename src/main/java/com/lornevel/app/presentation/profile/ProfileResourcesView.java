/*
 * View contract for the resources screen: show a list of groups and toggle a progress indicator.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface ProfileResourcesView extends BaseView {

	public void showItems(List<? extends Group> list);

	public void showProgress(boolean visible);
}
