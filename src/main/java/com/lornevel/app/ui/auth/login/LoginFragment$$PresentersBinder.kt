/*
 * Lets the MVP library create and attach LoginFragment's presenter. Its single LOCAL field
 * descriptor, which has a null tag, gets a LoginPresenter from createLoginPresenter. It then
 * assigns the instance the library supplies to the fragment's presenter property.
 */
package com.lornevel.app.ui.auth.login

import com.lornevel.app.presentation.auth.login.LoginPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoginFragment>> {
        val fields: MutableList<PresenterField<LoginFragment>> = ArrayList(1)
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder : PresenterField<LoginFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LoginPresenter::class.java
    ) {
        /**
         * The cast throws if the supplied instance is null or not a LoginPresenter.
         */
        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegate: LoginFragment): MvpPresenter<*> {
            return delegate.createLoginPresenter()
        }
    }
}
