package com.lornevel.app.ui.global;

import io.reactivex.functions.BiFunction;

// Zip function for loaderDelay: passes the loaded value through and drops the timer value
public final class LoaderDelayZipper<T1, T2, R> implements BiFunction {
    public static final LoaderDelayZipper INSTANCE = new LoaderDelayZipper<>();

    public final Object apply(Object data, long delay) {
        return data;
    }

    @Override
    public Object apply(Object data, Object delay) {
        // The timer emits a boxed Long, which is unboxed here and then ignored.
        return apply(data, ((Number) delay).longValue());
    }
}
