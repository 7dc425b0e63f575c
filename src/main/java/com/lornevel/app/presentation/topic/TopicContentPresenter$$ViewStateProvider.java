package com.lornevel.app.presentation.topic;

import app.registry.MvpView;
import app.registry.ViewStateProvider;
import e.b.a.l.MvpViewState;

/**
 * View state provider for com.lornevel.app.presentation.topic.TopicContentPresenter
 */
public class TopicContentPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Each call returns a fresh view state, so no commands are shared between presenters.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TopicContentView$$State();
    }
}
