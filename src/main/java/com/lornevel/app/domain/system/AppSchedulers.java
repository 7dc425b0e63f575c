/*
 * Implements SchedulerProvider by returning RxJava's shared computation, io, newThread and
 * trampoline schedulers, and the Android main-thread scheduler for ui.
 */
package com.lornevel.app.domain.system;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class AppSchedulers implements SchedulerProvider {

    @Override
    public Scheduler computation() {
        Scheduler computation = Schedulers.computation();
        Intrinsics.checkNotNullExpressionValue(computation, "Schedulers.computation()");
        return computation;
    }

    @Override
    public Scheduler io() {
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "Schedulers.io()");
        return io;
    }

    @Override
    public Scheduler newThread() {
        Scheduler newThread = Schedulers.newThread();
        Intrinsics.checkNotNullExpressionValue(newThread, "Schedulers.newThread()");
        return newThread;
    }

    /**
     * Trampoline runs work on the calling thread, queued behind any task already running there, so
     * nothing moves to another thread.
     */
    @Override
    public Scheduler trampoline() {
        Scheduler trampoline = Schedulers.trampoline();
        Intrinsics.checkNotNullExpressionValue(trampoline, "Schedulers.trampoline()");
        return trampoline;
    }

    /**
     * This is the only method that returns its scheduler without a null check; work scheduled on
     * it is posted to the Android main looper.
     */
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
