package com.lornevel.app.presentation.main;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

public class MainFlowPresenter$$ViewStateProvider extends j_2 {

    @Override
    public a<? extends f_2> getViewState() {
        // Creates a new state object on every call, so nothing is shared between calls.
        return new MainFlowView$$State();
    }
}
