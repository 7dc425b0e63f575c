/*
 * Tells Moxy how to create and attach AppActivity's single presenter. getPresenterFields returns
 * one descriptor for the local "presenter" field. providePresenter delegates to the activity's
 * createAppPresenter, and bind casts the result to AppPresenter and stores it in the activity's
 * public presenter field.
 */
package com.lornevel.app.ui;

import com.lornevel.app.presentation.AppPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AppActivity$$PresentersBinder extends PresenterBinder<AppActivity> {

    public class presenterBinder extends PresenterField<AppActivity> {
        public presenterBinder() {
            // LOCAL type, no tag, and AppPresenter as the presenter class for the field named
            // "presenter".
            super("presenter", PresenterType.LOCAL, null, AppPresenter.class);
        }

        @Override
        public void bind(AppActivity target, MvpPresenter presenter) {
            // The cast assumes the presenter Moxy passes is the AppPresenter produced by
            // providePresenter.
            target.presenter = (AppPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AppActivity delegate) {
            return delegate.createAppPresenter();
        }
    }

    @Override
    public List<PresenterField<AppActivity>> getPresenterFields() {
        // Capacity 1 matches the one presenter field the activity declares.
        ArrayList presenterFields = new ArrayList(1);
        presenterFields.add(new presenterBinder());
        return presenterFields;
    }
}
