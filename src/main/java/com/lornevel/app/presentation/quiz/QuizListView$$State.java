package com.lornevel.app.presentation.quiz;

import e.b.a.l.a;
import e.b.a.l.b;

import e.i.a.e_2;

import java.util.List;

/**
 * Each method builds a command and hands it to mViewCommands before checking for views. A call
 * made with no view attached is still handed over, and it then returns early. Otherwise the call
 * is forwarded to every attached view. The second mViewCommands call runs only after that.
 */
public class QuizListView$$State extends a<QuizListView> implements QuizListView {
    @Override
    public void hideSwipeRefresh() {
        HideSwipeRefreshCommand hideSwipeRefreshCommand = new HideSwipeRefreshCommand();
        mViewCommands.a(hideSwipeRefreshCommand).a(mViewCommands.a_4, hideSwipeRefreshCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (QuizListView view : mViews) {
            view.hideSwipeRefresh();
        }

        mViewCommands.a(hideSwipeRefreshCommand).b(mViewCommands.a_4, hideSwipeRefreshCommand);
    }

    @Override
    public void showNewQuizzes(List<? extends e_2> list) {
        ShowNewQuizzesCommand showNewQuizzesCommand = new ShowNewQuizzesCommand(list);
        mViewCommands.a(showNewQuizzesCommand).a(mViewCommands.a_4, showNewQuizzesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (QuizListView view : mViews) {
            view.showNewQuizzes(list);
        }

        mViewCommands.a(showNewQuizzesCommand).b(mViewCommands.a_4, showNewQuizzesCommand);
    }

    @Override
    public void showPopularQuizzes(List<? extends e_2> list) {
        ShowPopularQuizzesCommand showPopularQuizzesCommand = new ShowPopularQuizzesCommand(list);
        mViewCommands.a(showPopularQuizzesCommand).a(mViewCommands.a_4, showPopularQuizzesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (QuizListView view : mViews) {
            view.showPopularQuizzes(list);
        }

        mViewCommands.a(showPopularQuizzesCommand).b(mViewCommands.a_4, showPopularQuizzesCommand);
    }

    @Override
    public void showViewedQuizzes(List<? extends e_2> list) {
        ShowViewedQuizzesCommand showViewedQuizzesCommand = new ShowViewedQuizzesCommand(list);
        mViewCommands.a(showViewedQuizzesCommand).a(mViewCommands.a_4, showViewedQuizzesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (QuizListView view : mViews) {
            view.showViewedQuizzes(list);
        }

        mViewCommands.a(showViewedQuizzesCommand).b(mViewCommands.a_4, showViewedQuizzesCommand);
    }

    public class HideSwipeRefreshCommand extends b<QuizListView> {
        public HideSwipeRefreshCommand() {
            // The name matches the view method. The second argument differs from the one the show
            // commands use.
            super("hideSwipeRefresh", e.b.a.l.d.c.class);
        }

        @Override
        public void apply(QuizListView quizListView) {
            quizListView.hideSwipeRefresh();
        }
    }

    public class ShowNewQuizzesCommand extends b<QuizListView> {
        /**
         * The list is kept by reference, with no copy made here.
         */
        public final List<? extends e_2> list;

        public ShowNewQuizzesCommand(List<? extends e_2> list) {
            super("showNewQuizzes", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(QuizListView quizListView) {
            // Replays the recorded call on a single view.
            quizListView.showNewQuizzes(list);
        }
    }

    public class ShowPopularQuizzesCommand extends b<QuizListView> {
        public final List<? extends e_2> list;

        public ShowPopularQuizzesCommand(List<? extends e_2> list) {
            super("showPopularQuizzes", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(QuizListView quizListView) {
            quizListView.showPopularQuizzes(list);
        }
    }

    public class ShowViewedQuizzesCommand extends b<QuizListView> {
        public final List<? extends e_2> list;

        public ShowViewedQuizzesCommand(List<? extends e_2> list) {
            super("showViewedQuizzes", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(QuizListView quizListView) {
            quizListView.showViewedQuizzes(list);
        }
    }
}
