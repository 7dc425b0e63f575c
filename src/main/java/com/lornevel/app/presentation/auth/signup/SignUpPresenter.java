/*
 * Drives the sign-up screen by checking the three inputs as they change, sending the account
 * request and turning its result into view commands or navigation. Every view call goes through
 * getViewState(), so commands reach the screen through the state proxy and not through a held view
 * reference. A sign-up request shows progress when it is subscribed, hides it when it ends, and
 * shows the congrats dialog on success. onSuccessClicked calls finishFlow, while onBackPressed
 * only exits and onLoginClicked navigates to the login screen. The request's subscription is
 * registered with disposeOnDestroy.
 */
package com.lornevel.app.presentation.auth.signup;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.utils.ExtentionsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class SignUpPresenter extends BasePresenter<SignUpView> {
    private final FlowRouter flowRouter;
    private final AuthInteractor authInteractor;
    private final SystemMessageNotifier systemMessageNotifier;

    public SignUpPresenter(FlowRouter flowRouter, AuthInteractor authInteractor, SystemMessageNotifier systemMessageNotifier) {
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(systemMessageNotifier, "systemMessageNotifier");
        this.flowRouter = flowRouter;
        this.authInteractor = authInteractor;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    /**
     * Called on each input change. The button is enabled only when the email passes isEmailValid,
     * the password fails the isBlank test and both password fields are equal.
     */
    public final void checkInputs(String email, String password, String passwordConfirm) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordConfirm, "passwordConfirm");

        // The non-short-circuit & evaluates all three checks each time. For example, a valid
        // email, password "abc" and confirm "abd" give true & true & false, so the button stays
        // disabled.
        getViewState().enableSignUpBtn(
                ExtentionsKt.isEmailValid(email)
                        & !StringsKt.isBlank(password) & Intrinsics.areEqual(password, passwordConfirm)
        );
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Starts the button disabled because no input has been checked yet. Only a later
        // checkInputs call can enable it.
        getViewState().enableSignUpBtn(false);
    }

    public final void onLoginClicked() {
        flowRouter.navigateTo(Screens.AuthScreen.Login.INSTANCE);
    }

    public final void onSignUpClicked(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");

        // Returns early only when both email and password meet isBlank. If just one does, the
        // request is still sent.
        if (StringsKt.isBlank(email) && StringsKt.isBlank(password))
            return;

        // doOnSubscribe shows progress before the request starts, and doFinally hides it after
        // completion, error or disposal, so the indicator is cleared whichever way the request
        // ends.
        final Disposable signUpDisposable = authInteractor.createAccount(email, password).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                getViewState().showProgress(true);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                getViewState().showProgress(false);
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                getViewState().showCongratsDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // ServerError messages reach the user through the notifier. Any other error goes
                // only to Timber.e, and the user sees nothing.
                if (error instanceof ServerError) {
                    systemMessageNotifier.send(((ServerError) error).getMessage());
                } else {
                    Timber.e(error);
                }
            }
        });

        // Kotlin null check on the returned Disposable, which throws if subscribe gave back null.
        Intrinsics.checkNotNullExpressionValue(signUpDisposable, "authInteractor.createAcc…          }\n            )");
        disposeOnDestroy(signUpDisposable);
    }

    public final void onSuccessClicked() {
        // Calls finishFlow on the router, unlike the exit call used by onBackPressed.
        flowRouter.finishFlow();
    }
}
