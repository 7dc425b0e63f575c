package com.lornevel.app.presentation.topic;

import e.b.a.l.MvpViewState;
import e.b.a.l.ViewCommand;

/**
 * View state for com.lornevel.app.presentation.topic.TopicContentView
 */
public class TopicContentView$$State extends MvpViewState<TopicContentView> implements TopicContentView {

    @Override
    public void showBuySection(boolean isShow) {
        TopicContentView$$State.ShowBuySectionCommand showBuySectionCommand
                = new TopicContentView$$State.ShowBuySectionCommand(isShow);
        this.mViewCommands.a(showBuySectionCommand).a(
                this.mViewCommands.a_4, showBuySectionCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (TopicContentView mView : this.mViews) {
            mView.showBuySection(isShow);
        }
        this.mViewCommands.a(showBuySectionCommand).b(
                this.mViewCommands.a_4, showBuySectionCommand);
    }

    @Override
    public void showLoginBtn(boolean isShow) {
        TopicContentView$$State.ShowLoginBtnCommand showLoginBtnCommand
                = new TopicContentView$$State.ShowLoginBtnCommand(isShow);
        this.mViewCommands.a(showLoginBtnCommand).a(
                this.mViewCommands.a_4, showLoginBtnCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (TopicContentView mView : this.mViews) {
            mView.showLoginBtn(isShow);
        }
        this.mViewCommands.a(showLoginBtnCommand).b(
                this.mViewCommands.a_4, showLoginBtnCommand);
    }

    @Override
    public void showSectionBody(String html) {
        TopicContentView$$State.ShowSectionBodyCommand showSectionBodyCommand
                = new TopicContentView$$State.ShowSectionBodyCommand(html);
        // As in the other methods, the command reaches mViewCommands before the check for attached
        // views.
        this.mViewCommands.a(showSectionBodyCommand).a(
                this.mViewCommands.a_4, showSectionBodyCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (TopicContentView mView : this.mViews) {
            mView.showSectionBody(html);
        }
        this.mViewCommands.a(showSectionBodyCommand).b(
                this.mViewCommands.a_4, showSectionBodyCommand);
    }

    public class ShowLoginBtnCommand extends ViewCommand<TopicContentView> {
        public final boolean visible;

        public ShowLoginBtnCommand(boolean visible) {
            // This command is built with e.b.a.l.d.c, while buy section and body use e.b.a.l.d.b.
            // Swapping the class changes how mViewCommands handles the login button relative to
            // the others.
            super("showLoginBtn", e.b.a.l.d.c.class);
            this.visible = visible;
        }

        @Override
        public void apply(TopicContentView mvpView) {
            mvpView.showLoginBtn(visible);
        }
    }

    public class ShowBuySectionCommand extends ViewCommand<TopicContentView> {
        public final boolean visible;

        public ShowBuySectionCommand(boolean visible) {
            super("showBuySection", e.b.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void apply(TopicContentView mvpView) {
            mvpView.showBuySection(visible);
        }
    }

    public class ShowSectionBodyCommand extends ViewCommand<TopicContentView> {
        public final String html;

        public ShowSectionBodyCommand(String html) {
            super("showSectionBody", e.b.a.l.d.b.class);
            this.html = html;
        }

        @Override
        public void apply(TopicContentView mvpView) {
            mvpView.showSectionBody(html);
        }
    }
}
