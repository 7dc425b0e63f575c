/*
 * Adapts a Kotlin action to a Runnable so it can be posted to an Android Handler.
 */
package com.lornevel.app.ui.global;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {
    private final Function0 function;

    public ViewActionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        // Runs the action, then throws a NullPointerException if the action returned null instead
        // of Unit.
        Intrinsics.checkNotNullExpressionValue(function.invoke(), "invoke(...)");
    }
}
