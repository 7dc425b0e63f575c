/*
 * Wires TopicResourceFragment to a TopicResourcePresenter for Moxy: a single descriptor asks the
 * fragment to create the presenter and then stores it in the fragment's presenter property.
 */
package com.lornevel.app.ui.topic

import com.lornevel.app.presentation.topic.TopicResourcePresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TopicResourceFragment$$PresentersBinder` : PresenterBinder<TopicResourceFragment>() {
    override fun getPresenterFields(): List<PresenterField<TopicResourceFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<TopicResourceFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        TopicResourcePresenter::class.java
    ) {
        override fun bind(target: TopicResourceFragment, presenter: MvpPresenter<*>) {
            // The cast matches TopicResourcePresenter, the class named in the descriptor, so the
            // fragment's property must accept that type.
            target.presenter = presenter as TopicResourcePresenter
        }

        override fun providePresenter(target: TopicResourceFragment): MvpPresenter<*> = target.createTopicResourcePresenter()
    }
}
