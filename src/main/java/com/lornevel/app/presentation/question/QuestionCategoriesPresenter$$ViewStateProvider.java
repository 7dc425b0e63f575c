package com.lornevel.app.presentation.question;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

/**
 * Supplies a new view-state object on every call.
 */
public class QuestionCategoriesPresenter$$ViewStateProvider extends j_2 {
    @Override
    public a<? extends f_2> getViewState() {
        return new QuestionCategoriesView$$State();
    }
}
