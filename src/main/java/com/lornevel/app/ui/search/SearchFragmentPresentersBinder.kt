package com.lornevel.app.ui.search

import com.lornevel.app.presentation.search.SearchPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class SearchFragmentPresentersBinder : g_2<SearchFragment>() {
    override fun getPresenterFields(): List<a<SearchFragment>> {
        val presenters = ArrayList<a<SearchFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : a<SearchFragment>(
            "presenter",
            b.LOCAL,
            null,
            SearchPresenter::class.java
    ) {
        override fun bind(target: SearchFragment, presenter: d_2<*>?) {
            // The field named "presenter" is set directly on the fragment.
            target.presenter = presenter as SearchPresenter
        }

        override fun providePresenter(delegateTarget: SearchFragment): d_2<*> {
            // This runs after the fragment's scope modules are installed, so the SearchProvider
            // binding must already exist.
            return delegateTarget.createSearchPresenter()
        }
    }
}
