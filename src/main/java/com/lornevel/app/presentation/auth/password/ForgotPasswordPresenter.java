/*
 * Drives the forgot-password screen: onSendClicked sends a non-empty login to
 * AuthInteractor.forgotPassword, shows progress while the request runs, then asks the view for a
 * success dialog or reports the error. ServerError messages go to the notifier, any other error
 * goes to Timber, and onBackPressed leaves through the FlowRouter. All view calls go through
 * getViewState.
 */
package com.lornevel.app.presentation.auth.password;

import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.ui.global.BasePresenter;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    private final FlowRouter flowRouter;
    private final AuthInteractor authInteractor;
    private final SystemMessageNotifier systemMessageNotifier;

    public ForgotPasswordPresenter(FlowRouter flowRouter,
                                   AuthInteractor authInteractor,
                                   SystemMessageNotifier systemMessageNotifier) {
        this.flowRouter = flowRouter;
        this.authInteractor = authInteractor;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    public final void onSendClicked(String login) {
        // Only an empty string stops here; unlike the login screen there is no blank check, so a
        // login of " " (length 1) is still sent.
        if (login.length() == 0) {
            return;
        }

        // doOnSubscribe turns progress on and doFinally turns it off after completion, error or
        // disposal; the success callback takes no value and only triggers showSuccessDialog.
        Disposable s = authInteractor.forgotPassword(login)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .doFinally(() -> getViewState().showProgress(false))
                .subscribe(
                        () -> getViewState().showSuccessDialog(),
                        e -> {
                            // A ServerError message goes to the user. Anything else goes only to
                            // Timber.e.
                            if (e instanceof ServerError) {
                                systemMessageNotifier.send(((ServerError) e).getMessage());
                            } else {
                                Timber.e(e);
                            }
                        });

        disposeOnDestroy(s);
    }
}
