// Stand-in for Play Billing 3.x com.android.billingclient.api.BillingClient (billing is not rebuilt).
// Connects at once, lists the subscriptions found in skus.properties (beside this class, on the class
// path) and answers UNPAID: a purchase flow ends USER_CANCELED with no purchase and queried purchases
// are empty. Only test code may set testOwnedSku to make it paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class BillingClient {
    /**
     * TEST-ONLY hook, never set by the app: null (default) = unpaid; a SKU id = the account owns that
     * subscription (queryPurchases reports it) and purchase flows succeed with a purchase token.
     */
    public static String testOwnedSku;

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    public interface SkuType {
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(OK));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        Properties catalogue = new Properties();
        try (InputStream in = BillingClient.class.getResourceAsStream("skus.properties")) {
            catalogue.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            String key = params.type + "." + sku;
            if (catalogue.getProperty(key + ".price") != null) {
                details.add(new SkuDetails(sku, catalogue.getProperty(key + ".price"),
                        Long.parseLong(catalogue.getProperty(key + ".micros"))));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(OK), details);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> owned = testOwnedSku == null
                ? Collections.emptyList() : Collections.singletonList(new Purchase(testOwnedSku));
        return new Purchase.PurchasesResult(new BillingResult(OK), owned);
    }

    /** The flow "shows" (OK is returned); its outcome goes to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (testOwnedSku == null) {
            listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null);
        } else {
            listener.onPurchasesUpdated(new BillingResult(OK),
                    Collections.singletonList(new Purchase(params.skuDetails.getSku())));
        }
        return new BillingResult(OK);
    }
}
