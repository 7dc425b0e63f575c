package com.lornevel.app.entities

import android.os.Parcelable

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Base for parcelable subscription plans, each giving its product id, price, discount and month
 * count.
 */
abstract class SubPlan() : Parcelable {

    // Entry point for subclasses; the marker argument is unused.
    constructor(marker: DefaultConstructorMarker?) : this()

    abstract val productId: String

    abstract val discount: String

    abstract val monthCount: Int

    abstract val price: String

    abstract val priceMicros: Long
}
