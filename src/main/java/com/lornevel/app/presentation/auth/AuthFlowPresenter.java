/*
 * Presenter over a plain MvpView that keeps the injected Router; its only action, onExit, hands
 * straight to router.exit().
 */
package com.lornevel.app.presentation.auth;

import com.lornevel.app.ui.global.BasePresenter;

import com.arellomobile.mvp.MvpView;

import ru.terrakok.cicerone.Router;

public final class AuthFlowPresenter extends BasePresenter<MvpView> {

    private final Router router;

    public AuthFlowPresenter(Router router) {
        this.router = router;
    }

    public final void onExit() {
        router.exit();
    }
}
