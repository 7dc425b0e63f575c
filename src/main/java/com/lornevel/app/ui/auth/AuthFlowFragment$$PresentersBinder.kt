/*
 * Connects AuthFlowFragment's presenter to the MVP library. getPresenterFields returns a single
 * field descriptor. Its providePresenter asks the fragment to build the presenter, and its bind
 * writes the instance the library supplies back into the fragment's presenter property.
 */
package com.lornevel.app.ui.auth

import com.lornevel.app.presentation.auth.AuthFlowPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AuthFlowFragment$$PresentersBinder` : PresenterBinder<AuthFlowFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AuthFlowFragment>> {
        val fields: MutableList<PresenterField<AuthFlowFragment>> = ArrayList(1)
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder : PresenterField<AuthFlowFragment>(
        "presenter", PresenterType.LOCAL,
        null,
        AuthFlowPresenter::class.java
    ) {
        /**
         * The cast throws if the library passes null or anything other than an AuthFlowPresenter,
         * because the property type is non-null.
         */
        override fun bind(target: AuthFlowFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as AuthFlowPresenter
        }

        override fun providePresenter(delegate: AuthFlowFragment): MvpPresenter<*> {
            return delegate.createAuthFlowPresenter()
        }
    }
}
