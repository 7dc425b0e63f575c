// Stand-in for Play Billing 3.x com.android.billingclient.api.SkuDetails: one product and its price.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;
    private final long priceAmountMicros;

    /**
     * Takes its fields directly, whereas Play Billing parses SkuDetails from a JSON string.
     */
    SkuDetails(String sku, String price, long priceAmountMicros) {
        this.sku = sku;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }
}
