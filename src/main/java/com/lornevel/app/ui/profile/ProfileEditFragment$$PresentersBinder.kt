package com.lornevel.app.ui.profile

import com.lornevel.app.presentation.profile.ProfileEditPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class `ProfileEditFragment$$PresentersBinder` : g_2<ProfileEditFragment>() {
  override fun getPresenterFields(): List<a<ProfileEditFragment>> {
    // There is one presenter field, named "presenter".
    val presenterFields = ArrayList<a<ProfileEditFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  inner class presenterBinder : a<ProfileEditFragment>(
      "presenter",
      b.LOCAL,
      null,
      ProfileEditPresenter::class.java
  ) {
    override fun bind(fragment: ProfileEditFragment, presenter: d_2<*>) {
      // Any other presenter type fails here with ClassCastException.
      fragment.presenter = presenter as ProfileEditPresenter
    }

    override fun providePresenter(fragment: ProfileEditFragment): d_2<*> {
      // A new presenter is taken from the fragment's own scope.
      return fragment.createProfileEditPresenter()
    }
  }
}
