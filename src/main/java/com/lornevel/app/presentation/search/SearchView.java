package com.lornevel.app.presentation.search;

import com.lornevel.app.ui.global.BaseView;

import e.i.a.e_2;

import java.util.List;

/**
 * Contract for the search screen. The presenter calls disableDismiss right before each
 * showResults.
 */
public interface SearchView extends BaseView {
  void showResults(List<? extends e_2> groups);
  void disableDismiss();
}
