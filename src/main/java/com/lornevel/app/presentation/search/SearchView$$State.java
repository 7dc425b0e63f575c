package com.lornevel.app.presentation.search;

import e.b.a.l.a;
import e.b.a.l.b;

import e.i.a.e_2;

import java.util.List;

/**
 * View state for SearchView. Each call is stored as a command first and then forwarded to every
 * attached view.
 */
public class SearchView$$State extends a<com.lornevel.app.presentation.search.SearchView> implements com.lornevel.app.presentation.search.SearchView {
  @Override
  public void disableDismiss() {
    DisableDismissCommand disableDismissCommand = new DisableDismissCommand();
    // the command's strategy updates the stored commands before and after it is applied
    mViewCommands.a(disableDismissCommand).a(mViewCommands.a_4, disableDismissCommand);
    // With no view attached, the command is only stored, and the after-apply update below is
    // skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.lornevel.app.presentation.search.SearchView view : mViews) {
      view.disableDismiss();
    }
    mViewCommands.a(disableDismissCommand).b(mViewCommands.a_4, disableDismissCommand);
  }

  @Override
  public void showResults(List<? extends e_2> list) {
    ShowResultsCommand showResultsCommand = new ShowResultsCommand(list);
    // Same before and after bookkeeping as disableDismiss, this time for the result list.
    mViewCommands.a(showResultsCommand).a(mViewCommands.a_4, showResultsCommand);
    // With no view attached, the results stay stored only and the after-apply update is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.lornevel.app.presentation.search.SearchView view : mViews) {
      view.showResults(list);
    }
    mViewCommands.a(showResultsCommand).b(mViewCommands.a_4, showResultsCommand);
  }

  /**
   * Takes no arguments, so replaying it only repeats the disableDismiss call.
   */
  public class DisableDismissCommand extends b<com.lornevel.app.presentation.search.SearchView> {
    public DisableDismissCommand() {
      super("disableDismiss", e.b.a.l.d.b.class);
    }

    @Override
    public void apply(com.lornevel.app.presentation.search.SearchView view) {
      view.disableDismiss();
    }
  }

  /**
   * Holds the list reference itself, so a replay shows the list as it was passed in.
   */
  public class ShowResultsCommand extends b<com.lornevel.app.presentation.search.SearchView> {
    public final List<? extends e_2> list;

    public ShowResultsCommand(List<? extends e_2> list) {
      super("showResults", e.b.a.l.d.b.class);
      this.list = list;
    }

    @Override
    public void apply(com.lornevel.app.presentation.search.SearchView view) {
      view.showResults(list);
    }
  }
}
