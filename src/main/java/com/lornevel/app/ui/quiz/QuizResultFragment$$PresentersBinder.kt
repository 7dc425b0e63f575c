/*
 * Describes for Moxy the one presenter of QuizResultFragment: a QuizResultPresenter obtained from
 * the fragment's own factory method and written back into the fragment.
 */
package com.lornevel.app.ui.quiz

import com.lornevel.app.presentation.quiz.QuizResultPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `QuizResultFragment$$PresentersBinder` : PresenterBinder<QuizResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<QuizResultFragment>> = listOf(presenterBinder())

    /**
     * Arguments are the tag, the presenter type, its id and the presenter class; LOCAL with a null
     * id keeps it per fragment.
     */
    inner class presenterBinder : PresenterField<QuizResultFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        QuizResultPresenter::class.java
    ) {
        override fun bind(target: QuizResultFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as QuizResultPresenter
        }

        override fun providePresenter(target: QuizResultFragment): MvpPresenter<*> = target.createQuizResultPresenter()
    }
}
