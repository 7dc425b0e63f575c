/*
 * Computes a property value lazily the first time it is read, by passing the owning object to the
 * initializer, then caches it for later reads. A write replaces the cached value directly, and the
 * EMPTY sentinel marks that nothing has been computed or stored yet.
 */
package com.lornevel.app.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BundleExtractorDelegate<R, T> implements ReadWriteProperty<R, T> {

    private final Function1<R, T> initializer;
    // Holds EMPTY.INSTANCE until the initializer has run once
    private Object value;

    @SuppressWarnings("unchecked")
    public BundleExtractorDelegate(Function1<? super R, ? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = (Function1<R, T>) initializer;
        this.value = EMPTY.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(R thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The check is against the sentinel rather than null, so a null result is cached too and
        // the initializer is not called again.
        if (Intrinsics.areEqual(this.value, EMPTY.INSTANCE)) {
            this.value = this.initializer.invoke(thisRef);
        }
        return (T) this.value;
    }

    /**
     * Once this runs, value no longer holds EMPTY, so the initializer is never called afterwards,
     * even if it never ran.
     */
    public void setValue(R thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = value;
    }

    public static final class EMPTY {
        public static final EMPTY INSTANCE = new EMPTY();

        private EMPTY() {}
    }
}
