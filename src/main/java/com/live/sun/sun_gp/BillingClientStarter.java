/*
 * initBilling posts this to the connector's main handler. After it runs, GooglePayClient and its
 * BillingConnector hold the same client, and every purchase update goes to the given listener.
 */
package com.live.sun.sun_gp;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Builds the billing client, shares it with GooglePayClient, then starts the first connection.
 */
public class BillingClientStarter implements Runnable {
    public final BillingConnector connector;
    public final Context context;
    public final BillingConnector.ClientReadyCallback callback;
    public final PurchasesUpdatedListener listener;


    public BillingClientStarter(BillingConnector billingConnector, Context context2, PurchasesUpdatedListener purchasesUpdatedListener, BillingConnector.ClientReadyCallback clientReadyCallback) {
        this.connector = billingConnector;
        this.context = context2;
        this.listener = purchasesUpdatedListener;
        this.callback = clientReadyCallback;
    }

    @Override

    public void run() {
        this.connector.billingClient = BillingClient.newBuilder(this.context).enablePendingPurchases().setListener(this.listener).build();
        // The callback must be a ConnectorCallbackAdapter or the cast throws. A null callback
        // leaves GooglePayClient's own client unset.
        if (this.callback != null) {
            ((ConnectorCallbackAdapter) this.callback).billingManager.billingClient = this.connector.billingClient;
        }
        // No fallback or ready task is given, so this first connect only drives the
        // connectionListener results that set GooglePayManager's connected flag.
        java.lang.Runnable runnable = this.connector.billingClient == null ? new NoopRunnable(this.connector) : new ConnectRunnable(this.connector, null, null);
        runnable.run();
    }
}
