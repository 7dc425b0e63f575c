/*
 * Supplies the view state for ProfileTypesPresenter; each getViewState call returns a new
 * ProfileTypesView$$State.
 */
package com.lornevel.app.presentation.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfileTypesPresenter$$ViewStateProvider extends ViewStateProvider {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ProfileTypesView$$State();
	}

}
