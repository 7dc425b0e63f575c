package com.lornevel.app.presentation.profile;

import com.arellomobile.mvp.MvpView$$State;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

public class ProfileFlowPresenter$$ViewStateProvider extends j_2 {

    /**
     * A plain MvpView$$State is used because this presenter sends no view commands of its own.
     */
    public a<? extends f_2> getViewState() {
        return new MvpView$$State();
    }

}
