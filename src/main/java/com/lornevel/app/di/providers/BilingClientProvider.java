package com.lornevel.app.di.providers;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the BillingClient of the in-app flow; purchase results go to the listener bound in that
 * flow's scope.
 */
public final class BilingClientProvider implements Provider<BillingClient> {

    private final Context context;
    private final PurchasesUpdatedListener listener;

    @Inject
    public BilingClientProvider(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BillingClient get() {
        return BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build();
    }
}
