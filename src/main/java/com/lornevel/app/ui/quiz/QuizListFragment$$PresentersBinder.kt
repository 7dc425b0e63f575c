/*
 * Gives Moxy the presenter wiring for QuizListFragment: one descriptor, built anew on each
 * getPresenterFields call, creates a QuizListPresenter through the fragment and sets the
 * fragment's presenter property.
 */
package com.lornevel.app.ui.quiz

import com.lornevel.app.presentation.quiz.QuizListPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `QuizListFragment$$PresentersBinder` : PresenterBinder<QuizListFragment>() {
    override fun getPresenterFields(): List<PresenterField<QuizListFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<QuizListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        QuizListPresenter::class.java
    ) {
        override fun bind(target: QuizListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as QuizListPresenter
        }

        // Creation is left to the fragment's createQuizListPresenter, so whatever that method
        // supplies becomes the presenter.
        override fun providePresenter(target: QuizListFragment): MvpPresenter<*> = target.createQuizListPresenter()
    }
}
