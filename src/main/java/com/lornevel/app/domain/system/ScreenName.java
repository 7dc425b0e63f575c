package com.lornevel.app.domain.system;

import i.s.c.f_2;

public abstract class ScreenName {
    private final String name;

    private ScreenName(String name) {
        super();
        this.name = name;
    }

    /**
     * Every shown subclass passes null second; only name is kept.
     */
    public ScreenName(String name, f_2 marker) {
        this(name);
    }

    public final String getName() {
        return name;
    }
}
