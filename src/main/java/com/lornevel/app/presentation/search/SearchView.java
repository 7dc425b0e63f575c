/*
 * Declares what the search presenter asks of its view: showing result groups and disabling
 * dismissal.
 */
package com.lornevel.app.presentation.search;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface SearchView extends BaseView {
  void showResults(List<? extends Group> groups);
  void disableDismiss();
}
