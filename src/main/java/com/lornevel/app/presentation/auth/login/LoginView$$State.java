package com.lornevel.app.presentation.auth.login;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

    /**
     * Records a showProgress call under strategy AddToEndStrategy so it can be applied to views.
     */
    public class ShowProgressCommand extends ViewCommand<LoginView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showProgress(visible);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand $$viewStateElement = new ShowProgressCommand(visible);
        ViewCommands<LoginView> $$viewStateTree = this.mViewCommands;
        // The command is recorded before the views are checked, so it is kept even when no view is
        // attached.
        $$viewStateTree.beforeApply($$viewStateElement);
        // With no attached views the method returns here. The command stays stored and the second
        // tree call is skipped.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews) {
            view.showProgress(visible);
        }

        // This runs only after every attached view has received the call.
        $$viewStateTree.afterApply($$viewStateElement);
    }

    /**
     * Uses the same strategy class as ShowProgressCommand.
     */
    public class EnableLoginBtnCommand extends ViewCommand<LoginView> {
        public final boolean enable;

        public EnableLoginBtnCommand(boolean enable) {
            super("enableLoginBtn", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.enableLoginBtn(enable);
        }
    }

    @Override
    public void enableLoginBtn(boolean enable) {
        EnableLoginBtnCommand $$viewStateElement = new EnableLoginBtnCommand(enable);
        ViewCommands<LoginView> $$viewStateTree = this.mViewCommands;
        $$viewStateTree.beforeApply($$viewStateElement);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews) {
            view.enableLoginBtn(enable);
        }

        $$viewStateTree.afterApply($$viewStateElement);
    }
}
