package com.lornevel.app.ui.global.dialogs.questions

import com.lornevel.app.presentation.question.QuestionCategoriesPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class `QuestionCategoriesDialogFragment$$PresentersBinder` :
    g_2<QuestionCategoriesDialogFragment>() {
    /**
     * Exactly one field is registered: the `presenter` property.
     */
    override fun getPresenterFields(): MutableList<a<QuestionCategoriesDialogFragment>> {
        val fields = mutableListOf<a<QuestionCategoriesDialogFragment>>()
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder :
        a<QuestionCategoriesDialogFragment>(
            "presenter",
            b.LOCAL,
            null,
            QuestionCategoriesPresenter::class.java
        ) {
        override fun bind(target: QuestionCategoriesDialogFragment, presenter: d_2<*>) {
            // Fills the `lateinit` property, which must happen before any category click reads it.
            target.presenter = presenter as QuestionCategoriesPresenter
        }

        /**
         * Delegates to the fragment, so the topic id comes from its arguments.
         */
        override fun providePresenter(target: QuestionCategoriesDialogFragment): d_2<*> =
            target.createQuestionCategoriesPresenter()
    }
}
