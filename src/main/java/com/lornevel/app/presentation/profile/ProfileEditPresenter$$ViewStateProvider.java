package com.lornevel.app.presentation.profile;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

/**
 * Gives each presenter a new ProfileEditView$$State.
 */
public class ProfileEditPresenter$$ViewStateProvider extends j_2 {

    public a<? extends f_2> getViewState() {
        return new ProfileEditView$$State();
    }

}
