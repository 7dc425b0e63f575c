/*
 * Tells the MVP library how to create and attach the single presenter of ProfileFlowFragment.
 * getPresenterFields returns a one-entry list. Its field builds the presenter through the
 * fragment's createProfileFlowPresenter and then writes it into the fragment's presenter property.
 */
package com.lornevel.app.ui.profile

import com.lornevel.app.presentation.profile.ProfileFlowPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfileFlowFragment$$PresentersBinder` : PresenterBinder<ProfileFlowFragment>() {
  override fun getPresenterFields(): List<PresenterField<ProfileFlowFragment>> {
    val presenterFields = ArrayList<PresenterField<ProfileFlowFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  inner class presenterBinder : PresenterField<ProfileFlowFragment>(
      "presenter",
      PresenterType.LOCAL,
      null,
      ProfileFlowPresenter::class.java
  ) {
    override fun bind(fragment: ProfileFlowFragment, presenter: MvpPresenter<*>) {
      // The cast relies on the presenter having the ProfileFlowPresenter class given to the field
      // constructor; any other type would throw ClassCastException here.
      fragment.presenter = presenter as ProfileFlowPresenter
    }

    override fun providePresenter(fragment: ProfileFlowFragment): MvpPresenter<*> {
      return fragment.createProfileFlowPresenter()
    }
  }
}
