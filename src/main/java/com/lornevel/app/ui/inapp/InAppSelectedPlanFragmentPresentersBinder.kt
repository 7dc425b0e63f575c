package com.lornevel.app.ui.inapp

import com.lornevel.app.presentation.inapp.InAppSelectedPlanPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class `InAppSelectedPlanFragment$$PresentersBinder` : g_2<InAppSelectedPlanFragment>() {

    /**
     * This fragment has one presenter field to bind.
     */
    override fun getPresenterFields(): List<a<InAppSelectedPlanFragment>> = arrayListOf(presenterBinder())

    inner class presenterBinder : a<InAppSelectedPlanFragment>(
        "presenter",
        b.LOCAL,
        null,
        InAppSelectedPlanPresenter::class.java
    ) {

        override fun bind(target: InAppSelectedPlanFragment, presenter: d_2<*>) {
            // Stores the presenter in the fragment's public presenter field.
            target.presenter = presenter as InAppSelectedPlanPresenter
        }

        // The presenter comes from the fragment's scope, which holds the bound SubPlan.
        override fun providePresenter(delegateProvider: InAppSelectedPlanFragment): d_2<*> =
            delegateProvider.createInAppSelectedPlanPresenter()
    }
}
