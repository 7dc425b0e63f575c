package com.lornevel.app.presentation.question;

import e.b.a.l.a;
import e.b.a.l.b;

import e.i.a.e_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class QuestionCategoriesView$$State extends a<QuestionCategoriesView> implements QuestionCategoriesView {

    public QuestionCategoriesView$$State() {
    }

    @Override
    public void showCategories(List<? extends e_2> items) {
        // The command goes to the command store before any view sees it, so a view attached later
        // can receive it through apply.
        QuestionCategoriesView$$State.ShowCategoriesCommand command =
                new QuestionCategoriesView$$State.ShowCategoriesCommand(items);
        this.mViewCommands.a(command).a(this.mViewCommands.a_4, command);
        Set views = this.mViews;
        // With no attached views nothing is forwarded and the second store call is skipped.
        if (views != null && !views.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                QuestionCategoriesView view = (QuestionCategoriesView)iterator.next();
                view.showCategories(items);
            }

            this.mViewCommands.a(command).b(this.mViewCommands.a_4, command);
        }
    }

    /**
     * Keeps the list reference so the same items can be reapplied to a view later.
     */
    public class ShowCategoriesCommand extends b<QuestionCategoriesView> {
        public final List<? extends e_2> list;

        public ShowCategoriesCommand(List<? extends e_2> list) {
            super("showCategories", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(QuestionCategoriesView view) {
            view.showCategories(this.list);
        }
    }
}
