/*
 * Calls the login presenter makes on its screen: progress and button state.
 */
package com.lornevel.app.presentation.auth.login;

import com.lornevel.app.ui.global.BaseView;

public interface LoginView extends BaseView {

    void showProgress(boolean show);

    void enableLoginBtn(boolean enable);

}
