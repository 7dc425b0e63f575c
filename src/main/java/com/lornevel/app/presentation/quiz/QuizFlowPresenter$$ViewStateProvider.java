package com.lornevel.app.presentation.quiz;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

/**
 * Supplies a new QuizFlowView$$State each time a view state is requested.
 */
public class QuizFlowPresenter$$ViewStateProvider extends j_2 {
    @Override
    public a<? extends f_2> getViewState() {
        return new QuizFlowView$$State();
    }
}
