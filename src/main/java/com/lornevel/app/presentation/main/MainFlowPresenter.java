/*
 * Drives the main flow's avatar and its click. When a view attaches, the presenter loads the
 * user's profile, caches it in myProfile and shows the avatar. onAvatarClicked uses that cache to
 * open the profile flow, loads the profile first if the cache is empty, or opens the auth flow.
 * myProfile is shared between the two paths: either profile subscription fills it, and a
 * NotSignedUserException clears it. Every subscription is registered with disposeOnDestroy.
 */
package com.lornevel.app.presentation.main;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.NotSignedUserException;
import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.profile.UserInfo;

import io.reactivex.disposables.Disposable;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public final class MainFlowPresenter extends BasePresenter<MainFlowView> {

    private final Router router;
    private final AuthInteractor authInteractor;
    private final UserInteractor userInteractor;
    /**
     * Null until a profile load succeeds, and reset to null when the user turns out not to be
     * signed in; onAvatarClicked reads it to avoid a second load.
     */
    private User myProfile;

    public MainFlowPresenter(
            Router router,
            AuthInteractor authInteractor,
            UserInteractor userInteractor
    ) {
        this.router = router;
        this.authInteractor = authInteractor;
        this.userInteractor = userInteractor;
    }

    @Override
    public void attachView(MainFlowView view) {
        super.attachView(view);

        // Each attach starts another profile load and registers another disposable, so attaching
        // twice loads the profile twice.
        final Disposable disposable = userInteractor
                .getMyProfile()
                .subscribe(
                        user -> {
                            myProfile = user;
                            getViewState().showUserAvatar(user.getAvatarUrl());
                        },
                        error -> {
                            // Not being signed in is an expected result: clear the cache and show
                            // no avatar. Other errors go to Timber.e and leave the cache and avatar as
                            // they were.
                            if (error instanceof NotSignedUserException) {
                                myProfile = null;
                                getViewState().showUserAvatar(null);
                            } else {
                                Timber.e(error);
                            }
                        }
                );
        disposeOnDestroy(disposable);
    }

    public void onAvatarClicked() {
        // Sign-in is checked before the cache: a signed-out user skips both branches and reaches
        // the auth navigation at the end without myProfile being read.
        if (authInteractor.isSignedIn()) {
            if (myProfile != null) {
                router.navigateTo(
                        new Screens.ProfileFlow(
                                new UserInfo(
                                        myProfile.getServerId(),
                                        myProfile.getUsername()
                                )
                        )
                );
            } else {
                // No cached profile yet, for example because the attach-time load has not finished
                // or failed with another error. The profile is loaded now, and navigation happens
                // only once it arrives.
                final Disposable disposable = userInteractor
                        .getMyProfile()
                        .subscribe(
                                user -> {
                                    myProfile = user;
                                    router.navigateTo(
                                            new Screens.ProfileFlow(
                                                    new UserInfo(
                                                            user.getServerId(),
                                                            user.getUsername()
                                                    )
                                            )
                                    );
                                },
                                error -> {
                                    // The interactor can still report not signed in although
                                    // isSignedIn was true; the cache is then cleared and the user
                                    // is sent to the auth flow instead of the profile. Any other
                                    // error is only logged, so the click shows nothing.
                                    if (error instanceof NotSignedUserException) {
                                        myProfile = null;
                                        router.navigateTo(new Screens.AuthFlow());
                                    } else {
                                        Timber.e(error);
                                    }
                                }
                        );
                disposeOnDestroy(disposable);
            }
            // Stops the signed-in branch from falling through to the auth navigation below.
            return;
        }
        router.navigateTo(new Screens.AuthFlow());
    }

    public void onExit() {
        router.exit();
    }
}
