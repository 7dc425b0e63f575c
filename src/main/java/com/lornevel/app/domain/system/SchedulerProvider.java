package com.lornevel.app.domain.system;

import g.a.t;

/**
 * Lets callers obtain schedulers without fixing which ones; AppSchedulers supplies them.
 */
public interface SchedulerProvider {

    t computation();

    t io();

    t newThread();

    t trampoline();

    t ui();
}
