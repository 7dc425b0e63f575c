package com.lornevel.app.domain.system.event;

import e.f.a.a;

import g.a.e0.b.b;
import g.a.e0.e.e.k_2;
import g.a.h_2;
import g.a.o_2;
import g.a.t;

import i.s.c.g_2;

/**
 * Event bus: send pushes into the relay, and subscribers read the stream from getNotifier.
 */
public final class SystemEventNotifier {

    private final o_2<SystemEvent> notifier;
    private final a<SystemEvent> notifierRelay;

    public SystemEventNotifier() {
        a<SystemEvent> relay = new a<>();
        g_2.d(relay, "PublishRelay.create<SystemEvent>()");
        notifierRelay = relay;
        // Hide the relay and deliver events on the main thread
        k_2 hidden = new k_2<>(notifierRelay);
        t mainThread = g.a.a0.a.a.a();
        int bufferSize = h_2.a_4;
        b.a(bufferSize, "bufferSize");
        g.a.e0.e.e.o_2 observable = new g.a.e0.e.e.o_2<>(hidden, mainThread, false, bufferSize);
        g_2.d(observable, "notifierRelay.hide()\n   \u2026dSchedulers.mainThread())");
        notifier = observable;
    }

    /**
     * One stream, built once in the constructor, shared by every subscriber.
     */
    public final o_2<SystemEvent> getNotifier() {
        return notifier;
    }

    /**
     * Only SubscriptionUpdatedEvent can be sent; another event kind needs its own overload.
     */
    public final void send(SubscriptionUpdatedEvent event) {
        g_2.e(event, "event");
        notifierRelay.accept(event);
    }
}
