/*
 * Supplies Moxy with a view state for ProfilePresenter, and each call builds a new
 * ProfileView$$State.
 */
package com.lornevel.app.presentation.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }
}
