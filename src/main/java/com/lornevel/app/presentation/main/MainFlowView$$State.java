/*
 * Records showUserAvatar calls for MainFlowPresenter and forwards them to every attached
 * MainFlowView. With no view attached, the command stays queued and is replayed later.
 */
package com.lornevel.app.presentation.main;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class MainFlowView$$State extends MvpViewState<MainFlowView> implements MainFlowView {

  @Override
  public void showUserAvatar(String url) {
    ShowUserAvatarCommand showUserAvatarCommand = new ShowUserAvatarCommand(url);
    mViewCommands.beforeApply(showUserAvatarCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MainFlowView view : mViews) {
      view.showUserAvatar(url);
    }

    mViewCommands.afterApply(showUserAvatarCommand);
  }

  public class ShowUserAvatarCommand extends ViewCommand<MainFlowView> {
    public final String url;

    public ShowUserAvatarCommand(String url) {
      // AddToEndSingleStrategy keeps only the newest avatar command, so a view that attaches later
      // gets just the latest URL, which is null after a not-signed-in result.
      super("showUserAvatar", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(MainFlowView mvpView) {
      mvpView.showUserAvatar(url);
    }
  }
}
