/*
 * Tells the MVP library how to create and attach the single presenter of ProfileEditFragment.
 * getPresenterFields returns a one-entry list. Its field builds the presenter through the
 * fragment's createProfileEditPresenter and then writes it into the fragment's presenter property.
 */
package com.lornevel.app.ui.profile

import com.lornevel.app.presentation.profile.ProfileEditPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfileEditFragment$$PresentersBinder` : PresenterBinder<ProfileEditFragment>() {
  override fun getPresenterFields(): List<PresenterField<ProfileEditFragment>> {
    val presenterFields = ArrayList<PresenterField<ProfileEditFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  inner class presenterBinder : PresenterField<ProfileEditFragment>(
      "presenter",
      PresenterType.LOCAL,
      null,
      ProfileEditPresenter::class.java
  ) {
    override fun bind(fragment: ProfileEditFragment, presenter: MvpPresenter<*>) {
      // The cast relies on the presenter having the ProfileEditPresenter class given to the field
      // constructor; any other type would throw ClassCastException here.
      fragment.presenter = presenter as ProfileEditPresenter
    }

    override fun providePresenter(fragment: ProfileEditFragment): MvpPresenter<*> {
      return fragment.createProfileEditPresenter()
    }
  }
}
