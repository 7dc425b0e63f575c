// Stand-in for Play Billing 3.x com.android.billingclient.api.Purchase: an owned subscription and
// its (generated) purchase token.
package com.android.billingclient.api;

import java.util.List;
import java.util.UUID;

public class Purchase {
    private final String sku;
    /**
     * Each object gets a new random UUID, whereas Play Billing reads the token from the purchase's
     * JSON data.
     */
    private final String purchaseToken = UUID.randomUUID().toString();

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public BillingResult getBillingResult() {
            return billingResult;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
