/*
 * Moxy view state for QuizListView. Each view method wraps its argument in a command, lets the
 * command queue record it, forwards the call to every attached view, and then reports the command
 * as applied. When no view is attached, the method stops after recording, so the queue can replay
 * the command once a view attaches. The show commands use an add-to-end strategy, and the hide
 * command uses a one-execution strategy.
 */
package com.lornevel.app.presentation.quiz;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import com.xwray.groupie.Group;

import java.util.List;

public class QuizListView$$State extends MvpViewState<QuizListView> implements QuizListView {
    @Override
    public void hideSwipeRefresh() {
        HideSwipeRefreshCommand hideSwipeRefreshCommand = new HideSwipeRefreshCommand();
        // beforeApply must run before the view check so that the command is kept even when no view
        // is there to receive it.
        mViewCommands.beforeApply(hideSwipeRefreshCommand);

        // Returning early skips afterApply, which leaves a one-execution command queued until a
        // view attaches and it is applied.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (QuizListView view : mViews) {
            view.hideSwipeRefresh();
        }

        // Under the one-execution strategy, afterApply removes the command, so hiding the refresh
        // indicator is not replayed on a later attach.
        mViewCommands.afterApply(hideSwipeRefreshCommand);
    }

    @Override
    public void showNewQuizzes(List<? extends Group> list) {
        // Each call appends another command holding this list. On replay the commands run in
        // order, so the latest list is shown last.
        ShowNewQuizzesCommand showNewQuizzesCommand = new ShowNewQuizzesCommand(list);
        mViewCommands.beforeApply(showNewQuizzesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (QuizListView view : mViews) {
            view.showNewQuizzes(list);
        }

        mViewCommands.afterApply(showNewQuizzesCommand);
    }

    @Override
    public void showPopularQuizzes(List<? extends Group> list) {
        ShowPopularQuizzesCommand showPopularQuizzesCommand = new ShowPopularQuizzesCommand(list);
        mViewCommands.beforeApply(showPopularQuizzesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (QuizListView view : mViews) {
            view.showPopularQuizzes(list);
        }

        mViewCommands.afterApply(showPopularQuizzesCommand);
    }

    @Override
    public void showViewedQuizzes(List<? extends Group> list) {
        ShowViewedQuizzesCommand showViewedQuizzesCommand = new ShowViewedQuizzesCommand(list);
        mViewCommands.beforeApply(showViewedQuizzesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (QuizListView view : mViews) {
            view.showViewedQuizzes(list);
        }

        mViewCommands.afterApply(showViewedQuizzesCommand);
    }

    public class HideSwipeRefreshCommand extends ViewCommand<QuizListView> {
        public HideSwipeRefreshCommand() {
            // With the one-execution strategy, the hide is delivered once and then dropped from
            // the queue.
            super("hideSwipeRefresh", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QuizListView quizListView) {
            quizListView.hideSwipeRefresh();
        }
    }

    public class ShowNewQuizzesCommand extends ViewCommand<QuizListView> {
        /**
         * Keeps the list reference so it can be replayed to views that attach later.
         */
        public final List<? extends Group> list;

        public ShowNewQuizzesCommand(List<? extends Group> list) {
            // The add-to-end strategy keeps every new-quizzes command in the queue, in call order.
            super("showNewQuizzes", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(QuizListView quizListView) {
            quizListView.showNewQuizzes(list);
        }
    }

    public class ShowPopularQuizzesCommand extends ViewCommand<QuizListView> {
        public final List<? extends Group> list;

        public ShowPopularQuizzesCommand(List<? extends Group> list) {
            super("showPopularQuizzes", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(QuizListView quizListView) {
            quizListView.showPopularQuizzes(list);
        }
    }

    public class ShowViewedQuizzesCommand extends ViewCommand<QuizListView> {
        public final List<? extends Group> list;

        public ShowViewedQuizzesCommand(List<? extends Group> list) {
            super("showViewedQuizzes", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(QuizListView quizListView) {
            quizListView.showViewedQuizzes(list);
        }
    }
}
