/*
 * Connects ForgotPasswordFragment to its ForgotPasswordPresenter through the MVP library's
 * PresenterBinder. The binder reports a single presenter field. That field's providePresenter asks
 * the fragment to build the presenter, and its bind casts the result and stores it into the
 * fragment's public presenter property.
 */
package com.lornevel.app.ui.auth.password

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lornevel.app.presentation.auth.password.ForgotPasswordPresenter

class `ForgotPasswordFragment$$PresentersBinder`: PresenterBinder<ForgotPasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ForgotPasswordFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<ForgotPasswordFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ForgotPasswordPresenter::class.java
    ) {
        override fun bind(target: ForgotPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            target.presenter = presenter as ForgotPasswordPresenter
        }

        override fun providePresenter(target: ForgotPasswordFragment): MvpPresenter<*> {
            return target.createForgotPasswordPresenter()
        }
    }
}
