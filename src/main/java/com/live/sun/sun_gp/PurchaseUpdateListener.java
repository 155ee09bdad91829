/*
 * Reports the result of one purchase flow through PayRegistry, tagged with the launcher's event
 * id.
 */
package com.live.sun.sun_gp;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import payment.PayRegistry;

public class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final GooglePayLauncher payManager;
    public final Activity activity;

    public PurchaseUpdateListener(GooglePayLauncher googlePayLauncher, Activity activity) {
        this.payManager = googlePayLauncher;
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        // Unregisters itself first, so it handles only the first update after it was installed.
        // Later updates reach PurchasesUpdatedDispatcher alone.
        GooglePayClient.InstanceHolder.INSTANCE.purchasesUpdatedListener = null;
        boolean mDoneSunFinal = billingResult.getResponseCode() == 0;
        int mCodeSunFinal = billingResult.getResponseCode();
        // Code 0 counts as done, and String.valueOf turns a null debug message into the text null.
        String mMessageSunFinal = String.valueOf(billingResult.getDebugMessage());
        PayRegistry.dispatchPayResult(this.activity, mDoneSunFinal, mCodeSunFinal, mMessageSunFinal, this.payManager.eventId);
    }
}
