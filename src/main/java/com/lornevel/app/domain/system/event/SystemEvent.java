package com.lornevel.app.domain.system.event;

import i.s.c.f_2;

public abstract class SystemEvent {

    private SystemEvent() {

    }

    /**
     * Only constructor subclasses can reach; every shown subclass passes null.
     */
    public SystemEvent(f_2 marker) {
        this();
    }
}
