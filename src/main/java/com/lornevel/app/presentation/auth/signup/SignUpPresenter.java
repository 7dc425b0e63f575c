package com.lornevel.app.presentation.auth.signup;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.utils.ExtentionsKt;

import g.a.b0.c;
import g.a.d0.a;
import g.a.d0.d_2;

import i.s.c.g_2;
import i.y.e_2;

/**
 * Presenter for the sign-up screen. It drives SignUpView through getViewState and navigates
 * through the flow router.
 */
public final class SignUpPresenter extends BasePresenter<SignUpView> {
    private final FlowRouter flowRouter;
    private final AuthInteractor authInteractor;
    private final SystemMessageNotifier systemMessageNotifier;

    public SignUpPresenter(FlowRouter flowRouter, AuthInteractor authInteractor, SystemMessageNotifier systemMessageNotifier) {
        g_2.e(flowRouter, "flowRouter");
        g_2.e(authInteractor, "authInteractor");
        g_2.e(systemMessageNotifier, "systemMessageNotifier");
        this.flowRouter = flowRouter;
        this.authInteractor = authInteractor;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    /**
     * Called on each input change. The button is enabled only when the email passes isEmailValid,
     * the password fails the e_2.m test and both password fields are equal.
     */
    public final void checkInputs(String email, String password, String passwordConfirm) {
        g_2.e(email, "email");
        g_2.e(password, "password");
        g_2.e(passwordConfirm, "passwordConfirm");

        getViewState().enableSignUpBtn(
                ExtentionsKt.isEmailValid(email)
                        & !e_2.m(password) & g_2.a(password, passwordConfirm)
        );
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Starts disabled, so the button cannot be pressed before checkInputs has run.
        getViewState().enableSignUpBtn(false);
    }

    public final void onLoginClicked() {
        flowRouter.navigateTo(Screens.AuthScreen.Login.INSTANCE);
    }

    public final void onSignUpClicked(String email, String password) {
        g_2.e(email, "email");
        g_2.e(password, "password");

        // Returns early only when both email and password meet e_2.m. If just one does, the
        // request is still sent.
        if (e_2.m(email) && e_2.m(password))
            return;

        // The first callback shows progress and the second hides it. On completion the congrats
        // dialog appears, and on error the handler below runs.
        final c signUpDisposable = authInteractor.createAccount(email, password).h(new d_2<c>() {
            @Override
            public final void accept(c disposable) {
                getViewState().showProgress(true);
            }
        }).e(new a() {
            @Override
            public final void run() {
                getViewState().showProgress(false);
            }
        }).j(new a() {
            @Override
            public final void run() {
                getViewState().showCongratsDialog();
            }
        }, new d_2<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // ServerError messages reach the user through the notifier. Any other error goes
                // only to p.a.a.d, and the user sees nothing.
                if (error instanceof ServerError) {
                    systemMessageNotifier.send(((ServerError) error).getMessage());
                } else {
                    p.a.a.d(error);
                }
            }
        });

        g_2.d(signUpDisposable, "authInteractor.createAcc…          }\n            )");
        // Handed to disposeOnDestroy so this subscription ends with the presenter.
        disposeOnDestroy(signUpDisposable);
    }

    public final void onSuccessClicked() {
        // Uses finishFlow, where onBackPressed uses exit.
        flowRouter.finishFlow();
    }
}
