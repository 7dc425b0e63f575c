/*
 * Connects the fragment to its Moxy presenter: the delegate calls providePresenter on the fragment
 * to obtain an InAppSelectedPlanPresenter, then bind stores it in the fragment's presenter
 * property. The field is local with a null tag, so each fragment owns its presenter.
 */
package com.lornevel.app.ui.inapp

import com.lornevel.app.presentation.inapp.InAppSelectedPlanPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `InAppSelectedPlanFragment$$PresentersBinder` : PresenterBinder<InAppSelectedPlanFragment>() {

    /**
     * A single field is listed, so the fragment has exactly one presenter.
     */
    override fun getPresenterFields(): List<PresenterField<InAppSelectedPlanFragment>> = arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<InAppSelectedPlanFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        InAppSelectedPlanPresenter::class.java
    ) {

        override fun bind(target: InAppSelectedPlanFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the delegate passes a presenter of another type.
            target.presenter = presenter as InAppSelectedPlanPresenter
        }

        // Creation is left to the fragment, so the presenter is built from the fragment's
        // Toothpick scope.
        override fun providePresenter(delegateProvider: InAppSelectedPlanFragment): MvpPresenter<*> =
            delegateProvider.createInAppSelectedPlanPresenter()
    }
}
