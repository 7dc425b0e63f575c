/*
 * Supplies the search presenter's view state: each getViewState call returns a new
 * SearchView$$State, which records and replays SearchView commands.
 */
package com.lornevel.app.presentation.search;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SearchPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SearchView$$State();
  }
}
