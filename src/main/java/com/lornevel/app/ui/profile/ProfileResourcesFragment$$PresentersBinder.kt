/*
 * Supplies Moxy with the single presenter field of ProfileResourcesFragment, so the library can
 * create a ProfileResourcesPresenter through the fragment and store it in the fragment's presenter
 * property.
 */
package com.lornevel.app.ui.profile

import com.lornevel.app.presentation.profile.ProfileResourcesPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfileResourcesFragment$$PresentersBinder` : PresenterBinder<ProfileResourcesFragment>() {
    override fun getPresenterFields(): List<PresenterField<ProfileResourcesFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<ProfileResourcesFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfileResourcesPresenter::class.java
    ) {
        override fun bind(target: ProfileResourcesFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the descriptor declares ProfileResourcesPresenter; a
            // presenter of any other type would throw ClassCastException here.
            target.presenter = presenter as ProfileResourcesPresenter
        }

        override fun providePresenter(target: ProfileResourcesFragment): MvpPresenter<*> = target.createProfileResourcesPresenter()
    }
}
