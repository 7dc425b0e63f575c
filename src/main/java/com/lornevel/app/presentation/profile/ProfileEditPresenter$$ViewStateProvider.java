/*
 * Supplies Moxy with a new ProfileEditView$$State for ProfileEditPresenter, which records the
 * presenter's view commands and replays them to attached views.
 */
package com.lornevel.app.presentation.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfileEditPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileEditView$$State();
    }

}
