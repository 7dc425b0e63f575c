/*
 * Moxy view state for QuizFlowView that wraps each of the four view calls as a command remembering
 * its argument. Each command is recorded through mViewCommands and forwarded to every attached
 * view. Recording happens before the attached-view check, so a call made while no view is attached
 * is still kept and can be applied to a view that attaches later. QuizFlowPresenter reaches its
 * views only through this object via getViewState.
 */
package com.lornevel.app.presentation.quiz;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;

public class QuizFlowView$$State extends MvpViewState<QuizFlowView> implements QuizFlowView {

    /**
     * Each command keeps its argument so it can be applied to a view later. All four commands use
     * the same strategy class, AddToEndStrategy.
     */
    public class EnableProgressCommand extends ViewCommand<QuizFlowView> {
        public final boolean enable;

        public EnableProgressCommand(boolean enable) {
            // The first argument is the command's tag. Under AddToEndStrategy each command is
            // appended to the stored queue, so repeated calls pile up and are replayed in order.
            super("enableProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(QuizFlowView view) {
            // Replays the stored value on a single view, which is how the queue reaches a view
            // attaching later.
            view.enableProgress(this.enable);
        }
    }

    public class ShowProgressCommand extends ViewCommand<QuizFlowView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(QuizFlowView view) {
            view.showProgress(this.visible);
        }
    }

    public class ShowQuizProgressCommand extends ViewCommand<QuizFlowView> {
        public final int progress;

        public ShowQuizProgressCommand(int progress) {
            super("showQuizProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(QuizFlowView view) {
            view.showQuizProgress(this.progress);
        }
    }

    public class ShowQuizProgressTextCommand extends ViewCommand<QuizFlowView> {
        /**
         * Stored as given and passed on unchanged, null included.
         */
        public final String message;

        public ShowQuizProgressTextCommand(String message) {
            super("showQuizProgressText", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(QuizFlowView view) {
            view.showQuizProgressText(this.message);
        }
    }

    @Override
    public void enableProgress(boolean enable) {
        QuizFlowView$$State.EnableProgressCommand command = new QuizFlowView$$State.EnableProgressCommand(enable);
        // beforeApply records the command first, even with no view attached. That recording is
        // what lets a view attaching later still receive the value.
        this.mViewCommands.beforeApply(command);
        // With no views, the call stops after recording. The null check covers a view set that
        // does not exist yet.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuizFlowView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                QuizFlowView view = iterator.next();
                view.enableProgress(enable);
            }

            // afterApply runs only when at least one view received the call. With AddToEndStrategy
            // it leaves the queue as beforeApply set it.
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        QuizFlowView$$State.ShowProgressCommand command = new QuizFlowView$$State.ShowProgressCommand(visible);
        // Same record-then-forward order as enableProgress.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuizFlowView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                QuizFlowView view = iterator.next();
                view.showProgress(visible);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showQuizProgress(int progress) {
        QuizFlowView$$State.ShowQuizProgressCommand command = new QuizFlowView$$State.ShowQuizProgressCommand(progress);
        // Same record-then-forward order. The percent is passed exactly as setCurrentQuestion
        // computed it, which can exceed 100.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuizFlowView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                QuizFlowView view = iterator.next();
                view.showQuizProgress(progress);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showQuizProgressText(String message) {
        QuizFlowView$$State.ShowQuizProgressTextCommand command = new QuizFlowView$$State.ShowQuizProgressTextCommand(message);
        // Same record-then-forward order as the other three calls.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuizFlowView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                QuizFlowView view = iterator.next();
                view.showQuizProgressText(message);
            }

            this.mViewCommands.afterApply(command);
        }
    }
}
