/*
 * Tells the MVP library how to fill QuestionFragment's presenter field. getPresenterFields returns
 * a one-element list whose entry asks the fragment to create the QuestionPresenter, then assigns
 * it back to the fragment.
 */
package com.lornevel.app.ui.question

import com.lornevel.app.presentation.question.QuestionPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `QuestionFragment$$PresentersBinder` : PresenterBinder<QuestionFragment>() {
    override fun getPresenterFields() : List<PresenterField<QuestionFragment>> {
        val presenters = ArrayList<PresenterField<QuestionFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Describes the field named "presenter" as LOCAL with a null tag and QuestionPresenter as its
     * class.
     */
    inner class presenterBinder : PresenterField<QuestionFragment>("presenter",
            PresenterType.LOCAL, null, QuestionPresenter::class.java) {
        override fun bind(target : QuestionFragment, presenter : MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns a QuestionPresenter.
            target.presenter = presenter as QuestionPresenter
        }

        override fun providePresenter(delegateProvider : QuestionFragment) : MvpPresenter<*> {
            return delegateProvider.createQuestionPresenter()
        }
    }
}
