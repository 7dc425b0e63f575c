package com.lornevel.app.ui.auth

import com.lornevel.app.presentation.auth.AuthFlowPresenter
import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class `AuthFlowFragment$$PresentersBinder` : g_2<AuthFlowFragment>() {
    /**
     * Lists one presenter field. The list is sized to that single entry.
     */
    override fun getPresenterFields(): MutableList<a<AuthFlowFragment>> {
        val fields: MutableList<a<AuthFlowFragment>> = ArrayList(1)
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder : a<AuthFlowFragment>(
        "presenter", b.LOCAL,
        null,
        AuthFlowPresenter::class.java
    ) {
        override fun bind(target: AuthFlowFragment, presenter: d_2<*>?) {
            // The cast throws if the presenter handed back is null or is not an AuthFlowPresenter.
            target.presenter = presenter as AuthFlowPresenter
        }

        override fun providePresenter(delegate: AuthFlowFragment): d_2<*> {
            // The presenter comes from the fragment's scope, so the binder builds no instance
            // itself.
            return delegate.createAuthFlowPresenter()
        }
    }
}
