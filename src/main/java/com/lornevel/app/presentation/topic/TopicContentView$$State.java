/*
 * Records each TopicContentView call as a command in mViewCommands and forwards it to every
 * attached view. Each method builds its command and calls beforeApply, then returns early if no
 * view is attached, and otherwise calls the views and then afterApply. The body and buy section
 * commands use AddToEndStrategy, while the login button command uses OneExecutionStateStrategy.
 */
package com.lornevel.app.presentation.topic;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * View state for com.lornevel.app.presentation.topic.TopicContentView
 */
public class TopicContentView$$State extends MvpViewState<TopicContentView> implements TopicContentView {

    @Override
    public void showBuySection(boolean isShow) {
        TopicContentView$$State.ShowBuySectionCommand showBuySectionCommand
                = new TopicContentView$$State.ShowBuySectionCommand(isShow);
        this.mViewCommands.beforeApply(
                showBuySectionCommand);
        // With no view attached afterApply is skipped, so this command has only been through
        // beforeApply.
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (TopicContentView mView : this.mViews) {
            mView.showBuySection(isShow);
        }
        this.mViewCommands.afterApply(
                showBuySectionCommand);
    }

    @Override
    public void showLoginBtn(boolean isShow) {
        TopicContentView$$State.ShowLoginBtnCommand showLoginBtnCommand
                = new TopicContentView$$State.ShowLoginBtnCommand(isShow);
        this.mViewCommands.beforeApply(
                showLoginBtnCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (TopicContentView mView : this.mViews) {
            mView.showLoginBtn(isShow);
        }
        this.mViewCommands.afterApply(
                showLoginBtnCommand);
    }

    /**
     * The html string is kept by reference in the command for later apply calls.
     */
    @Override
    public void showSectionBody(String html) {
        TopicContentView$$State.ShowSectionBodyCommand showSectionBodyCommand
                = new TopicContentView$$State.ShowSectionBodyCommand(html);
        this.mViewCommands.beforeApply(
                showSectionBodyCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (TopicContentView mView : this.mViews) {
            mView.showSectionBody(html);
        }
        this.mViewCommands.afterApply(
                showSectionBodyCommand);
    }

    /**
     * Once executed, a OneExecutionStateStrategy command is not replayed to views that attach
     * later; TopicContentPresenter recomputes the login button on every attachView instead.
     */
    public class ShowLoginBtnCommand extends ViewCommand<TopicContentView> {
        public final boolean visible;

        public ShowLoginBtnCommand(boolean visible) {
            // This command is built with OneExecutionStateStrategy, while buy section and body use AddToEndStrategy.
            // Swapping the class changes how mViewCommands handles the login button relative to
            // the others.
            super("showLoginBtn", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TopicContentView mvpView) {
            mvpView.showLoginBtn(visible);
        }
    }

    /**
     * Carries the visibility that TopicContentPresenter computes from the user's access and the
     * topic's free flag.
     */
    public class ShowBuySectionCommand extends ViewCommand<TopicContentView> {
        public final boolean visible;

        public ShowBuySectionCommand(boolean visible) {
            super("showBuySection", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TopicContentView mvpView) {
            mvpView.showBuySection(visible);
        }
    }

    /**
     * Holds the body string for showSectionBody, and apply passes it to the view unchanged.
     */
    public class ShowSectionBodyCommand extends ViewCommand<TopicContentView> {
        public final String html;

        public ShowSectionBodyCommand(String html) {
            super("showSectionBody", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.html = html;
        }

        @Override
        public void apply(TopicContentView mvpView) {
            mvpView.showSectionBody(html);
        }
    }
}
