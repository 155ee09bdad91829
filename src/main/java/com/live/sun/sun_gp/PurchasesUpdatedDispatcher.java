/*
 * Receives every purchase update from the billing client built in BillingClientStarter and passes
 * it on to GooglePayClient.
 */
package com.live.sun.sun_gp;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class PurchasesUpdatedDispatcher implements PurchasesUpdatedListener {
    public final GooglePayClient manager;


    public PurchasesUpdatedDispatcher(GooglePayClient billingManager) {
        this.manager = billingManager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        // With autoHandle on, as set by the last startPay, purchases are handled before the
        // one-shot listener sees the same result. A null list is passed on unchanged.
        if (this.manager.autoHandle) {
            this.manager.handlePurchases(list);
        }
        if (this.manager.purchasesUpdatedListener != null) {
            this.manager.purchasesUpdatedListener.onPurchasesUpdated(billingResult, list);
        }
    }
}
