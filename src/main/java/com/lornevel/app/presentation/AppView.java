/*
 * View contract used by AppPresenter; it adds nothing to BaseView.
 */
package com.lornevel.app.presentation;

import com.lornevel.app.ui.global.BaseView;

public interface AppView extends BaseView {
}
