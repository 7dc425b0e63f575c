/*
 * Lists the calls the selected-plan screen must handle: launching a billing flow, toggling
 * progress, showing description and rules text, and reacting when access is updated.
 */
package com.lornevel.app.presentation.inapp;

import com.lornevel.app.ui.global.BaseView;

import com.android.billingclient.api.BillingFlowParams;

public interface InAppSelectedPlanView extends BaseView {

    void showBillingFlow(BillingFlowParams billingFlow);

    void showProgress(boolean loading);

    void showDescription(String description);

    void showRules(String rules);

    void onAccessUpdated();
}
