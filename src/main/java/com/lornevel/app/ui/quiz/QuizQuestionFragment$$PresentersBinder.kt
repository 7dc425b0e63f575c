/*
 * Connects QuizQuestionFragment to a QuizQuestionPresenter for Moxy through a single field
 * descriptor that creates the presenter via the fragment and then assigns it to the fragment's
 * presenter property.
 */
package com.lornevel.app.ui.quiz

import com.lornevel.app.presentation.quiz.QuizQuestionPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `QuizQuestionFragment$$PresentersBinder` : PresenterBinder<QuizQuestionFragment>() {
    override fun getPresenterFields(): List<PresenterField<QuizQuestionFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<QuizQuestionFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        QuizQuestionPresenter::class.java
    ) {
        override fun bind(target: QuizQuestionFragment, presenter: MvpPresenter<*>) {
            // Moxy may pass here a presenter it kept for an earlier instance of the fragment, so
            // the property is set on every bind.
            target.presenter = presenter as QuizQuestionPresenter
        }

        override fun providePresenter(target: QuizQuestionFragment): MvpPresenter<*> = target.createQuizQuestionPresenter()
    }
}
