/*
 * Supplies the Moxy presenter binding for QuestionsListFragment. getPresenterFields returns a
 * single field descriptor. That descriptor asks the fragment's createQuestionsListPresenter for a
 * new presenter, then casts it to QuestionsListPresenter and stores it in the fragment's presenter
 * property.
 */
package com.lornevel.app.ui.question

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lornevel.app.presentation.question.QuestionsListPresenter

class `QuestionsListFragment$$PresentersBinder` : PresenterBinder<QuestionsListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<QuestionsListFragment>> = mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<QuestionsListFragment>("presenter", PresenterType.LOCAL, null, QuestionsListPresenter::class.java) {

        override fun bind(fragment: QuestionsListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below is the source, and it always returns a
            // QuestionsListPresenter.
            fragment.presenter = presenter as QuestionsListPresenter
        }

        override fun providePresenter(fragment: QuestionsListFragment): MvpPresenter<*> = fragment.createQuestionsListPresenter()
    }
}
