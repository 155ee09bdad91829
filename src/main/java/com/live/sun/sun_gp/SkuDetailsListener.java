/*
 * Receives a SKU details query result and starts the purchase flow for it, using the settings
 * captured at construction.
 */
package com.live.sun.sun_gp;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public class SkuDetailsListener implements SkuDetailsResponseListener {
    public final GooglePayLauncher payManager;
    public final Activity activity;
    public final boolean isUpgrade;
    public final boolean isSubscription;
    public final String orderJson;
    public final boolean autoHandle;
    public final int prorationMode;
    public final String oldPurchaseToken;


    public SkuDetailsListener(GooglePayLauncher googlePayLauncher, Activity activity, String str, boolean z, boolean z2, String str2, boolean z3, int i, String str3) {
        this.payManager = googlePayLauncher;
        this.activity = activity;
        this.isUpgrade = z;
        this.isSubscription = z2;
        this.orderJson = str2;
        this.autoHandle = z3;
        this.prorationMode = i;
        this.oldPurchaseToken = str3;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // A null or empty list, or a null first entry, ends here with no callback, so nothing
        // reports back to the caller.
        if (list == null || list.size() == 0) {
            return;
        }
        // Only the first SKU is used, and any others in the list are ignored.
        SkuDetails skuDetails = list.get(0);
        if (skuDetails == null) {
            return;
        }
        // The stored values pass through unchanged, so orderJson must contain an orderId or
        // startPay returns without launching.
        this.payManager.startPay(this.activity, skuDetails, this.isUpgrade, this.isSubscription, this.orderJson, this.autoHandle, this.prorationMode, this.oldPurchaseToken);
    }
}
