package com.lornevel.app.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * State for com.arellomobile.mvp.MvpView, for presenters whose view declares no methods.
 */
public class MvpView$$State extends MvpViewState<MvpView> implements MvpView {

}
