/*
 * Saves a cropped image through UserInteractor and closes the screen once the save completes.
 * onCropClicked shows progress while the save runs and hides it however the save ends. On success
 * it calls flowRouter.exit, and on failure the screen stays open. The subscription is registered
 * with disposeOnDestroy, and onBackPressed exits without saving.
 */
package com.lornevel.app.presentation.crop;

import android.graphics.Bitmap;

import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.ui.global.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CropImagePresenter extends BasePresenter<CropImageView> {
    private final FlowRouter flowRouter;
    private final UserInteractor userInteractor;
    private final SystemMessageNotifier systemMessageNotifier;

    public CropImagePresenter(FlowRouter flowRouter,
                              UserInteractor userInteractor, SystemMessageNotifier systemMessageNotifier) {
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        this.flowRouter = flowRouter;
        this.userInteractor = userInteractor;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    public final void onCropClicked(Bitmap cropImage) {
        // A null bitmap does nothing: no request is sent, no progress is shown and no message
        // appears.
        if (cropImage != null) {
            // doOnSubscribe shows progress before the save begins, and doFinally hides it after
            // success, error or disposal, so progress is cleared on every outcome.
            final Disposable cropDisposable = userInteractor.saveCropImage(cropImage)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getViewState().showProgress(true);
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            getViewState().showProgress(false);
                        }
                    })
                    .subscribe(new Action() {
                        @Override
                        public final void run() {
                            // Runs only after saveCropImage completes without error.
                            flowRouter.exit();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable it) {
                            // A ServerError message goes to the user, who stays on the screen to
                            // try again. Any other error is only logged.
                            if (it instanceof ServerError) {
                                systemMessageNotifier.send(((ServerError) it).getMessage());
                            } else {
                                Timber.e(it);
                            }
                        }
                    });

            // Throws if subscribe returned null. Otherwise the Disposable is then registered with
            // disposeOnDestroy.
            Intrinsics.checkNotNullExpressionValue(cropDisposable, "userInteractor.saveCropI…e(it) }\n                )");
            disposeOnDestroy(cropDisposable);
        }
    }
}
