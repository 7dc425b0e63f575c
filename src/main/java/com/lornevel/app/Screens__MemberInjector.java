/*
 * Toothpick.inject on Screens lands here. The resolved AnalyticsManager is written to the static
 * field, and the passed instance itself is left untouched.
 */
package com.lornevel.app;

import com.lornevel.app.domain.system.AnalyticsManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class Screens__MemberInjector implements MemberInjector<Screens> {
    @Override
    public void inject(Screens screens, Scope scope) {
        Screens.analyticsManager = scope.getInstance(AnalyticsManager.class);
    }
}
