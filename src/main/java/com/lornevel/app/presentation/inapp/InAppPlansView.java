/*
 * Contract that the plans presenter drives: progress visibility, the list of plan items, and an
 * access-updated notification.
 */
package com.lornevel.app.presentation.inapp;

import com.lornevel.app.ui.global.BaseView;
import com.lornevel.app.ui.global.list.item.inapp.InAppPlanItem;

import java.util.List;

public interface InAppPlansView extends BaseView {
  void showProgress(boolean show);

  void showPlans(List<InAppPlanItem> plans);

  void onAccessUpdated();
}
