/*
 * Data-free base class for system events; subclasses pass a null marker, which the public
 * constructor ignores.
 */
package com.lornevel.app.domain.system.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SystemEvent {

    private SystemEvent() {

    }

    public SystemEvent(DefaultConstructorMarker marker) {
        this();
    }
}
