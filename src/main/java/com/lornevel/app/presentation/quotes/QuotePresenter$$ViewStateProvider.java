/*
 * Supplies the search presenter's view state: each getViewState call returns a new
 * QuoteView$$State, which records and replays QuoteView commands.
 */
package com.lornevel.app.presentation.quotes;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class QuotePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new QuoteView$$State();
  }
}
