/*
 * Stands in front of every attached SearchView. Each call becomes a command that the strategy
 * records, is forwarded to each attached view, and is then passed to afterApply. Recorded commands
 * let a view that attaches later be replayed the dismiss and result calls it missed. Both command
 * types use AddToEndStrategy, so every call is appended rather than replacing an earlier one of
 * the same kind.
 */
package com.lornevel.app.presentation.search;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import com.xwray.groupie.Group;

import java.util.List;

public class SearchView$$State extends MvpViewState<com.lornevel.app.presentation.search.SearchView> implements com.lornevel.app.presentation.search.SearchView {
  @Override
  public void disableDismiss() {
    DisableDismissCommand disableDismissCommand = new DisableDismissCommand();
    // the command's strategy updates the stored commands before and after it is applied
    mViewCommands.beforeApply(disableDismissCommand);
    // With no view attached the call ends here, with the command already recorded but without the
    // afterApply step.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.lornevel.app.presentation.search.SearchView view : mViews) {
      view.disableDismiss();
    }
    mViewCommands.afterApply(disableDismissCommand);
  }

  @Override
  public void showResults(List<? extends Group> list) {
    ShowResultsCommand showResultsCommand = new ShowResultsCommand(list);
    // The list reference is kept in the command as given, so a replay shows the same list object
    // the presenter sent.
    mViewCommands.beforeApply(showResultsCommand);
    // As in disableDismiss, having no view attached ends the call after recording.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.lornevel.app.presentation.search.SearchView view : mViews) {
      view.showResults(list);
    }
    mViewCommands.afterApply(showResultsCommand);
  }

  public class DisableDismissCommand extends ViewCommand<com.lornevel.app.presentation.search.SearchView> {
    public DisableDismissCommand() {
      // The command carries no data, so replaying it only repeats the disableDismiss call.
      super("disableDismiss", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(com.lornevel.app.presentation.search.SearchView view) {
      view.disableDismiss();
    }
  }

  public class ShowResultsCommand extends ViewCommand<com.lornevel.app.presentation.search.SearchView> {
    public final List<? extends Group> list;

    public ShowResultsCommand(List<? extends Group> list) {
      // Each result list is appended, so a view attaching after three searches is replayed all
      // three lists in order.
      super("showResults", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.list = list;
    }

    @Override
    public void apply(com.lornevel.app.presentation.search.SearchView view) {
      view.showResults(list);
    }
  }
}
