package com.lornevel.app.presentation.quotes;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

/**
 * Returns a new QuoteView$$State on every call, so presenters never share a view state.
 */
public class QuotePresenter$$ViewStateProvider extends j_2 {
  @Override
  public a<? extends f_2> getViewState() {
    return new QuoteView$$State();
  }
}
