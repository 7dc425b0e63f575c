/*
 * Moxy view state for QuestionCategoriesView that records each showCategories call as a command
 * and forwards it to the attached views, so views attaching later can be replayed the commands.
 */
package com.lornevel.app.presentation.question;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import com.xwray.groupie.Group;

import java.util.Iterator;
import java.util.List;

public class QuestionCategoriesView$$State extends MvpViewState<QuestionCategoriesView> implements QuestionCategoriesView {

    public QuestionCategoriesView$$State() {
    }

    @Override
    public void showCategories(List<? extends Group> items) {
        QuestionCategoriesView$$State.ShowCategoriesCommand command =
                new QuestionCategoriesView$$State.ShowCategoriesCommand(items);
        // Recorded before delivery even when no view is attached; with AddToEndStrategy every call
        // is appended, so the progress list and the loaded list are both kept in order.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuestionCategoriesView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                QuestionCategoriesView view = iterator.next();
                view.showCategories(items);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    public class ShowCategoriesCommand extends ViewCommand<QuestionCategoriesView> {
        public final List<? extends Group> list;

        public ShowCategoriesCommand(List<? extends Group> list) {
            super("showCategories", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(QuestionCategoriesView view) {
            view.showCategories(this.list);
        }
    }
}
