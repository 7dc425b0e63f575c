/*
 * View state for the login screen: it implements LoginView so the presenter can call it like a
 * view, turns each call into a ViewCommand, registers it with mViewCommands and forwards the call
 * to every attached view. Both commands use AddToEndStrategy and replay their stored boolean
 * through apply. Each method keeps a fixed order: beforeApply first, then the views, then
 * afterApply only when at least one view was present.
 */
package com.lornevel.app.presentation.auth.login;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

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
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        this.mViewCommands.beforeApply(showProgressCommand);
        // With no attached views the method returns here. The command stays stored and the second
        // mViewCommands call is skipped.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews) {
            view.showProgress(visible);
        }

        this.mViewCommands.afterApply(showProgressCommand);
    }

    /**
     * Records an enableLoginBtn call with its flag under AddToEndStrategy, the same strategy as
     * the progress command.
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
        EnableLoginBtnCommand enableLoginBtnCommand = new EnableLoginBtnCommand(enable);
        // beforeApply runs before the empty check, so the command reaches mViewCommands even when
        // no view is attached.
        this.mViewCommands.beforeApply(enableLoginBtnCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the call directly here; the command's apply is not used on this
        // path.
        for (LoginView view : mViews) {
            view.enableLoginBtn(enable);
        }

        this.mViewCommands.afterApply(enableLoginBtnCommand);
    }
}
