/*
 * Records showProgress calls as commands, applies them to attached views and keeps them queued for
 * views that attach later. With no view attached, it returns before afterApply.
 */
package com.lornevel.app.presentation.crop;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class CropImageView$$State extends MvpViewState<CropImageView> implements CropImageView {

  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    mViewCommands.beforeApply(showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (CropImageView mView : mViews) {
      mView.showProgress(show);
    }

    mViewCommands.afterApply(showProgressCommand);
  }

  public class ShowProgressCommand extends ViewCommand<CropImageView> {
    public final boolean visible;

    public ShowProgressCommand(boolean visible) {
      // AddToEndStrategy appends each progress command, so a reattaching view receives the show
      // and hide calls replayed in order.
      super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(CropImageView mvpView) {
      mvpView.showProgress(visible);
    }
  }
}
