/*
 * A one-month subscription plan that holds a product id, discount text, display price and a price
 * in micro units, and can be passed between Android components as a Parcelable. The constructor
 * passes null to the superclass and stores the four values. writeToParcel writes them in a fixed
 * order, and the nested Creator reads them back in that same order to rebuild the plan. The month
 * count is fixed at 1 and is never written to the parcel.
 */
package com.lornevel.app.entities;

import android.os.Parcel;
import android.os.Parcelable;

public final class MonthSubPlan extends SubPlan {

    public static final Parcelable.Creator<MonthSubPlan> CREATOR = new Creator();

    private final String productId;
    private final String discount;
    @Override
    public String getPrice() {
        return price;
    }

    private final String price;
    private final long priceMicros;

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getDiscount() {
        return discount;
    }

    @Override
    public int getMonthCount() {
        return monthCount;
    }

    /**
     * Fixed at 1 for every instance, so it needs no parcel entry; getMonthCount returns it.
     */
    private final int monthCount = 1;

    @Override
    public long getPriceMicros() {
        return priceMicros;
    }

    public MonthSubPlan(String productId, String discount,
                        String price, long priceMicros) {
        super(null);
        this.productId = productId;
        this.discount = discount;
        this.price = price;
        this.priceMicros = priceMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(productId);
        parcel.writeString(discount);
        parcel.writeString(price);
        parcel.writeLong(priceMicros);
    }

    public static final class Creator implements Parcelable.Creator<MonthSubPlan> {
        @Override
        public final MonthSubPlan createFromParcel(Parcel in) {
            // Reads in write order, three strings (product id, discount, price) and then the long;
            // reordering either side would silently swap the string fields.
            return new MonthSubPlan(in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public final MonthSubPlan[] newArray(int size) {
            return new MonthSubPlan[size];
        }
    }
}
