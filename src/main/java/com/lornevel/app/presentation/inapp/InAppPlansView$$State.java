/*
 * Moxy view state for InAppPlansView. Each view method wraps its arguments in a command, registers
 * it with the command queue, forwards the call to every attached view and then reports the command
 * as applied. Because the command is registered before the attached-view check, calls made while
 * no view is attached are still kept and can be replayed to a view that attaches later.
 */
package com.lornevel.app.presentation.inapp;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.lornevel.app.ui.global.list.item.inapp.InAppPlanItem;

import java.util.List;

public class InAppPlansView$$State extends MvpViewState<InAppPlansView> implements InAppPlansView {

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.mViewCommands
                .beforeApply(showProgressCommand);

        // With no views the method returns here and afterApply is skipped, so the queued command
        // waits for the next attach.
        if (this.mViews == null || this.mViews.isEmpty())
            return;

        for (InAppPlansView view : this.mViews) {
            view.showProgress(show);
        }

        this.mViewCommands
                .afterApply(showProgressCommand);
    }

    @Override
    public void showPlans(List<InAppPlanItem> plans) {
        ShowPlansCommand showPlansCommand = new ShowPlansCommand(plans);
        this.mViewCommands
                .beforeApply(showPlansCommand);

        if (this.mViews == null || this.mViews.isEmpty())
            return;

        for (InAppPlansView view : this.mViews) {
            view.showPlans(plans);
        }

        this.mViewCommands
                .afterApply(showPlansCommand);
    }

    @Override
    public void onAccessUpdated() {
        OnAccessUpdatedCommand onAccessUpdatedCommand = new OnAccessUpdatedCommand();
        this.mViewCommands
                .beforeApply(onAccessUpdatedCommand);

        if (this.mViews == null || this.mViews.isEmpty())
            return;

        for (InAppPlansView view : this.mViews) {
            view.onAccessUpdated();
        }

        this.mViewCommands
                .afterApply(onAccessUpdatedCommand);
    }

    /**
     * Each command uses AddToEndStrategy, which appends it to the queue. A re-attached view
     * therefore replays the calls in their original order, for example showProgress(true),
     * showPlans(items), showProgress(false).
     */
    public class ShowProgressCommand
            extends ViewCommand<InAppPlansView> {

        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(InAppPlansView view) {
            view.showProgress(this.visible);
        }
    }

    public class ShowPlansCommand
            extends ViewCommand<InAppPlansView> {

        /**
         * Keeps the list reference passed to showPlans, and a replay hands that same reference to
         * the view.
         */
        public final List<InAppPlanItem> items;

        public ShowPlansCommand(List<InAppPlanItem> items) {
            super("showPlans", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(InAppPlansView view) {
            view.showPlans(this.items);
        }
    }

    /**
     * Carries no data, so a replay just calls onAccessUpdated again.
     */
    public class OnAccessUpdatedCommand
            extends ViewCommand<InAppPlansView> {

        public OnAccessUpdatedCommand() {
            super("onAccessUpdated", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(InAppPlansView view) {
            view.onAccessUpdated();
        }
    }
}
