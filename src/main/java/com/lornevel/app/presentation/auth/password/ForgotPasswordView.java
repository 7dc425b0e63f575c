/*
 * Calls the forgot-password presenter makes on its screen: progress and a success dialog.
 */
package com.lornevel.app.presentation.auth.password;

import com.lornevel.app.ui.global.BaseView;

public interface ForgotPasswordView extends BaseView {

    void showProgress(boolean show);

    void showSuccessDialog();
}
