package com.lornevel.app.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * State for com.lornevel.app.presentation.AppView
 */
public class AppView$$State extends MvpViewState<AppView> implements AppView {

}
