/*
 * Records the profile screen's four view calls as commands through mViewCommands and forwards each
 * one to every attached view: app section, info section, header item and edit-menu visibility.
 * Each method follows the same order: build the command, call beforeApply, return if no views are
 * attached, call each view, then call afterApply. Every command uses AddToEndStrategy, so calls
 * are appended in order instead of replacing earlier ones.
 */
package com.lornevel.app.presentation.profile;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import java.util.List;

public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {

	@Override
	public void showAppSection(List<? extends Group> list) {
		ShowAppSectionCommand showAppSectionCommand = new ShowAppSectionCommand(list);
		this.mViewCommands.beforeApply(showAppSectionCommand);

		// With no view attached, the call stops after beforeApply, so the command is only kept in
		// the queue for a view that attaches later.
		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (ProfileView view : this.mViews) {
			view.showAppSection(list);
		}

		this.mViewCommands.afterApply(showAppSectionCommand);
	}

	@Override
	public void showEditMenu(boolean visible) {
		// The qualified inner-class name here refers to the same nested class as the short names
		// used in the other methods.
		ProfileView$$State.ShowEditMenuCommand showEditMenuCommand = new ProfileView$$State.ShowEditMenuCommand(visible);
		this.mViewCommands.beforeApply(showEditMenuCommand);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (ProfileView view : this.mViews) {
			view.showEditMenu(visible);
		}

		this.mViewCommands.afterApply(showEditMenuCommand);
	}

	@Override
	public void showInfoSection(List<? extends Group> list) {
		ShowInfoSectionCommand showInfoSectionCommand = new ShowInfoSectionCommand(list);
		this.mViewCommands.beforeApply(showInfoSectionCommand);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (ProfileView view : this.mViews) {
			view.showInfoSection(list);
		}

		this.mViewCommands.afterApply(showInfoSectionCommand);
	}

	@Override
	public void showProfile(Item<?> header) {
		ShowProfileCommand showProfileCommand = new ShowProfileCommand(header);
		this.mViewCommands.beforeApply(showProfileCommand);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (ProfileView view : this.mViews) {
			view.showProfile(header);
		}

		this.mViewCommands.afterApply(showProfileCommand);
	}

	/**
	 * Each command holds the argument it was built with, so apply can repeat exactly that call on
	 * a view attached later.
	 */
	public class ShowAppSectionCommand extends ViewCommand<ProfileView> {

		public final List<? extends Group> list;

		public ShowAppSectionCommand(List<? extends Group> list) {
			super("showAppSection", AddToEndStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(ProfileView mvpView) {
			mvpView.showAppSection(this.list);
		}
	}

	public class ShowEditMenuCommand extends ViewCommand<ProfileView> {

		public final boolean visible;

		public ShowEditMenuCommand(boolean visible) {
			// With AddToEndStrategy, turning the menu on and then off leaves both commands queued,
			// and a replay applies them in order, ending hidden.
			super("showEditMenu", AddToEndStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(ProfileView mvpView) {
			mvpView.showEditMenu(this.visible);
		}
	}

	public class ShowInfoSectionCommand extends ViewCommand<ProfileView> {

		public final List<? extends Group> list;

		public ShowInfoSectionCommand(List<? extends Group> list) {
			super("showInfoSection", AddToEndStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(ProfileView mvpView) {
			mvpView.showInfoSection(this.list);
		}
	}

	public class ShowProfileCommand extends ViewCommand<ProfileView> {

		/**
		 * Holds the header passed to showProfile, although the field is named item.
		 */
		public final Item<?> item;

		public ShowProfileCommand(Item<?> header) {
			super("showProfile", AddToEndStrategy.class);
			this.item = header;
		}

		@Override
		public void apply(ProfileView mvpView) {
			mvpView.showProfile(this.item);
		}
	}
}
