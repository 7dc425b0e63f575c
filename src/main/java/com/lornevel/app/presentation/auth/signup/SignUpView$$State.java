package com.lornevel.app.presentation.auth.signup;

import e.b.a.l.a;
import e.b.a.l.b;

/**
 * Each call is recorded as a command and also forwarded to every attached view.
 */
public class SignUpView$$State extends a<SignUpView> implements SignUpView {

  @Override
  public void enableSignUpBtn(boolean enable) {
    EnableSignUpBtnCommand enableSignUpBtnCommand = new EnableSignUpBtnCommand(enable);
    // Recorded before the view check, so the command is kept even when no view is attached and the
    // method returns early.
    mViewCommands.a(enableSignUpBtnCommand).a(mViewCommands.a_4, enableSignUpBtnCommand);

    // With no attached views, the closing mViewCommands step is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SignUpView mView : mViews) {
      mView.enableSignUpBtn(enable);
    }

    // Runs only after every attached view has received the call.
    mViewCommands.a(enableSignUpBtnCommand).b(mViewCommands.a_4, enableSignUpBtnCommand);
  }

  @Override
  public void showCongratsDialog() {
    ShowCongratsDialogCommand showCongratsDialogCommand = new ShowCongratsDialogCommand();
    mViewCommands.a(showCongratsDialogCommand).a(mViewCommands.a_4, showCongratsDialogCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SignUpView mView : mViews) {
      mView.showCongratsDialog();
    }

    mViewCommands.a(showCongratsDialogCommand).b(mViewCommands.a_4, showCongratsDialogCommand);
  }

  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    mViewCommands.a(showProgressCommand).a(mViewCommands.a_4, showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SignUpView mView : mViews) {
      mView.showProgress(show);
    }

    mViewCommands.a(showProgressCommand).b(mViewCommands.a_4, showProgressCommand);
  }

  public class EnableSignUpBtnCommand extends b<SignUpView> {
    public final boolean enable;

    public EnableSignUpBtnCommand(boolean enable) {
      // Registered with e.b.a.l.d.b, as the progress command is. ShowCongratsDialogCommand uses
      // e.b.a.l.d.c instead.
      super("enableSignUpBtn", e.b.a.l.d.b.class);
      this.enable = enable;
    }

    @Override
    public void apply(SignUpView mvpView) {
      mvpView.enableSignUpBtn(enable);
    }
  }

  public class ShowCongratsDialogCommand extends b<SignUpView> {
    public ShowCongratsDialogCommand() {
      super("showCongratsDialog", e.b.a.l.d.c.class);
    }

    @Override
    public void apply(SignUpView mvpView) {
      mvpView.showCongratsDialog();
    }
  }

  public class ShowProgressCommand extends b<SignUpView> {
    /**
     * Named visible, while the interface parameter is show. Both carry the same value.
     */
    public final boolean visible;

    public ShowProgressCommand(boolean visible) {
      super("showProgress", e.b.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void apply(SignUpView mvpView) {
      mvpView.showProgress(visible);
    }
  }
}
