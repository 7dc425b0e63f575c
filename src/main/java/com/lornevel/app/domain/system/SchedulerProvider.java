/*
 * Lets callers obtain RxJava schedulers without referring to Schedulers directly.
 */
package com.lornevel.app.domain.system;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler newThread();

    Scheduler trampoline();

    Scheduler ui();
}
