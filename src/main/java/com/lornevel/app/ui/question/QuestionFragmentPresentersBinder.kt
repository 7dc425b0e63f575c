package com.lornevel.app.ui.question

import com.lornevel.app.presentation.question.QuestionPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class `QuestionFragment$$PresentersBinder` : g_2<QuestionFragment>() {
    override fun getPresenterFields() : List<a<QuestionFragment>> {
        // Capacity 1 matches the single presenter field bound below.
        val presenters = ArrayList<a<QuestionFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : a<QuestionFragment>("presenter",
            b.LOCAL, null, QuestionPresenter::class.java) {
        override fun bind(target : QuestionFragment, presenter : d_2<*>) {
            // Fills QuestionFragment.presenter, which stays uninitialised until this runs.
            target.presenter = presenter as QuestionPresenter
        }

        override fun providePresenter(delegateProvider : QuestionFragment) : d_2<*> {
            // Creation goes through the fragment, so the presenter comes from the fragment's
            // scope.
            return delegateProvider.createQuestionPresenter()
        }
    }
}
