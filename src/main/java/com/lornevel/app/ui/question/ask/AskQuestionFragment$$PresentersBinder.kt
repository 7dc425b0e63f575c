/*
 * Binds AskQuestionFragment to its presenter for Moxy: getPresenterFields hands over one
 * descriptor, whose providePresenter builds an AskQuestionPresenter through the fragment and whose
 * bind writes it into the fragment.
 */
package com.lornevel.app.ui.question.ask

import com.lornevel.app.presentation.question.ask.AskQuestionPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AskQuestionFragment$$PresentersBinder` : PresenterBinder<AskQuestionFragment>() {
    override fun getPresenterFields(): List<PresenterField<AskQuestionFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<AskQuestionFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AskQuestionPresenter::class.java
    ) {
        override fun bind(target: AskQuestionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AskQuestionPresenter
        }

        // Moxy asks for a new presenter only when none is stored under this field's tag; otherwise
        // bind gets the stored one.
        override fun providePresenter(target: AskQuestionFragment): MvpPresenter<*> = target.createAskQuestionPresenter()
    }
}
