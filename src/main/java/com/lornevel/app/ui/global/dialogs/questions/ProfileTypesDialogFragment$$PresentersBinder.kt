/*
 * Lets Moxy create ProfileTypesPresenter for ProfileTypesDialogFragment and assign it to the
 * fragment, through the single LOCAL field entry that getPresenterFields lists.
 */
package com.lornevel.app.ui.global.dialogs.questions

import com.lornevel.app.presentation.profile.ProfileTypesPresenter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfileTypesDialogFragment$$PresentersBinder`: PresenterBinder<ProfileTypesDialogFragment>() {

    
    /**
     * Each call builds a new list holding a new field entry.
     */
    override fun getPresenterFields(): List<PresenterField<ProfileTypesDialogFragment>> =
        arrayListOf(
            presenterBinder()
        )
	
	/**
	 * The fragment's "presenter" field is filled from createProfileTypesPresenter via bind.
	 */
	inner class presenterBinder : PresenterField<ProfileTypesDialogFragment>("presenter", PresenterType.LOCAL, null, ProfileTypesPresenter::class.java) {
	    
		// The fragment's own factory method builds the presenter, and the field constructor above
		// passes null as the presenter id.
		override fun providePresenter(delegateView: ProfileTypesDialogFragment) = delegateView.createProfileTypesPresenter()
		
		override fun bind(delegateView: ProfileTypesDialogFragment, presenter: MvpPresenter<*>) {
			// The cast throws if a presenter of another class is passed.
			delegateView.presenter = presenter as ProfileTypesPresenter
		}
	}
    
}
