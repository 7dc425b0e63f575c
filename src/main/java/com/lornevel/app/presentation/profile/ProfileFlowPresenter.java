/*
 * Presenter for the profile flow. Its one action, onExit, calls exit on the injected Cicerone
 * Router, and it sends nothing to its bare MvpView.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.ui.global.BasePresenter;

import com.arellomobile.mvp.MvpView;

import ru.terrakok.cicerone.Router;

public final class ProfileFlowPresenter extends BasePresenter<MvpView> {
    private final Router router;

    public ProfileFlowPresenter(Router router) {
        this.router = router;
    }

    public final void onExit() {
        this.router.exit();
    }
}
