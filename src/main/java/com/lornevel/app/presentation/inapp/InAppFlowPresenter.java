/*
 * Presenter for the in-app purchase flow container. It routes exit requests to the shared router,
 * broadcasts a subscription-updated event to other listeners through the system event notifier,
 * and disconnects the in-app interactor when the presenter is destroyed.
 */
package com.lornevel.app.presentation.inapp;

import com.arellomobile.mvp.MvpView;
import com.lornevel.app.domain.interactors.InAppInteractor;
import com.lornevel.app.domain.system.event.SubscriptionUpdatedEvent;
import com.lornevel.app.domain.system.event.SystemEventNotifier;
import com.lornevel.app.ui.global.BasePresenter;

import ru.terrakok.cicerone.Router;

public final class InAppFlowPresenter extends BasePresenter<MvpView> {

    private final Router router;
    private final SystemEventNotifier systemEventNotifier;
    private final InAppInteractor inAppInteractor;

    public InAppFlowPresenter(Router router,
                              SystemEventNotifier systemEventNotifier,
                              InAppInteractor inAppInteractor) {
        this.router = router;
        this.systemEventNotifier = systemEventNotifier;
        this.inAppInteractor = inAppInteractor;
    }

    public final void onExit() {
        router.exit();
    }

    /**
     * Sends the one shared event instance, so listeners receive the same object on every call.
     */
    public final void onAccessUpdated() {
        systemEventNotifier.send(SubscriptionUpdatedEvent.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inAppInteractor.disconnect();
    }
}
