// Stand-in for Play Billing 3.x com.android.billingclient.api.BillingResult (0 = OK, 1 = USER_CANCELED).
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
