/*
 * Drives the login screen: it keeps the login button off until both fields hold non-blank text,
 * runs AuthInteractor.login on a click and leaves navigation to the FlowRouter. A login request
 * shows progress while it is subscribed, ends the flow on success and reports failures through
 * SystemMessageNotifier or Timber. Every view call goes through getViewState rather than a view
 * reference, and each subscription is handed to disposeOnDestroy.
 */
package com.lornevel.app.presentation.auth.login;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.ui.global.BasePresenter;

import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Presenter for Login screen.
 */
public final class LoginPresenter extends BasePresenter<LoginView> {

    private final FlowRouter flowRouter;
    private final AuthInteractor authInteractor;
    private final SystemMessageNotifier systemMessageNotifier;

    public LoginPresenter(FlowRouter flowRouter,
                          AuthInteractor authInteractor,
                          SystemMessageNotifier systemMessageNotifier) {
        this.flowRouter = flowRouter;
        this.authInteractor = authInteractor;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The button starts disabled on the first attach, and only onTextChanged turns it on once
        // both fields hold text.
        getViewState().enableLoginBtn(false);
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    public final void onLoginClicked(final String email, final String password) {
        // isBlank also counts whitespace, so an email of "  " returns here with no request, the
        // same rule onTextChanged uses for the button.
        if (StringsKt.isBlank(password) || StringsKt.isBlank(email)) {
            return;
        }

        // showProgress(true) runs when the subscription starts, and doFinally turns it off after
        // success, error or disposal, so progress does not stay on once the request has ended.
        Disposable s = authInteractor.login(email, password)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .doFinally(() -> getViewState().showProgress(false))
                .subscribe(
                        flowRouter::finishFlow,
                        e -> {
                            // Only a ServerError message reaches the user. Every other error goes
                            // only to Timber.e.
                            if (e instanceof ServerError) {
                                systemMessageNotifier.send(((ServerError) e).getMessage());
                            } else {
                                Timber.e(e);
                            }
                        });

        disposeOnDestroy(s);
    }

    public final void onTextChanged(String email, String password) {
        boolean enable = !StringsKt.isBlank(password) && !StringsKt.isBlank(email);
        getViewState().enableLoginBtn(enable);
    }

    public final void onForgotPasswordClicked() {
        flowRouter.navigateTo(Screens.ForgotPassword.INSTANCE);
    }

    public final void onHaveAccountClicked() {
        flowRouter.navigateTo(Screens.AuthScreen.SignUp.INSTANCE);
    }
}
