package com.lornevel.app.domain.system;

import g.a.g0.a;
import g.a.t;

import i.s.c.g_2;

/**
 * Default implementation; callers depend on SchedulerProvider, so another implementation can
 * replace it.
 */
public final class AppSchedulers implements SchedulerProvider {

    @Override
    public t computation() {
        t computation = a.b;
        g_2.d(computation, "Schedulers.computation()");
        return computation;
    }

    @Override
    public t io() {
        t io = a.c;
        g_2.d(io, "Schedulers.io()");
        return io;
    }

    @Override
    public t newThread() {
        t newThread = a.e;
        g_2.d(newThread, "Schedulers.newThread()");
        return newThread;
    }

    @Override
    public t trampoline() {
        t trampoline = a.d_5;
        g_2.d(trampoline, "Schedulers.trampoline()");
        return trampoline;
    }

    /**
     * Same scheduler call that SystemEventNotifier uses to deliver events.
     */
    @Override
    public t ui() {
        return g.a.a0.a.a.a();
    }
}
