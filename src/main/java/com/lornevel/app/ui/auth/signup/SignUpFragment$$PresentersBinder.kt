/*
 * Connects SignUpFragment to its SignUpPresenter through the MVP library's PresenterBinder. The
 * single presenter field it reports obtains the presenter from the fragment's
 * createSignUpPresenter, then casts it and assigns it to the fragment's presenter property.
 */
package com.lornevel.app.ui.auth.signup

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lornevel.app.presentation.auth.signup.SignUpPresenter

class `SignUpFragment$$PresentersBinder`: PresenterBinder<SignUpFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SignUpFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<SignUpFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SignUpPresenter::class.java
    ) {
        override fun bind(target: SignUpFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type makes this cast throw ClassCastException.
            target.presenter = presenter as SignUpPresenter
        }

        override fun providePresenter(target: SignUpFragment): MvpPresenter<*> {
            return target.createSignUpPresenter()
        }
    }
}
