/*
 * Lets a flow pass the back press on to its current child.
 */
package com.lornevel.app.ui.global;

public interface OnBackPressedListener {
  void onBackPressed();
}
