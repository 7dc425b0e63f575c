package com.lornevel.app.presentation.search;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

/**
 * Returns a new SearchView$$State on every call, so presenters never share a view state.
 */
public class SearchPresenter$$ViewStateProvider extends j_2 {
  @Override
  public a<? extends f_2> getViewState() {
    return new SearchView$$State();
  }
}
