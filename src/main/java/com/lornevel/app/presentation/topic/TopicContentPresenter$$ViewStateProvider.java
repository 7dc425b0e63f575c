/*
 * Supplies TopicContentPresenter's view state by returning a new TopicContentView$$State on each
 * getViewState call.
 */
package com.lornevel.app.presentation.topic;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * View state provider for com.lornevel.app.presentation.topic.TopicContentPresenter
 */
public class TopicContentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TopicContentView$$State();
    }
}
