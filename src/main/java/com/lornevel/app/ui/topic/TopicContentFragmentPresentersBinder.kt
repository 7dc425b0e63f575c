package com.lornevel.app.ui.topic

import com.lornevel.app.presentation.topic.TopicContentPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b
import java.util.ArrayList

class TopicContentFragmentPresentersBinder : g_2<TopicContentFragment>() {
    /**
     * There is exactly one presenter field, so the list is sized for one.
     */
    override fun getPresenterFields(): List<a<TopicContentFragment>> {
        val presenterBinders = ArrayList<a<TopicContentFragment>>(1)
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    inner class presenterBinder : a<TopicContentFragment>(
            "presenter",
            b.LOCAL,
            null,
    TopicContentPresenter::class.java) {

        override fun bind(fragment: TopicContentFragment, presenter: d_2<*>) {
            // This assigns the lateinit presenter. Any earlier access to fragment.presenter
            // throws.
            fragment.presenter = presenter as TopicContentPresenter
        }

        override fun providePresenter(fragment: TopicContentFragment): d_2<*> {
            // Takes the presenter from the fragment's scope, where ResourceInfo is bound.
            return fragment.createTopicSectionInfoPresenter()
        }
    }
}
