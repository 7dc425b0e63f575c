/*
 * Keeps a record of the calls made to ProfileResourcesView and forwards them to the real views.
 * Each call is wrapped in a command, passed to mViewCommands.beforeApply, sent to every attached
 * view, and then passed to afterApply. When no view is attached, the method returns after
 * beforeApply, so the command is only queued for a view that attaches later. Both commands use
 * AddToEndStrategy, so they are appended to the queue rather than replacing earlier ones.
 */
package com.lornevel.app.presentation.profile;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import com.xwray.groupie.Group;

import java.util.List;

public class ProfileResourcesView$$State extends MvpViewState<ProfileResourcesView> implements ProfileResourcesView {

	@Override
	public void showItems(List<? extends Group> list) {
		ProfileResourcesView$$State.ShowItemsCommand showItemsCommand = new ProfileResourcesView$$State.ShowItemsCommand(list);
		this.mViewCommands.beforeApply(showItemsCommand);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (ProfileResourcesView view : this.mViews) {
			view.showItems(list);
		}

		this.mViewCommands.afterApply(showItemsCommand);
	}

	@Override
	public void showProgress(boolean visible) {
		ProfileResourcesView$$State.ShowProgressCommand showProgressCommand = new ProfileResourcesView$$State.ShowProgressCommand(visible);
		this.mViewCommands.beforeApply(showProgressCommand);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (ProfileResourcesView view : this.mViews) {
			view.showProgress(visible);
		}

		this.mViewCommands.afterApply(showProgressCommand);
	}

	public class ShowItemsCommand extends ViewCommand<ProfileResourcesView> {

		/**
		 * Keeps the exact list given to showItems so apply can repeat the call on a later view.
		 */
		public final List<? extends Group> list;

		public ShowItemsCommand(List<? extends Group> list) {
			super("showItems", AddToEndStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(ProfileResourcesView mvpView) {
			mvpView.showItems(this.list);
		}
	}

	public class ShowProgressCommand extends ViewCommand<ProfileResourcesView> {

		public final boolean visible;

		public ShowProgressCommand(boolean visible) {
			// With AddToEndStrategy, a showProgress(true) followed by showProgress(false) leaves
			// both commands queued, and a replay applies them in that order, ending hidden.
			super("showProgress", AddToEndStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(ProfileResourcesView mvpView) {
			mvpView.showProgress(this.visible);
		}
	}
}
