/*
 * When its view first attaches, the presenter starts three independent reactive jobs: a profile
 * refresh, a check on whether to open the feedback flow, and an app config check. Each
 * subscription goes to disposeOnDestroy, so it is cancelled when the presenter is destroyed.
 * Navigation goes through the injected router. The feedback screen opens when the rate check
 * completes, and the update screen becomes the new root when the config check fails with
 * OldAppVersionError.
 */
package com.lornevel.app.presentation;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.OldAppVersionError;
import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.FeedbackInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.ui.global.BasePresenter;

import io.reactivex.disposables.Disposable;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public final class AppPresenter extends BasePresenter<AppView> {

    private final Router router;
    private final AuthInteractor authInteractor;
    private final UserInteractor userInteractor;
    private final FeedbackInteractor feedbackInteractor;

    public AppPresenter(Router router,
                        AuthInteractor authInteractor,
                        UserInteractor userInteractor,
                        FeedbackInteractor feedbackInteractor) {
        super();
        this.router = router;
        this.authInteractor = authInteractor;
        this.userInteractor = userInteractor;
        this.feedbackInteractor = feedbackInteractor;

    }


    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Failures here are only logged; the profile refresh never changes navigation.
        Disposable profileUpdateDisposable = userInteractor.updateMyProfile()
            .subscribe(
                () -> Timber.d("Update my profile completed"),
                throwable -> Timber.e(throwable)
            );
        disposeOnDestroy(profileUpdateDisposable);

        Disposable rateFlowDisposable = feedbackInteractor.isShowRateFlow()
            .subscribe(() -> {
                router.navigateTo(Screens.FeedbackFlow.INSTANCE);
            }, throwable -> Timber.d(throwable));
        disposeOnDestroy(rateFlowDisposable);

        Disposable disposable = authInteractor.checkAppConfig()
            .subscribe(() -> {

            }, throwable -> {
                Timber.d(throwable);
                // Other config errors are logged and the current screen stays.
                if (throwable instanceof OldAppVersionError) {
                    // newRootScreen clears the back stack, so the user cannot navigate back past
                    // the update screen.
                    router.newRootScreen(Screens.UpdateApp.INSTANCE);
                }
            });
        disposeOnDestroy(disposable);
    }
}
