package com.lornevel.app.presentation.crop;

import android.graphics.Bitmap;

import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.global.BasePresenter;

import g.a.b0.c;
import g.a.d0.a;
import g.a.d0.d_2;

import i.s.c.g_2;

/**
 * Presenter for the crop screen. It saves the cropped bitmap through UserInteractor and exits once
 * the save succeeds.
 */
public final class CropImagePresenter extends BasePresenter<CropImageView> {
    private final FlowRouter flowRouter;
    private final UserInteractor userInteractor;

    public CropImagePresenter(FlowRouter flowRouter,
                              UserInteractor userInteractor) {
        g_2.e(flowRouter, "flowRouter");
        g_2.e(userInteractor, "userInteractor");
        this.flowRouter = flowRouter;
        this.userInteractor = userInteractor;
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    /**
     * A null bitmap is ignored: no progress, no request and no message.
     */
    public final void onCropClicked(Bitmap cropImage) {
        if (cropImage != null) {
            // The first callback shows progress and the second hides it. On success the screen
            // exits.
            final c cropDisposable = userInteractor.saveCropImage(cropImage)
                    .h(new d_2<c>() {
                        @Override
                        public final void accept(c disposable) {
                            getViewState().showProgress(true);
                        }
                    })
                    .e(new a() {
                        @Override
                        public final void run() {
                            getViewState().showProgress(false);
                        }
                    })
                    .j(new a() {
                        @Override
                        public final void run() {
                            flowRouter.exit();
                        }
                    }, new d_2<Throwable>() {
                        @Override
                        public final void accept(Throwable it) {
                            // Errors go only to p.a.a.d. The user gets no message and stays on the
                            // screen.
                            p.a.a.d(it);
                        }
                    });

            g_2.d(cropDisposable, "userInteractor.saveCropI…e(it) }\n                )");
            // Handed to disposeOnDestroy so the save subscription ends with the presenter.
            disposeOnDestroy(cropDisposable);
        }
    }
}
