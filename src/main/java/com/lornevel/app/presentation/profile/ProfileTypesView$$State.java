/*
 * Records each showTypes call as a ShowTypesCommand through mViewCommands and forwards it to every
 * attached view; with none attached, only beforeApply runs. AddToEndStrategy keeps every command
 * in order, so a view that attaches later replays the progress list first, then each later list.
 */
package com.lornevel.app.presentation.profile;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import com.xwray.groupie.Group;

import java.util.List;

public class ProfileTypesView$$State extends MvpViewState<ProfileTypesView> implements ProfileTypesView {

	@Override
	public void showTypes(List<? extends Group> list) {
		ProfileTypesView$$State.ShowTypesCommand showTypesCommand = new ProfileTypesView$$State.ShowTypesCommand(list);
		this.mViewCommands.beforeApply(showTypesCommand);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (ProfileTypesView view : this.mViews) {
			view.showTypes(list);
		}

		this.mViewCommands.afterApply(showTypesCommand);
	}

	public class ShowTypesCommand extends ViewCommand<ProfileTypesView> {

		public final List<? extends Group> list;

		public ShowTypesCommand(List<? extends Group> list) {
			super("showTypes", AddToEndStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(ProfileTypesView mvpView) {
			mvpView.showTypes(this.list);
		}
	}
}
