package com.lornevel.app.presentation.quiz;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

public class QuizListPresenter$$ViewStateProvider extends j_2 {
    @Override
    public a<? extends f_2> getViewState() {
        // Returns a new QuizListView$$State on every call, so nothing is shared between
        // presenters.
        return new QuizListView$$State();
    }
}
