/*
 * Records every QuestionView call as a command and forwards it to whichever views are attached.
 * Each method builds a command object, hands it to mViewCommands.beforeApply, and only then calls
 * the same method on each attached view, followed by afterApply. Because recording happens before
 * the attached-view check, a call made while no view is present is kept and replayed through the
 * command's apply when a view attaches. All four commands use AddToEndStrategy, so every call is
 * kept in call order rather than replacing an earlier one.
 */
package com.lornevel.app.presentation.question;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import com.xwray.groupie.Group;

import java.util.Iterator;
import java.util.List;

/**
 * Called by the presenter through getViewState in place of the real view, so presenter calls work
 * whether or not a view is currently attached.
 */
public class QuestionView$$State extends MvpViewState<QuestionView> implements QuestionView {
    public void showAnswers(List<? extends Group> answers) {
    QuestionView$$State.ShowAnswersCommand showAnswersCommand = new QuestionView$$State.ShowAnswersCommand(answers);
        // Recording comes first so the command is stored even when the check below finds no views.
        this.mViewCommands.beforeApply(showAnswersCommand);


        // With mViews null or empty, nothing is called now and afterApply is skipped; the stored
        // command is the only record of this call.
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuestionView> iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            QuestionView view = iterator.next();
            view.showAnswers(answers);
        }

            // afterApply runs once, after every attached view has received the call.
            this.mViewCommands.afterApply(showAnswersCommand);
        }

    }

    public void showLoader(List<? extends Group> loaderItem) {

        QuestionView$$State.ShowLoaderCommand showLoaderCommand = new QuestionView$$State.ShowLoaderCommand(loaderItem);
        this.mViewCommands.beforeApply(showLoaderCommand);

        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuestionView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                QuestionView view = iterator.next();
                view.showLoader(loaderItem);
            }

            this.mViewCommands.afterApply(showLoaderCommand);
        }
    }

    public void showQuestion(Group info) {
        QuestionView$$State.ShowQuestionCommand showQuestionCommand = new QuestionView$$State.ShowQuestionCommand(info);
        this.mViewCommands.beforeApply(showQuestionCommand);


        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuestionView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                QuestionView view = iterator.next();
                view.showQuestion(info);
            }

            this.mViewCommands.afterApply(showQuestionCommand);
        }
    }

    @Override
    public void showRefreshProgress(boolean progress) {
        QuestionView$$State.ShowRefreshProgressCommand showRefreshProgressCommand = new QuestionView$$State.ShowRefreshProgressCommand(progress);
        this.mViewCommands.beforeApply(showRefreshProgressCommand);


        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuestionView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                QuestionView view = iterator.next();
                view.showRefreshProgress(progress);
            }

            this.mViewCommands.afterApply(showRefreshProgressCommand);
        }
    }

    /**
     * Keeps the answers list reference so apply can replay the same call on a view that attaches
     * later.
     */
    public class ShowAnswersCommand extends ViewCommand<QuestionView> {
        public final List<? extends Group> answers;

        public ShowAnswersCommand(List<? extends Group> answers) {
            // With AddToEndStrategy each showAnswers call is appended, so three calls before a
            // view attaches are replayed as three calls in that order.
            super("showAnswers", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.answers = answers;
        }

        @Override
        public void apply(QuestionView mvpView) {
            mvpView.showAnswers(this.answers);
        }
    }

    public class ShowLoaderCommand extends ViewCommand<QuestionView> {
        public final List<? extends Group> loaderItem;

        public ShowLoaderCommand(List<? extends Group> loaderItem) {
            super("showLoader", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.loaderItem = loaderItem;
        }

        @Override
        public void apply(QuestionView mvpView) {
            mvpView.showLoader(this.loaderItem);
        }
    }

    public class ShowQuestionCommand extends ViewCommand<QuestionView> {
        public final Group question;

        public ShowQuestionCommand(Group question) {
            super("showQuestion", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.question = question;
        }

        @Override
        public void apply(QuestionView mvpView) {
            mvpView.showQuestion(this.question);
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<QuestionView> {
        /**
         * Stores the progress argument under the name visible; apply passes it back unchanged.
         */
        public final boolean visible;

        public ShowRefreshProgressCommand(boolean visible) {
            super("showRefreshProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(QuestionView mvpView) {
            mvpView.showRefreshProgress(this.visible);
        }
    }
}
