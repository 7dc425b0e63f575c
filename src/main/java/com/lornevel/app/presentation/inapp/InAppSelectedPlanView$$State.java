package com.lornevel.app.presentation.inapp;

import e.a.a.a.f_2;
import e.b.a.l.a;
import e.b.a.l.b;

/**
 * Every method records its arguments in a command object whose apply repeats the same call on a
 * given view.
 */
public class InAppSelectedPlanView$$State extends a<InAppSelectedPlanView> implements InAppSelectedPlanView {

  @Override
  public void onAccessUpdated() {
    OnAccessUpdatedCommand onAccessUpdatedCommand = new OnAccessUpdatedCommand();
    mViewCommands.a(onAccessUpdatedCommand).a(mViewCommands.a_4, onAccessUpdatedCommand);

    // With no views attached, this returns right after the first mViewCommands call, so the second
    // call is skipped for this command.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.onAccessUpdated();
    }

    // Reached only after every attached view received the call. A view that throws ends the loop
    // before this line.
    mViewCommands.a(onAccessUpdatedCommand).b(mViewCommands.a_4, onAccessUpdatedCommand);
  }

  @Override
  public void showBillingFlow(f_2 params) {
    ShowBillingFlowCommand showBillingFlowCommand = new ShowBillingFlowCommand(params);
    mViewCommands.a(showBillingFlowCommand).a(mViewCommands.a_4, showBillingFlowCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.showBillingFlow(params);
    }

    mViewCommands.a(showBillingFlowCommand).b(mViewCommands.a_4, showBillingFlowCommand);
  }

  @Override
  public void showProgress(boolean loading) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(loading);
    mViewCommands.a(showProgressCommand).a(mViewCommands.a_4, showProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.showProgress(loading);
    }

    mViewCommands.a(showProgressCommand).b(mViewCommands.a_4, showProgressCommand);
  }

  @Override
  public void showDescription(String description) {
    ShowDescriptionCommand showDescriptionCommand = new ShowDescriptionCommand(description);
    mViewCommands.a(showDescriptionCommand).a(mViewCommands.a_4, showDescriptionCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.showDescription(description);
    }

    mViewCommands.a(showDescriptionCommand).b(mViewCommands.a_4, showDescriptionCommand);
  }

  @Override
  public void showRules(String whenNotCancelled) {
    ShowRulesCommand showRulesCommand = new ShowRulesCommand(whenNotCancelled);
    mViewCommands.a(showRulesCommand).a(mViewCommands.a_4, showRulesCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(InAppSelectedPlanView view : mViews) {
      view.showRules(whenNotCancelled);
    }

    mViewCommands.a(showRulesCommand).b(mViewCommands.a_4, showRulesCommand);
  }

  /**
   * Carries no data. apply just repeats onAccessUpdated on the given view.
   */
  public class OnAccessUpdatedCommand extends b<InAppSelectedPlanView> {
    public OnAccessUpdatedCommand() {
      super("onAccessUpdated", e.b.a.l.d.b.class);
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.onAccessUpdated();
    }
  }

  /**
   * This is the only command here that passes e.b.a.l.d.c to super; the others pass e.b.a.l.d.b.
   */
  public class ShowBillingFlowCommand extends b<InAppSelectedPlanView> {
    /**
     * apply hands this same reference to the view.
     */
    public final f_2 params;

    public ShowBillingFlowCommand(f_2 params) {
      super("showBillingFlow", e.b.a.l.d.c.class);
      this.params = params;
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.showBillingFlow(params);
    }
  }

  /**
   * The field is named visible while the view parameter is named loading; both hold the same flag.
   */
  public class ShowProgressCommand extends b<InAppSelectedPlanView> {
    public final boolean visible;

    public ShowProgressCommand(boolean visible) {
      super("showProgress", e.b.a.l.d.b.class);
      this.visible = visible;
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.showProgress(visible);
    }
  }

  public class ShowDescriptionCommand extends b<InAppSelectedPlanView> {
    public final String description;

    public ShowDescriptionCommand(String description) {
      super("showDescription", e.b.a.l.d.b.class);
      this.description = description;
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.showDescription(description);
    }
  }

  public class ShowRulesCommand extends b<InAppSelectedPlanView> {
    public final String rules;

    public ShowRulesCommand(String rules) {
      super("showRules", e.b.a.l.d.b.class);
      this.rules = rules;
    }

    @Override
    public void apply(InAppSelectedPlanView mvpView) {
      mvpView.showRules(rules);
    }
  }
}
