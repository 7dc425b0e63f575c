package com.lornevel.app.entities

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Only the four constructor values are parcelled; monthCount is constant.
 */
@Parcelize
data class YearSubPlan (
    override val productId: String,
    override val discount: String,
    override val price: String,
    override val priceMicros: Long
) : SubPlan() {

    // A yearly plan always spans twelve months; not written to the parcel
    @IgnoredOnParcel
    override val monthCount: Int = 12
}
