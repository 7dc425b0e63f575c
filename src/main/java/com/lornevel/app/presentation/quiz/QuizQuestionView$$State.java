/*
 * Records each command the presenter sends to the question view and forwards it to attached views
 * through Moxy's MvpViewState queue. Each method wraps its arguments in a command and hands it to
 * mViewCommands.beforeApply, so the queue keeps it under the command's strategy. It then calls
 * every attached view and finally afterApply. With no view attached it returns before afterApply,
 * leaving the command queued for replay when a view attaches. Question text and answer lists use
 * AddToEndStrategy and stay queued, so a re-created view gets them again.
 */
package com.lornevel.app.presentation.quiz;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;
import java.util.Set;

public class QuizQuestionView$$State extends MvpViewState<QuizQuestionView> implements QuizQuestionView {

    public class ShowLeftQuestionsCommand extends ViewCommand<QuizQuestionView> {

        public final int count;

        public ShowLeftQuestionsCommand(int count) {
            // OneExecutionStateStrategy keeps the count only until a view has applied it, so a
            // re-created view is not handed a stale count.
            super("showLeftQuestions", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(QuizQuestionView mViewObject) {
            mViewObject.showLeftQuestions(this.count);
        }
    }

    @Override
    public void showLeftQuestions(int count) {
        ShowLeftQuestionsCommand command = new ShowLeftQuestionsCommand(count);
        this.mViewCommands.beforeApply(command);
        Set<QuizQuestionView> currentViews = this.mViews;
        if (currentViews ==null || currentViews.isEmpty())
            return;

        for (QuizQuestionView view : currentViews) {
            view.showLeftQuestions(count);
        }
        this.mViewCommands.afterApply(command);
    }


    /**
     * Carries no data, and the one-execution strategy keeps a re-created view from switching to
     * the result a second time.
     */
    public class ShowResultCommand extends ViewCommand<QuizQuestionView> {

        public ShowResultCommand() {
            super("showResult", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QuizQuestionView mViewObject) {
            mViewObject.showResult();
        }
    }

    @Override
    public void showResult() {
        ShowResultCommand command = new ShowResultCommand();
        this.mViewCommands.beforeApply(command);
        Set<QuizQuestionView> currentViews = this.mViews;
        if (currentViews ==null || currentViews.isEmpty())
            return;

        for (QuizQuestionView view : currentViews) {
            view.showResult();
        }
        this.mViewCommands.afterApply(command);
    }


    public class ShowQuestionCommand extends ViewCommand<QuizQuestionView> {

        public final String question;

        public ShowQuestionCommand(String question) {
            super("showQuestion", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.question = question;
        }

        @Override
        public void apply(QuizQuestionView mViewObject) {
            mViewObject.showQuestion(this.question);
        }
    }

    @Override
    public void showQuestion(String question) {
        ShowQuestionCommand command = new ShowQuestionCommand(question);
        this.mViewCommands.beforeApply(command);
        Set<QuizQuestionView> currentViews = this.mViews;
        if (currentViews ==null || currentViews.isEmpty())
            return;

        for (QuizQuestionView view : currentViews) {
            view.showQuestion(question);
        }
        this.mViewCommands.afterApply(command);
    }


    public class ShowAnswersCommand extends ViewCommand<QuizQuestionView> {

        public final List<? extends com.xwray.groupie.Group> items;

        public ShowAnswersCommand(List<? extends com.xwray.groupie.Group> items) {
            // AddToEndStrategy appends every call. After a click the queue holds both the initial
            // list and the list with the selection, and it replays them in that order.
            super("showAnswers", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(QuizQuestionView mViewObject) {
            mViewObject.showAnswers(this.items);
        }
    }

    @Override
    public void showAnswers(List<? extends com.xwray.groupie.Group> items) {
        ShowAnswersCommand command = new ShowAnswersCommand(items);
        this.mViewCommands.beforeApply(command);
        Set<QuizQuestionView> currentViews = this.mViews;
        if (currentViews ==null || currentViews.isEmpty())
            return;

        for (QuizQuestionView view : currentViews) {
            view.showAnswers(items);
        }
        this.mViewCommands.afterApply(command);
    }
}
