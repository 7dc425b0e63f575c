/*
 * Tells Moxy how to give ProfileFragment its presenter: one field descriptor creates a
 * ProfilePresenter through the fragment and assigns it to the fragment's presenter property.
 */
package com.lornevel.app.ui.profile

import com.lornevel.app.presentation.profile.ProfilePresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): List<PresenterField<ProfileFragment>> = listOf(presenterBinder())

    /**
     * LOCAL with a null id keeps this presenter for this fragment alone, stored under the tag
     * "presenter".
     */
    inner class presenterBinder : PresenterField<ProfileFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfilePresenter::class.java
    ) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(target: ProfileFragment): MvpPresenter<*> = target.createProfilePresenter()
    }
}
