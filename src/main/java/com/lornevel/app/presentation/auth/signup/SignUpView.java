/*
 * Screen contract for sign-up: toggle the sign-up button, show the congrats dialog and show
 * progress.
 */
package com.lornevel.app.presentation.auth.signup;

import com.lornevel.app.ui.global.BaseView;

public interface SignUpView extends BaseView {
    void enableSignUpBtn(boolean enable);

    void showCongratsDialog();

    void showProgress(boolean show);
}
