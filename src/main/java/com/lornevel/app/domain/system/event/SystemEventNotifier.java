/*
 * Broadcasts system events from send to the subscribers of getNotifier through one PublishRelay.
 * The relay keeps no past values, so a subscriber sees only events sent after it subscribes. The
 * relay never terminates, so the stream emits no error or completion. A send from a background
 * thread reaches subscribers asynchronously, on a later main-thread pass.
 */
package com.lornevel.app.domain.system.event;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class SystemEventNotifier {

    private final Observable<SystemEvent> notifier;
    private final PublishRelay<SystemEvent> notifierRelay;

    public SystemEventNotifier() {
        PublishRelay<SystemEvent> relay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "PublishRelay.create<SystemEvent>()");
        notifierRelay = relay;
        // Hide the relay and deliver events on the main thread
        Observable<SystemEvent> observable = notifierRelay.hide().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "notifierRelay.hide()\n   \u2026dSchedulers.mainThread())");
        notifier = observable;
    }

    public final Observable<SystemEvent> getNotifier() {
        return notifier;
    }

    /**
     * With no subscribers attached, the event is simply dropped.
     */
    public final void send(SubscriptionUpdatedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        notifierRelay.accept(event);
    }
}
