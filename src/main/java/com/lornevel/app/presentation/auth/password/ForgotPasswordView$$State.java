package com.lornevel.app.presentation.auth.password;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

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
        ShowProgressCommand $$viewStateElement = new ShowProgressCommand(visible);
        ViewCommands<ForgotPasswordView> $$viewStateTree = this.mViewCommands;
        $$viewStateTree.beforeApply($$viewStateElement);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ForgotPasswordView view : mViews) {
            view.showProgress(visible);
        }

        $$viewStateTree.afterApply($$viewStateElement);
    }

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
        ShowSuccessDialogCommand $$viewStateElement = new ShowSuccessDialogCommand();
        ViewCommands<ForgotPasswordView> $$viewStateTree = this.mViewCommands;
        // Recorded first, so a success that arrives with no view attached is still kept.
        $$viewStateTree.beforeApply($$viewStateElement);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ForgotPasswordView view : mViews) {
            view.showSuccessDialog();
        }

        // The second tree call happens only after every attached view has shown the dialog.
        $$viewStateTree.afterApply($$viewStateElement);
    }
}
