package com.lornevel.app.ui.profile

import com.lornevel.app.presentation.profile.ProfileFlowPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class `ProfileFlowFragment$$PresentersBinder` : g_2<ProfileFlowFragment>() {
  override fun getPresenterFields(): List<a<ProfileFlowFragment>> {
    // There is one presenter field, named "presenter".
    val presenterFields = ArrayList<a<ProfileFlowFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  inner class presenterBinder : a<ProfileFlowFragment>(
      "presenter",
      b.LOCAL,
      null,
      ProfileFlowPresenter::class.java
  ) {
    override fun bind(fragment: ProfileFlowFragment, presenter: d_2<*>) {
      // Any other presenter type fails here with ClassCastException.
      fragment.presenter = presenter as ProfileFlowPresenter
    }

    override fun providePresenter(fragment: ProfileFlowFragment): d_2<*> {
      // A new presenter is taken from the fragment's own scope.
      return fragment.createProfileFlowPresenter()
    }
  }
}
