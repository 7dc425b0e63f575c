/*
 * Drives the profile edit screen: it loads the current profile into the view, lets the user take
 * an avatar from the gallery or the camera, sends either image to the crop screen, then saves the
 * person type and bio and leaves. The camera save path comes from UserInteractor and is read again
 * once the shot exists, and the cropped path returned later is shown as the avatar. Every
 * subscription goes to disposeOnDestroy, and onDestroy clears the user's files before the base
 * teardown.
 */
package com.lornevel.app.presentation.profile;

import android.content.Intent;
import android.net.Uri;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessage;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.domain.system.message.SystemMessageType;
import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.ui.global.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;

import java.util.Objects;

import timber.log.Timber;

public final class ProfileEditPresenter extends BasePresenter<ProfileEditView> {
    private final FlowRouter flowRouter;
    private final UserInteractor userInteractor;
    private final SystemMessageNotifier systemMessageNotifier;
    private User myProfile;

    public ProfileEditPresenter(FlowRouter flowRouter, UserInteractor userInteractor, SystemMessageNotifier systemMessageNotifier) {
        this.flowRouter = flowRouter;
        this.userInteractor = userInteractor;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    /**
     * Null users are ignored, so the stored profile and the shown info stay as they were.
     */
    private final void setMyProfile(User user) {
        if (user != null) {
            this.myProfile = user;

            this.getViewState().showProfileInf(this.myProfile);
        }
    }

    public final void onChoosePhotoClicked() {
        this.getViewState().showGallery();
    }

    public final void onTakePhotoClicked() {
        // The camera writes to the interactor's save path, parsed as a Uri, and onImageCreated
        // later reads the same path, so the two must agree.
        this.getViewState().showCamera(Uri.parse(this.userInteractor.getCameraImageSavePath()));
    }

    public final void onImageCreated() {
        this.flowRouter.navigateTo(new Screens.CropImage(this.userInteractor.getCameraImageSavePath()));
    }

    public final void onImageSelected(Intent data) {
        try {
            // A null Intent and an Intent without data both end with a null uri.
            Uri uri = data != null ? data.getData() : null;
            if (uri == null) {
                // Thrown so that the catch below turns it into a toast with this message.
                throw new NullPointerException("Not found selected file");
            } else {
                Timber.d("Picked image with path " + uri);
                this.flowRouter.navigateTo(new Screens.CropImage(uri.toString()));
            }
        } catch (Exception e) {
            // Only NullPointerExceptions with a message reach the user as a toast; every caught
            // exception is logged.
            if (e instanceof NullPointerException) {
                String message = e.getMessage();
                if (message != null) {
                    this.systemMessageNotifier.send(new SystemMessage(message, SystemMessageType.TOAST));
                }
            }

            Timber.e("File select error " + e);
        }

    }

    public final void onSaveClicked(String personType, String bio) {
        // doOnSubscribe shows progress before the update starts, and doFinally hides it on
        // success, error or disposal, so every outcome clears it.
        Disposable updateDisposable = this.userInteractor.updateUser(personType, bio).doOnSubscribe(new Consumer<Disposable>() {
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
                // The screen is left only after the update completes.
                flowRouter.exit();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // Server errors are shown to the user with their message; other errors are only
                // logged.
                if (error instanceof ServerError) {
                    systemMessageNotifier.send(((ServerError) error).getMessage());
                } else {
                    Timber.e(error);
                }
            }
        });
        disposeOnDestroy(updateDisposable);
    }

    public final void onBackPressed() {
        this.flowRouter.exit();
    }

    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        Disposable profileDisposable = this.userInteractor.getMyProfile().subscribe(new Consumer<User>() {
            @Override
            public final void accept(User user) {
                setMyProfile(user);
                // This reads the stored field rather than the argument, so a null user leaves the
                // avatar from the earlier profile, or null if none was stored.
                getViewState().showProfileAvatar(myProfile != null ? myProfile.getAvatarUrl() : null);
            }
        }, ProfileLoadErrorLogger.INSTANCE);
        disposeOnDestroy(profileDisposable);
    }

    public void attachView(ProfileEditView view) {
        super.attachView(view);
        // This runs on every view attach, unlike onFirstViewAttach, so the crop path is asked for
        // again each time the screen comes back, and each subscription is held until onDestroy.
        Maybe<String> cropImageSavePath = this.userInteractor.getCropImageSavePath();
        Consumer<String> onSuccess = new Consumer<String>() {
            @Override
            public final void accept(String it) {
                getViewState().showProfileAvatar(it);
            }
        };
        CropPathErrorLogger onError = CropPathErrorLogger.INSTANCE;
        Objects.requireNonNull(onError, "onError is null");
        // Shows the cropped image as the avatar once its path arrives
        Disposable avatarObserver = cropImageSavePath.subscribe(onSuccess, onError);
        disposeOnDestroy(avatarObserver);
    }

    public void onDestroy() {
        // The interactor's stored user files are cleared before the base onDestroy runs.
        this.userInteractor.clearUserFiles();
        super.onDestroy();
    }
}
