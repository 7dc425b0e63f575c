/*
 * Connects QuestionCategoriesDialogFragment to the MVP library's presenter machinery.
 * getPresenterFields returns a one-element list describing the fragment's "presenter" field as a
 * LOCAL QuestionCategoriesPresenter with a null tag. The library calls providePresenter to build
 * the instance through the fragment's own factory method, then calls bind to write it into the
 * fragment.
 */
package com.lornevel.app.ui.global.dialogs.questions

import com.lornevel.app.presentation.question.QuestionCategoriesPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `QuestionCategoriesDialogFragment$$PresentersBinder` :
    PresenterBinder<QuestionCategoriesDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<QuestionCategoriesDialogFragment>> {
        val fields = mutableListOf<PresenterField<QuestionCategoriesDialogFragment>>()
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder :
        PresenterField<QuestionCategoriesDialogFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            QuestionCategoriesPresenter::class.java
        ) {
        override fun bind(target: QuestionCategoriesDialogFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library hands over any presenter other
            // than a QuestionCategoriesPresenter.
            target.presenter = presenter as QuestionCategoriesPresenter
        }

        /**
         * Creation is delegated to the fragment so the presenter is built inside the fragment's DI
         * scope, with the fragment's topic id available to it.
         */
        override fun providePresenter(target: QuestionCategoriesDialogFragment): MvpPresenter<*> =
            target.createQuestionCategoriesPresenter()
    }
}
