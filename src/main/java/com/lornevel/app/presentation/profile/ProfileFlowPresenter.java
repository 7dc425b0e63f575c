package com.lornevel.app.presentation.profile;

import com.lornevel.app.ui.global.BasePresenter;

import app.registry.f_2;

import o.a.a.e_2;

/**
 * Presenter for the profile flow container. Its only job is to leave the flow through the router.
 */
public final class ProfileFlowPresenter extends BasePresenter<f_2> {
    private final e_2 router;

    public ProfileFlowPresenter(e_2 router) {
        this.router = router;
    }

    public final void onExit() {
        this.router.exit();
    }
}
