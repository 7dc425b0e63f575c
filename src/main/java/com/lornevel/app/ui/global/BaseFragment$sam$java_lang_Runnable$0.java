package com.lornevel.app.ui.global;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function0 so it can be passed to Handler.post.
 */
public final class BaseFragment$sam$java_lang_Runnable$0 implements Runnable {
    private final Function0 function;

    public BaseFragment$sam$java_lang_Runnable$0(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        // Throws if the function returns null; view actions return Unit.
        Intrinsics.checkNotNullExpressionValue(function.invoke(), "invoke(...)");
    }
}
