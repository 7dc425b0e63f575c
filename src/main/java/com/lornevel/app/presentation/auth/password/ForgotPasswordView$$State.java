/*
 * View state for the forgot-password screen: each ForgotPasswordView call becomes a ViewCommand
 * that is registered with mViewCommands, forwarded to every attached view and then passed to
 * afterApply. Progress commands carry their visible flag under AddToEndStrategy, while the success
 * dialog command carries no data. With no attached view each method stops right after beforeApply.
 */
package com.lornevel.app.presentation.auth.password;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class ForgotPasswordView$$State extends MvpViewState<ForgotPasswordView> implements ForgotPasswordView {

    /**
     * Progress uses strategy AddToEndStrategy, the same class as on the login screen.
     */
    public class ShowProgressCommand extends ViewCommand<ForgotPasswordView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showProgress(visible);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        // beforeApply comes before the check for views, so the call is recorded even when nothing
        // is attached.
        this.mViewCommands.beforeApply(showProgressCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ForgotPasswordView view : mViews) {
            view.showProgress(visible);
        }

        this.mViewCommands.afterApply(showProgressCommand);
    }

    /**
     * Command with no fields; apply simply reruns showSuccessDialog on whatever view it is given.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<ForgotPasswordView> {

        public ShowSuccessDialogCommand() {
            // Uses strategy OneExecutionStateStrategy, unlike the progress commands.
            super("showSuccessDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showSuccessDialog();
        }
    }

    @Override
    public void showSuccessDialog() {
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        // As with progress, the command goes to beforeApply whether or not a view is attached.
        this.mViewCommands.beforeApply(showSuccessDialogCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ForgotPasswordView view : mViews) {
            view.showSuccessDialog();
        }

        // The second mViewCommands call happens only after every attached view has shown the dialog.
        this.mViewCommands.afterApply(showSuccessDialogCommand);
    }
}
