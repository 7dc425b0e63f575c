package com.lornevel.app.ui.auth.login

import com.lornevel.app.presentation.auth.login.LoginPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class `LoginFragment$$PresentersBinder` : g_2<LoginFragment>() {
    /**
     * Lists one presenter field. The list is sized to that single entry.
     */
    override fun getPresenterFields(): MutableList<a<LoginFragment>> {
        val fields: MutableList<a<LoginFragment>> = ArrayList(1)
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder : a<LoginFragment>(
        "presenter",
        b.LOCAL,
        null,
        LoginPresenter::class.java
    ) {
        override fun bind(target: LoginFragment, presenter: d_2<*>?) {
            // The cast throws if the presenter handed back is null or is not a LoginPresenter.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegate: LoginFragment): d_2<*> {
            // The presenter comes from the fragment's scope, so the binder builds no instance
            // itself.
            return delegate.createLoginPresenter()
        }
    }
}
