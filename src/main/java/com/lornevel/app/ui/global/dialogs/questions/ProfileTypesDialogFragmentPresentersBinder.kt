package com.lornevel.app.ui.global.dialogs.questions

import com.lornevel.app.presentation.profile.ProfileTypesPresenter

import app.registry.d_2
import app.registry.g_2
import e.b.a.k.a
import e.b.a.k.b

class `ProfileTypesDialogFragment$$PresentersBinder`: g_2<ProfileTypesDialogFragment>() {

    
    override fun getPresenterFields(): List<a<ProfileTypesDialogFragment>> =
        arrayListOf(
            presenterBinder()
        )
	
	/**
	 * The fragment's "presenter" field is filled from createProfileTypesPresenter via bind.
	 */
	inner class presenterBinder : a<ProfileTypesDialogFragment>("presenter", b.LOCAL, null, ProfileTypesPresenter::class.java) {
	    
		override fun providePresenter(delegateView: ProfileTypesDialogFragment) = delegateView.createProfileTypesPresenter()
		
		override fun bind(delegateView: ProfileTypesDialogFragment, presenter: d_2<*>) {
			// The cast throws if a presenter of another class is passed.
			delegateView.presenter = presenter as ProfileTypesPresenter
		}
	}
    
}
