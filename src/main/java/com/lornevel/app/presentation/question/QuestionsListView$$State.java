/*
 * Queues the calls made on the questions list view and replays them, so a list view that attaches
 * late still receives them. Each interface method wraps its arguments in a command and passes it
 * to beforeApply. It then calls the same method on every attached view and calls afterApply. With
 * no view attached, the last two steps are skipped and the command waits in the queue. The
 * command's strategy decides what the queue keeps.
 */
package com.lornevel.app.presentation.question;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.xwray.groupie.Group;

import java.util.List;

// Stores each command for views that attach later and forwards it to the views already attached.
public class QuestionsListView$$State extends MvpViewState<QuestionsListView> implements QuestionsListView {

    @Override
    public void hideSwipeRefresh() {
        HideSwipeRefreshCommand command = new HideSwipeRefreshCommand();
        this.mViewCommands.beforeApply(command);

        // The null and empty check skips views that are not yet set. afterApply sits inside the
        // block, so a command counts as applied only after some view actually ran it.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (QuestionsListView view : this.mViews) {
                view.hideSwipeRefresh();
            }
            this.mViewCommands.afterApply(command);
        }
    }


    public class HideSwipeRefreshCommand extends ViewCommand<QuestionsListView> {
        public HideSwipeRefreshCommand() {
            // One-execution strategy: the command leaves the queue once a view has run it, so the
            // refresh indicator is hidden once and not again on each reattach.
            super("hideSwipeRefresh", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QuestionsListView mViewObject) {
            mViewObject.hideSwipeRefresh();
        }
    }

    @Override
    public void showNewQuestion(List<? extends Group> items) {
        ShowNewQuestionCommand command = new ShowNewQuestionCommand(items);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (QuestionsListView view : this.mViews) {
                view.showNewQuestion(items);
            }
            this.mViewCommands.afterApply(command);
        }
    }


    public class ShowNewQuestionCommand extends ViewCommand<QuestionsListView> {
        /**
         * The list reference passed to the call, kept so the command can replay it to views that
         * attach later.
         */
        public final List<? extends Group> list;

        public ShowNewQuestionCommand(List<? extends Group> list) {
            // Add-to-end strategy: every call is appended and never dropped, so after three calls
            // a newly attached view receives all three lists in call order.
            super("showNewQuestion", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(QuestionsListView mViewObject) {
            mViewObject.showNewQuestion(list);
        }
    }

    @Override
    public void showPopularQuestion(List<? extends Group> items) {
        ShowPopularQuestionCommand command = new ShowPopularQuestionCommand(items);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (QuestionsListView view : this.mViews) {
                view.showPopularQuestion(items);
            }
            this.mViewCommands.afterApply(command);
        }
    }


    public class ShowPopularQuestionCommand extends ViewCommand<QuestionsListView> {
        public final List<? extends Group> list;

        public ShowPopularQuestionCommand(List<? extends Group> list) {
            // Follows the same add-to-end rule as the new-questions list, under its own command
            // name.
            super("showPopularQuestion", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(QuestionsListView mViewObject) {
            mViewObject.showPopularQuestion(list);
        }
    }

    @Override
    public void showViewedQuestion(List<? extends Group> items) {
        ShowViewedQuestionCommand command = new ShowViewedQuestionCommand(items);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (QuestionsListView view : this.mViews) {
                view.showViewedQuestion(items);
            }
            this.mViewCommands.afterApply(command);
        }
    }


    public class ShowViewedQuestionCommand extends ViewCommand<QuestionsListView> {
        public final List<? extends Group> list;

        public ShowViewedQuestionCommand(List<? extends Group> list) {
            // Also appended to the end, so replay across the three list kinds follows the order of
            // the original calls.
            super("showViewedQuestion", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(QuestionsListView mViewObject) {
            mViewObject.showViewedQuestion(list);
        }
    }
}
