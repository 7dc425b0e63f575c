package com.lornevel.app.entities;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for parcelable subscription plans, each giving its product id, price, discount and month
 * count.
 */
public abstract class SubPlan implements Parcelable {
    /**
     * Private, so subclasses must go through the marker constructor.
     */
    private SubPlan() {
    }

    // Entry point for subclasses; the marker argument is unused.
    public SubPlan(DefaultConstructorMarker marker) {
        this();
    }

    public abstract String getProductId();

    public abstract String getDiscount();

    public abstract int getMonthCount();

    public abstract String getPrice();

    public abstract long getPriceMicros();

}
