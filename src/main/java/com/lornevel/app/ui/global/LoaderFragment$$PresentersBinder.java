/*
 * Tells the MVP library how LoaderFragment gets its presenter: through one local field named
 * "presenter". The instance is created through createQuotePresenter from the fragment's scope and
 * then written straight into the public field.
 */
package com.lornevel.app.ui.global;

import com.lornevel.app.presentation.quotes.QuotePresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class LoaderFragment$$PresentersBinder extends PresenterBinder<LoaderFragment> {
  public List<PresenterField<LoaderFragment>> getPresenterFields() {
    ArrayList<PresenterField<LoaderFragment>> arrayList = new ArrayList<>(1);
    arrayList.add(new presenterBinder());
    return arrayList;
  }

  public class presenterBinder extends PresenterField<LoaderFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, QuotePresenter.class);
    }

    public void bind(LoaderFragment target, MvpPresenter presenter) {
      // The library passes the instance that providePresenter created, so the cast to
      // QuotePresenter holds.
      target.presenter = (QuotePresenter) presenter;
    }

    public MvpPresenter<?> providePresenter(LoaderFragment delegate) {
      return delegate.createQuotePresenter();
    }
  }
}
