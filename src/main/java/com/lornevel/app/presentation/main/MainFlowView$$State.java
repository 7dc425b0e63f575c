package com.lornevel.app.presentation.main;

import e.b.a.l.a;
import e.b.a.l.b;

public class MainFlowView$$State extends a<MainFlowView> implements MainFlowView {

  @Override
  public void showUserAvatar(String url) {
    ShowUserAvatarCommand showUserAvatarCommand = new ShowUserAvatarCommand(url);
    mViewCommands.a(showUserAvatarCommand).a(mViewCommands.a_4, showUserAvatarCommand);

    // With no view attached, this returns after the first mViewCommands call and skips the second.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MainFlowView view : mViews) {
      view.showUserAvatar(url);
    }

    mViewCommands.a(showUserAvatarCommand).b(mViewCommands.a_4, showUserAvatarCommand);
  }

  /**
   * apply repeats showUserAvatar with the stored url, which may be null.
   */
  public class ShowUserAvatarCommand extends b<MainFlowView> {
    public final String url;

    public ShowUserAvatarCommand(String url) {
      super("showUserAvatar", e.b.a.l.d.a.class);
      this.url = url;
    }

    @Override
    public void apply(MainFlowView mvpView) {
      mvpView.showUserAvatar(url);
    }
  }
}
