/*
 * Moxy binder for MainFlowFragment with a single LOCAL field entry, where the fragment creates the
 * MainFlowPresenter and bind stores it in the presenter field.
 */
package com.lornevel.app.ui.main

import com.lornevel.app.presentation.main.MainFlowPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainFlowFragment$$PresentersBinder` : PresenterBinder<MainFlowFragment>() {
    /**
     * getPresenterFields builds a new list and a new field entry on each call.
     */
    override fun getPresenterFields(): List<PresenterField<MainFlowFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<MainFlowFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MainFlowPresenter::class.java
    ) {
        override fun bind(target: MainFlowFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other class makes this cast throw ClassCastException.
            target.presenter = presenter as MainFlowPresenter
        }

        override fun providePresenter(target: MainFlowFragment): MvpPresenter<*> = target.createMainFlowPresenter()
    }
}
