package com.lornevel.app.ui.global;

import io.reactivex.functions.BiFunction;

// Zip function for loaderDelay: passes the loaded value through and drops the timer value
public final class BasePresenter$loaderDelay$1<T1, T2, R> implements BiFunction {
    public static final BasePresenter$loaderDelay$1 INSTANCE = new BasePresenter$loaderDelay$1<>();

    public final Object apply(Object data, long delay) {
        return data;
    }

    @Override
    public Object apply(Object data, Object delay) {
        // The timer emits a boxed Long, which is unboxed here and then ignored.
        return apply(data, ((Number) delay).longValue());
    }
}
