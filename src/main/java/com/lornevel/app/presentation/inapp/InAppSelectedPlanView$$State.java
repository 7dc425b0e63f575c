/*
 * Stands between a presenter and its InAppSelectedPlanView instances in Moxy. Each view method
 * wraps its arguments in a command, records it in mViewCommands through beforeApply, forwards the
 * call to every attached view, and then calls afterApply. When no view is attached, the method
 * returns after beforeApply, so the command stays queued for the MvpViewState base to replay once
 * a view attaches. The strategy each command passes to super decides how long it stays in that
 * queue.
 */
package com.lornevel.app.presentation.inapp;

import com.android.billingclient.api.BillingFlowParams;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class InAppSelectedPlanView$$State extends MvpViewState<InAppSelectedPlanView> implements InAppSelectedPlanView {

  @Override
  public void onAccessUpdated() {
    OnAccessUpdatedCommand onAccessUpdatedCommand = new OnAccessUpdatedCommand();
    // beforeApply runs before the attached-view check so the command is queued even with no view.
    // The early return skips afterApply, which is the step that lets a strategy such as
    // OneExecutionStateStrategy drop a command once it has been applied.
    mViewCommands.beforeApply(onAccessUpdatedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.onAccessUpdated();
    }

    // Reached only after at least one view has received the call.
    mViewCommands.afterApply(onAccessUpdatedCommand);
  }

  @Override
  public void showBillingFlow(BillingFlowParams params) {
    ShowBillingFlowCommand showBillingFlowCommand = new ShowBillingFlowCommand(params);
    mViewCommands.beforeApply(showBillingFlowCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.showBillingFlow(params);
    }

    mViewCommands.afterApply(showBillingFlowCommand);
  }

  @Override
  public void showProgress(boolean loading) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(loading);
    mViewCommands.beforeApply(showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.showProgress(loading);
    }

    mViewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showDescription(String description) {
    ShowDescriptionCommand showDescriptionCommand = new ShowDescriptionCommand(description);
    mViewCommands.beforeApply(showDescriptionCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.showDescription(description);
    }

    mViewCommands.afterApply(showDescriptionCommand);
  }

  @Override
  public void showRules(String rules) {
    ShowRulesCommand showRulesCommand = new ShowRulesCommand(rules);
    mViewCommands.beforeApply(showRulesCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.showRules(rules);
    }

    mViewCommands.afterApply(showRulesCommand);
  }

  public class OnAccessUpdatedCommand extends ViewCommand<InAppSelectedPlanView> {
    public OnAccessUpdatedCommand() {
      // AddToEndStrategy appends every onAccessUpdated call, so repeated calls are all replayed in
      // order to a view that attaches later.
      super("onAccessUpdated", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.onAccessUpdated();
    }
  }

  /**
   * This is the only command here that passes OneExecutionStateStrategy to super; the others pass AddToEndStrategy.
   */
  public class ShowBillingFlowCommand extends ViewCommand<InAppSelectedPlanView> {
    /**
     * Kept so apply can replay the same billing parameters. Under OneExecutionStateStrategy, a
     * launch queued while no view was attached reaches the next attached view once and is then
     * removed, so it does not reopen on every reattach.
     */
    public final BillingFlowParams params;

    public ShowBillingFlowCommand(BillingFlowParams params) {
      super("showBillingFlow", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.params = params;
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.showBillingFlow(params);
    }
  }

  public class ShowProgressCommand extends ViewCommand<InAppSelectedPlanView> {
    /**
     * Named visible here, while the view method calls the same flag loading. Because
     * AddToEndStrategy keeps each command, calling true and then false replays both calls in that
     * order, and the view ends with progress hidden.
     */
    public final boolean visible;

    public ShowProgressCommand(boolean visible) {
      super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.showProgress(visible);
    }
  }

  public class ShowDescriptionCommand extends ViewCommand<InAppSelectedPlanView> {
    /**
     * Every showDescription call is appended, so a reattached view replays them in order and ends
     * up showing the last text sent.
     */
    public final String description;

    public ShowDescriptionCommand(String description) {
      super("showDescription", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.description = description;
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.showDescription(description);
    }
  }

  public class ShowRulesCommand extends ViewCommand<InAppSelectedPlanView> {
    /**
     * Replayed in the same appended order as the description, so the newest rules text is the last
     * one applied.
     */
    public final String rules;

    public ShowRulesCommand(String rules) {
      super("showRules", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.rules = rules;
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.showRules(rules);
    }
  }
}
