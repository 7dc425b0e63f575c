/*
 * Supplies the presenter's view state: each getViewState call returns a new QuestionView$$State
 * instance.
 */
package com.lornevel.app.presentation.question;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class QuestionPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new QuestionView$$State();
	}
}
