/*
 * Connects TopicResourceListFragment to its presenter through the MVP library's binder mechanism.
 * The single presenter field asks the fragment to create the presenter, and its bind step writes
 * that instance back into the fragment's presenter property.
 */
package com.lornevel.app.ui.topic

import com.lornevel.app.presentation.topic.TopicResourceListPresenter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TopicResourceListFragment$$PresentersBinder` :
    PresenterBinder<TopicResourceListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TopicResourceListFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<TopicResourceListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        TopicResourceListPresenter::class.java
    ) {

        override fun bind(target: TopicResourceListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a TopicResourceListPresenter from
            // the same fragment.
            target.presenter = presenter as TopicResourceListPresenter
        }

        override fun providePresenter(target: TopicResourceListFragment): MvpPresenter<*> =
            target.createTopicResourceListPresenter()

    }
}
