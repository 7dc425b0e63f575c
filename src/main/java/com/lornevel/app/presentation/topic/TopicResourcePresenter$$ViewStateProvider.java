/*
 * Supplies the view state for the resource presenter: each getViewState call returns a new
 * TopicResourceView$$State for the MVP library to use.
 */
package com.lornevel.app.presentation.topic;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class TopicResourcePresenter$$ViewStateProvider extends ViewStateProvider {
    public TopicResourcePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TopicResourceView$$State();
    }
}
