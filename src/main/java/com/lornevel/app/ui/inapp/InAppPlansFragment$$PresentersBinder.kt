/*
 * Moxy binder for InAppPlansFragment that declares one LOCAL presenter field of class
 * InAppPlansPresenter, with no id, created by the fragment itself.
 */
package com.lornevel.app.ui.inapp

import com.lornevel.app.presentation.inapp.InAppPlansPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `InAppPlansFragment$$PresentersBinder` : PresenterBinder<InAppPlansFragment>() {
    override fun getPresenterFields(): List<PresenterField<InAppPlansFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<InAppPlansFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        InAppPlansPresenter::class.java
    ) {
        override fun bind(target: InAppPlansFragment, presenter: MvpPresenter<*>) {
            // The cast fails with ClassCastException for any other presenter class.
            target.presenter = presenter as InAppPlansPresenter
        }

        // Each call asks the fragment's factory method for the presenter.
        override fun providePresenter(target: InAppPlansFragment): MvpPresenter<*> = target.createInAppPlansPresenter()
    }
}
