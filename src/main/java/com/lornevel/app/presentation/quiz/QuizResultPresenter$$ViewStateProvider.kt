/*
 * Supplies the view state for QuizResultPresenter, returning a new `QuizResultView$$State` each
 * time getViewState is called.
 */
package com.lornevel.app.presentation.quiz

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `QuizResultPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `QuizResultView$$State`()
    }

}
