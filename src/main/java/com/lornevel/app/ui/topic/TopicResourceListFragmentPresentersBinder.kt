package com.lornevel.app.ui.topic

import com.lornevel.app.presentation.topic.TopicResourceListPresenter

import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class TopicResourceListFragmentPresentersBinder :
    g_2<TopicResourceListFragment>() {

    override fun getPresenterFields(): MutableList<a<TopicResourceListFragment>> {
        return mutableListOf(presenterBinder())
    }

    /**
     * The field name and the cast in bind must match the fragment's presenter property.
     */
    inner class presenterBinder : a<TopicResourceListFragment>(
        "presenter",
        b.LOCAL,
        null,
        TopicResourceListPresenter::class.java
    ) {

        override fun bind(target: TopicResourceListFragment, presenter: d_2<*>) {
            target.presenter = presenter as TopicResourceListPresenter
        }

        /**
         * This resolves from the fragment's scope, so the topic module must already be installed.
         */
        override fun providePresenter(target: TopicResourceListFragment): d_2<*> =
            target.createTopicSectionPresenter()

    }
}
