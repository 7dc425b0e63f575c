/*
 * View contract for the profile screen: two sections of groups, a single header item and the edit
 * menu's visibility.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import java.util.List;

public interface ProfileView extends BaseView {

	public void showAppSection(List<? extends Group> list);

	public void showEditMenu(boolean visible);

	public void showInfoSection(List<? extends Group> list);

	public void showProfile(Item<?> header);
}
