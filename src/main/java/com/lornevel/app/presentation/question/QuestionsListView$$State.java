package com.lornevel.app.presentation.question;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import e.i.a.e_2;

import java.util.List;

// Stores each command for views that attach later and forwards it to the views already attached.
public class QuestionsListView$$State extends MvpViewState<QuestionsListView> implements QuestionsListView {

    @Override
    public void hideSwipeRefresh() {
        HideSwipeRefreshCommand command = new HideSwipeRefreshCommand();
        // The command is recorded before any view is touched, so a view that attaches later can
        // still receive it even when none is attached now.
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a_4,  command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (QuestionsListView view : this.mViews) {
                view.hideSwipeRefresh();
            }
            // afterApply runs only when at least one view received the call; with no view
            // attached, the command just stays recorded.
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a_4, command);
        }
    }


    /**
     * Carries no data, so applying it again to a reattached view repeats the same effect.
     */
    public class HideSwipeRefreshCommand extends ViewCommand<QuestionsListView> {
        public HideSwipeRefreshCommand() {
            super("hideSwipeRefresh", e.b.a.l.d.c.class);
        }

        @Override
        public void apply(QuestionsListView mViewObject) {
            mViewObject.hideSwipeRefresh();
        }
    }

    @Override
    public void showNewQuestion(List<? extends e_2> items) {
        ShowNewQuestionCommand command = new ShowNewQuestionCommand(items);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a_4,  command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (QuestionsListView view : this.mViews) {
                // Every attached view gets the same list instance, not a per-view copy.
                view.showNewQuestion(items);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a_4, command);
        }
    }


    public class ShowNewQuestionCommand extends ViewCommand<QuestionsListView> {
        /**
         * Holds the caller's list reference; changes made to that list later show up when the
         * command is applied again.
         */
        public final List<? extends e_2> list;

        public ShowNewQuestionCommand(List<? extends e_2> list) {
            super("showNewQuestion", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(QuestionsListView mViewObject) {
            mViewObject.showNewQuestion(list);
        }
    }

    @Override
    public void showPopularQuestion(List<? extends e_2> items) {
        ShowPopularQuestionCommand command = new ShowPopularQuestionCommand(items);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a_4, command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (QuestionsListView view : this.mViews) {
                view.showPopularQuestion(items);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a_4, command);
        }
    }


    public class ShowPopularQuestionCommand extends ViewCommand<QuestionsListView> {
        public final List<? extends e_2> list;

        public ShowPopularQuestionCommand(List<? extends e_2> list) {
            super("showPopularQuestion", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(QuestionsListView mViewObject) {
            mViewObject.showPopularQuestion(list);
        }
    }

    @Override
    public void showViewedQuestion(List<? extends e_2> items) {
        ShowViewedQuestionCommand command = new ShowViewedQuestionCommand(items);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a_4,  command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (QuestionsListView view : this.mViews) {
                view.showViewedQuestion(items);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a_4, command);
        }
    }


    public class ShowViewedQuestionCommand extends ViewCommand<QuestionsListView> {
        public final List<? extends e_2> list;

        public ShowViewedQuestionCommand(List<? extends e_2> list) {
            super("showViewedQuestion", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(QuestionsListView mViewObject) {
            mViewObject.showViewedQuestion(list);
        }
    }
}
