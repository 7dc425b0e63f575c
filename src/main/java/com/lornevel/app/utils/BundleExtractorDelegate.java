package com.lornevel.app.utils;

import i.s.b.l_2;
import i.s.c.g_2;
import i.t.a;
import i.w.e_2;

/**
 * Caches the initializer's result on the first read and returns it afterwards, until setValue
 * replaces it.
 */
public final class BundleExtractorDelegate<R, T> implements a<R, T> {

    private final l_2<R, T> initializer;
    // Holds EMPTY.INSTANCE until the initializer has run once
    private Object value;

    @SuppressWarnings("unchecked")
    public BundleExtractorDelegate(l_2<? super R, ? extends T> initializer) {
        g_2.e(initializer, "initializer");
        this.initializer = (l_2<R, T>) initializer;
        this.value = EMPTY.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(R thisRef, e_2<?> property) {
        g_2.e(property, "property");
        if (g_2.a(this.value, EMPTY.INSTANCE)) {
            // Gets the thisRef of the first read; later reads with another thisRef still return
            // this cached value.
            this.value = this.initializer.invoke(thisRef);
        }
        return (T) this.value;
    }

    public void setValue(R thisRef, e_2<?> property, T value) {
        g_2.e(property, "property");
        this.value = value;
    }

    public static final class EMPTY {
        public static final EMPTY INSTANCE = new EMPTY();

        private EMPTY() {}
    }
}
