/*
 * Supplies the view state for ProfileResourcesPresenter; each call to getViewState returns a new
 * ProfileResourcesView$$State.
 */
package com.lornevel.app.presentation.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfileResourcesPresenter$$ViewStateProvider extends ViewStateProvider {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ProfileResourcesView$$State();
	}

}
