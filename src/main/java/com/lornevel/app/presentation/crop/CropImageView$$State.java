package com.lornevel.app.presentation.crop;

import e.b.a.l.a;
import e.b.a.l.b;

public class CropImageView$$State extends a<CropImageView> implements CropImageView {

  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    // Recorded before the view check, so the command is kept even when no view is attached.
    mViewCommands.a(showProgressCommand).a(mViewCommands.a_4, showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (CropImageView mView : mViews) {
      mView.showProgress(show);
    }

    // Reached only after every attached view got the call. It is skipped on the early return.
    mViewCommands.a(showProgressCommand).b(mViewCommands.a_4, showProgressCommand);
  }

  public class ShowProgressCommand extends b<CropImageView> {
    public final boolean visible;

    public ShowProgressCommand(boolean visible) {
      super("showProgress", e.b.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void apply(CropImageView mvpView) {
      mvpView.showProgress(visible);
    }
  }
}
