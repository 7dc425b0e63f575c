/*
 * Lets Moxy wire a QuizFlowPresenter into QuizFlowFragment: the list holds one field descriptor,
 * and that descriptor both creates the presenter via the fragment and assigns it.
 */
package com.lornevel.app.ui.quiz

import com.lornevel.app.presentation.quiz.QuizFlowPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `QuizFlowFragment$$PresentersBinder` : PresenterBinder<QuizFlowFragment>() {
    override fun getPresenterFields(): List<PresenterField<QuizFlowFragment>> = listOf(presenterBinder())

    /**
     * The tag "presenter" names the stored presenter; LOCAL with no id scopes it to this fragment.
     */
    inner class presenterBinder : PresenterField<QuizFlowFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        QuizFlowPresenter::class.java
    ) {
        override fun bind(target: QuizFlowFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as QuizFlowPresenter
        }

        override fun providePresenter(target: QuizFlowFragment): MvpPresenter<*> = target.createQuizFlowPresenter()
    }
}
