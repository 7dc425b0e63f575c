/*
 * Stands in front of every attached QuoteView. showLoader wraps its argument in a
 * ShowLoaderCommand and lets the command's strategy record it. It then forwards the call to each
 * attached view. A view that attaches later can be replayed the loader items it missed.
 */
package com.lornevel.app.presentation.quotes;

import com.lornevel.app.ui.global.list.item.QuoteLoaderItem;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class QuoteView$$State extends MvpViewState<com.lornevel.app.presentation.quotes.QuoteView> implements com.lornevel.app.presentation.quotes.QuoteView {
  @Override
  public void showLoader(QuoteLoaderItem quoteLoaderItem) {
    ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand(quoteLoaderItem);
    // the command's strategy updates the stored commands before and after it is applied
    mViewCommands.beforeApply(showLoaderCommand);
    // With no view attached the call ends here, with the command already recorded but without the
    // afterApply step.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.lornevel.app.presentation.quotes.QuoteView view : mViews) {
      view.showLoader(quoteLoaderItem);
    }
    mViewCommands.afterApply(showLoaderCommand);
  }

  public class ShowLoaderCommand extends ViewCommand<com.lornevel.app.presentation.quotes.QuoteView> {
    public final QuoteLoaderItem quoteLoaderItem;

    public ShowLoaderCommand(QuoteLoaderItem quoteLoaderItem) {
      // AddToEndStrategy appends each command, so repeated showLoader calls queue up rather than
      // replace one another.
      super("showLoader", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.quoteLoaderItem = quoteLoaderItem;
    }

    @Override
    public void apply(com.lornevel.app.presentation.quotes.QuoteView view) {
      view.showLoader(quoteLoaderItem);
    }
  }
}
