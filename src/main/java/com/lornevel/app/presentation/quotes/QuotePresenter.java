/*
 * Presents a single quote. On first view attach it subscribes to the interactor's quote stream,
 * wraps each emitted quote in a QuoteLoaderItem and sends it to the view state. The subscription
 * is handed to disposeOnDestroy. Back presses leave the screen through the flow router.
 */
package com.lornevel.app.presentation.quotes;

import com.lornevel.app.domain.interactors.QuotesInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.QuoteLoaderItem;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public final class QuotePresenter extends BasePresenter<QuoteView> {

  private final FlowRouter flowRouter;
  private final QuotesInteractor quotesInteractor;

  public QuotePresenter(FlowRouter flowRouter, QuotesInteractor quotesInteractor) {
    this.flowRouter = flowRouter;
    this.quotesInteractor = quotesInteractor;
  }

  /**
   * Runs once per presenter, so re-attaching a view after a configuration change does not request
   * the quote again; the view state replays what was shown.
   */
  @Override public void onFirstViewAttach() {
    super.onFirstViewAttach();

    // Errors are only logged and the view is given nothing to show for them.
    Disposable disposable = quotesInteractor.getQuote()
        .subscribe(
            quote -> getViewState().showLoader(new QuoteLoaderItem(quote)),
            // report the error
            Timber::e
        );

    disposeOnDestroy(disposable);
  }

  public final void onBackPressed() {
    flowRouter.exit();
  }
}
