/*
 * Tells the Moxy presenter machinery how to create and attach the one presenter of
 * InAppFlowFragment. getPresenterFields returns a single field descriptor. Moxy gets the instance
 * from the fragment's own factory method through providePresenter, then stores it in the
 * fragment's public presenter field through bind.
 */
package com.lornevel.app.ui.inapp;

import com.lornevel.app.presentation.inapp.InAppFlowPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy.
public class InAppFlowFragment$$PresentersBinder extends PresenterBinder<InAppFlowFragment> {

  public class presenterBinder extends PresenterField<InAppFlowFragment> {
    public presenterBinder() {
      // The presenter is LOCAL with no explicit tag, and the string names the target field that
      // bind assigns.
      super("presenter", PresenterType.LOCAL, null, InAppFlowPresenter.class);
    }

    @Override
    public void bind(InAppFlowFragment target, MvpPresenter presenter) {
      target.presenter = (InAppFlowPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(InAppFlowFragment delegate) {
      return delegate.createInAppFlowPresenter();
    }
  }

  @Override
  public List<PresenterField<InAppFlowFragment>> getPresenterFields() {
    ArrayList<PresenterField<InAppFlowFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
