/*
 * Moxy binder for GuidesListFragment with one LOCAL field entry for GuidesListPresenter, which the
 * fragment creates and bind writes into its presenter field.
 */
package com.lornevel.app.ui.guides

import com.lornevel.app.presentation.guides.GuidesListPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `GuidesListFragment$$PresentersBinder` : PresenterBinder<GuidesListFragment>() {
    override fun getPresenterFields(): List<PresenterField<GuidesListFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<GuidesListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        GuidesListPresenter::class.java
    ) {
        override fun bind(target: GuidesListFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter given is not a GuidesListPresenter.
            target.presenter = presenter as GuidesListPresenter
        }

        // Delegating to the fragment keeps the presenter's construction inside the fragment.
        override fun providePresenter(target: GuidesListFragment): MvpPresenter<*> = target.createGuidesListPresenter()
    }
}
