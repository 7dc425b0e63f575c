/*
 * Presenter binder for TopicContentFragment, used by the arellomobile MVP library.
 * getPresenterFields reports one field, named presenter. For that field, providePresenter asks the
 * fragment to build the presenter through createTopicContentPresenter, and bind stores the result
 * in the fragment's presenter property.
 */
package com.lornevel.app.ui.topic

import com.lornevel.app.presentation.topic.TopicContentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `TopicContentFragment$$PresentersBinder` : PresenterBinder<TopicContentFragment>() {
    override fun getPresenterFields(): List<PresenterField<TopicContentFragment>> {
        // The capacity of 1 matches the single presenter field added below.
        val presenterBinders = ArrayList<PresenterField<TopicContentFragment>>(1)
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    inner class presenterBinder : PresenterField<TopicContentFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
    TopicContentPresenter::class.java) {

        override fun bind(fragment: TopicContentFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as TopicContentPresenter
        }

        override fun providePresenter(fragment: TopicContentFragment): MvpPresenter<*> {
            // The presenter comes from the fragment's scope, so the fragment's scope module must
            // already be installed when this runs.
            return fragment.createTopicContentPresenter()
        }
    }
}
