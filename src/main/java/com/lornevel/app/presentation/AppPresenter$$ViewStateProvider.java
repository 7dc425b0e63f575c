/*
 * Supplies AppPresenter's view state, returning a new AppView$$State on each getViewState call.
 */
package com.lornevel.app.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AppPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AppView$$State();
    }
}
