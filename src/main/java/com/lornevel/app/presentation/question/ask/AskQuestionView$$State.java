/*
 * Queues the ask-question screen's commands so a view that attaches late gets its progress,
 * category label and success state back. Each method wraps its arguments in a command, passes it
 * to beforeApply, calls every attached view, then calls afterApply. With no view attached, the
 * command stays queued for the next view.
 */
package com.lornevel.app.presentation.question.ask;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

// Stores each command for views that attach later and forwards it to the views already attached.
public class AskQuestionView$$State extends MvpViewState<AskQuestionView> implements AskQuestionView {

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AskQuestionView view : this.mViews) {
                view.showProgress(show);
            }
            this.mViewCommands.afterApply(command);
        }
    }


    public class ShowProgressCommand extends ViewCommand<AskQuestionView> {
        /**
         * Kept so a replay shows or hides the progress just as the original call did.
         */
        public final boolean visible;
        public ShowProgressCommand(boolean visible) {
            // Add-to-end keeps every progress call, so a view attached later replays true then
            // false in order and ends with the progress hidden.
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AskQuestionView mViewObject) {
            mViewObject.showProgress(visible);
        }
    }

    @Override
    public void showQaCategory(String qaCategory) {
        ShowQaCategoryCommand command = new ShowQaCategoryCommand(qaCategory);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AskQuestionView view : this.mViews) {
                view.showQaCategory(qaCategory);
            }
            this.mViewCommands.afterApply(command);
        }
    }


    public class ShowQaCategoryCommand extends ViewCommand<AskQuestionView> {
        public final String category;
        public ShowQaCategoryCommand(String category) {
            // Also appended on each call: when a preset is cleared, a later view replays the
            // question type first and then the empty label.
            super("showQaCategory", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(AskQuestionView mViewObject) {
            mViewObject.showQaCategory(category);
        }
    }

    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AskQuestionView view : this.mViews) {
                view.showSuccess();
            }
            this.mViewCommands.afterApply(command);
        }
    }


    public class ShowSuccessCommand extends ViewCommand<AskQuestionView> {
        public ShowSuccessCommand() {
            // One-execution: once a view has shown success, the command leaves the queue, so
            // reattaching does not show it again. With no view attached, it waits for the next
            // one.
            super("showSuccess", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AskQuestionView mViewObject) {
            mViewObject.showSuccess();
        }
    }
}
