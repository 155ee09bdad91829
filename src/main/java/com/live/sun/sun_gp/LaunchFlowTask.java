/*
 * Runnable that opens the Play purchase screen for the stored parameters on the stored activity;
 * it only logs the response code of launchBillingFlow and does not handle the purchase outcome.
 */
package com.live.sun.sun_gp;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

public class LaunchFlowTask implements Runnable {
    public final GooglePayClient manager;
    public final Activity activity;
    public final BillingFlowParams params;

    public LaunchFlowTask(GooglePayClient manager, Activity activity, BillingFlowParams params) {
        this.manager = manager;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        // manager.billingClient is used without a null check, so it must be set before this runs.
        BillingResult result = manager.billingClient.launchBillingFlow(activity, params);
        Log.e("PayManager", "responseCode  " + result.getResponseCode());
    }
}
