/*
 * Supplies the view state for the resource-list presenter: each getViewState call returns a new
 * ResourceListView$$State for the MVP library to use.
 */
package com.lornevel.app.presentation.topic;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class TopicResourceListPresenter$$ViewStateProvider extends ViewStateProvider {
    public TopicResourceListPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ResourceListView$$State();
    }
}
