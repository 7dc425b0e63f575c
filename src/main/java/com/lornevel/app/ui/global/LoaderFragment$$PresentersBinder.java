package com.lornevel.app.ui.global;

import com.lornevel.app.presentation.quotes.QuotePresenter;

import app.registry.d_2;
import app.registry.g_2;
import e.b.a.k.a;
import e.b.a.k.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists LoaderFragment's presenter fields. There is only one, so the list capacity is 1.
 */
public class LoaderFragment$$PresentersBinder extends g_2<LoaderFragment> {
  public List<a<LoaderFragment>> getPresenterFields() {
    ArrayList<a<LoaderFragment>> arrayList = new ArrayList<>(1);
    arrayList.add(new presenterBinder());
    return arrayList;
  }

  public class presenterBinder extends a<LoaderFragment> {
    public presenterBinder() {
      // The name must match LoaderFragment.presenter. bind writes that field directly, so it must
      // stay visible within the package.
      super("presenter", b.LOCAL, null, QuotePresenter.class);
    }

    public void bind(LoaderFragment target, e.b.a.d_2 presenter) {
      target.presenter = (QuotePresenter) presenter;
    }

    /**
     * Each new presenter comes from the fragment's scope.
     */
    public d_2<?> providePresenter(LoaderFragment delegate) {
      return delegate.createQuotePresenter();
    }
  }
}
