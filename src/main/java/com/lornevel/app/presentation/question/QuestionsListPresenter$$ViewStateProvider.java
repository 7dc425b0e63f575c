package com.lornevel.app.presentation.question;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

public class QuestionsListPresenter$$ViewStateProvider extends j_2 {
    public QuestionsListPresenter$$ViewStateProvider() {
    }

    @Override
    public a<? extends f_2> getViewState() {
        // A new state object is built on every call; none is shared between presenters.
        return new QuestionsListView$$State();
    }
}
