/*
 * Stores and forwards the result view's single command through Moxy's MvpViewState queue.
 * showResultInfo uses AddToEndStrategy, so the info stays queued and is replayed to a re-created
 * view. With no view attached, the method returns before afterApply and leaves the command for
 * later.
 */
package com.lornevel.app.presentation.quiz;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Set;

public class QuizResultView$$State extends MvpViewState<QuizResultView> implements QuizResultView {

    public class ShowResultInfoCommand extends ViewCommand<QuizResultView> {

        public final ResultInfo info;

        public ShowResultInfoCommand(ResultInfo info) {
            super("showResultInfo", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(QuizResultView mViewObject) {
            mViewObject.showResultInfo(this.info);
        }
    }

    @Override
    public void showResultInfo(ResultInfo info) {
        ShowResultInfoCommand command = new ShowResultInfoCommand(info);
        this.mViewCommands.beforeApply(command);
        Set<QuizResultView> currentViews = this.mViews;
        if (currentViews ==null || currentViews.isEmpty())
            return;

        for (QuizResultView view : currentViews) {
            view.showResultInfo(info);
        }
        this.mViewCommands.afterApply(command);
    }
}
