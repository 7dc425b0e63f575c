/*
 * Tells Moxy how to create CropImagePresenter and store it in CropImageFragment's presenter field,
 * through one LOCAL field entry whose creation is left to the fragment.
 */
package com.lornevel.app.ui.crop

import com.lornevel.app.presentation.crop.CropImagePresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CropImageFragment$$PresentersBinder` : PresenterBinder<CropImageFragment>() {
    override fun getPresenterFields(): List<PresenterField<CropImageFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<CropImageFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        CropImagePresenter::class.java
    ) {
        override fun bind(target: CropImageFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another class is passed in.
            target.presenter = presenter as CropImagePresenter
        }

        // The binder holds no state of its own, so creation is left to the fragment's factory
        // method.
        override fun providePresenter(target: CropImageFragment): MvpPresenter<*> = target.createCropImagePresenter()
    }
}
