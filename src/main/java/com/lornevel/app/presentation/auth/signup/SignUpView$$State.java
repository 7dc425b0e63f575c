/*
 * Records each SignUpView call as a command, so attached views get it now and views that attach
 * later can have it replayed. Every method builds its command, passes it to
 * mViewCommands.beforeApply, forwards the call to each attached view and then calls afterApply.
 * When no view is attached, the method returns after beforeApply, so afterApply is skipped and the
 * command waits in the queue.
 */
package com.lornevel.app.presentation.auth.signup;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class SignUpView$$State extends MvpViewState<SignUpView> implements SignUpView {

  @Override
  public void enableSignUpBtn(boolean enable) {
    EnableSignUpBtnCommand enableSignUpBtnCommand = new EnableSignUpBtnCommand(enable);
    mViewCommands.beforeApply(enableSignUpBtnCommand);

    // Returning here leaves the command queued but not yet applied. For example, a
    // showCongratsDialog sent while the screen is detached is applied when a view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SignUpView mView : mViews) {
      mView.enableSignUpBtn(enable);
    }

    mViewCommands.afterApply(enableSignUpBtnCommand);
  }

  @Override
  public void showCongratsDialog() {
    ShowCongratsDialogCommand showCongratsDialogCommand = new ShowCongratsDialogCommand();
    mViewCommands.beforeApply(showCongratsDialogCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SignUpView mView : mViews) {
      mView.showCongratsDialog();
    }

    mViewCommands.afterApply(showCongratsDialogCommand);
  }

  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    mViewCommands.beforeApply(showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SignUpView mView : mViews) {
      mView.showProgress(show);
    }

    mViewCommands.afterApply(showProgressCommand);
  }

  public class EnableSignUpBtnCommand extends ViewCommand<SignUpView> {
    public final boolean enable;

    public EnableSignUpBtnCommand(boolean enable) {
      // Registered with AddToEndStrategy, as the progress command is. ShowCongratsDialogCommand uses
      // OneExecutionStateStrategy instead.
      super("enableSignUpBtn", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.enable = enable;
    }

    @Override
    public void apply(SignUpView mvpView) {
      mvpView.enableSignUpBtn(enable);
    }
  }

  public class ShowCongratsDialogCommand extends ViewCommand<SignUpView> {
    public ShowCongratsDialogCommand() {
      // Under this strategy the dialog command is applied once and then dropped, so it is not
      // shown again when a view reattaches.
      super("showCongratsDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignUpView mvpView) {
      mvpView.showCongratsDialog();
    }
  }

  public class ShowProgressCommand extends ViewCommand<SignUpView> {
    /**
     * Holds the show flag under the name visible, and apply passes it back to showProgress.
     */
    public final boolean visible;

    public ShowProgressCommand(boolean visible) {
      super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(SignUpView mvpView) {
      mvpView.showProgress(visible);
    }
  }
}
