/*
 * Supplies and injects the one presenter that SearchFragment holds. getPresenterFields returns a
 * single field descriptor. Its providePresenter asks the fragment to build the presenter, and its
 * bind writes the resulting instance into the fragment's presenter property.
 */
package com.lornevel.app.ui.search

import com.lornevel.app.presentation.search.SearchPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {
    override fun getPresenterFields(): List<PresenterField<SearchFragment>> {
        val presenters = ArrayList<PresenterField<SearchFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<SearchFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SearchPresenter::class.java
    ) {
        override fun bind(target: SearchFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as SearchPresenter
        }

        override fun providePresenter(delegateTarget: SearchFragment): MvpPresenter<*> {
            // The fragment resolves this from its own dependency scope, so the module it installs
            // there applies to the presenter.
            return delegateTarget.createSearchPresenter()
        }
    }
}
