/*
 * Base type holding the path string that AnalyticsManager reports as the screen name. Subclasses
 * pass their path together with a null marker, which the public constructor ignores before it
 * forwards to the private one that stores the name.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenName {
    private final String name;

    private ScreenName(String name) {
        super();
        this.name = name;
    }

    public ScreenName(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    public final String getName() {
        return name;
    }
}
