/*
 * Passes a purchases query result and the finish callback to one of two Sun_GPPayUtils handlers.
 */
package com.live.sun.sun_gp;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final int kind;
    public final PayFinishCallback handler;

    public PurchasesQueryListener(PayFinishCallback payFinishCallback, int i) {
        this.kind = i;
        this.handler = payFinishCallback;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.kind;
        // A kind of 0 picks the current-token handler, and any other value picks the current-id
        // handler.
        if (i == 0) {
            Sun_GPPayUtils.handleCurrentTokenResult(this.handler, billingResult, list);
        } else {
            Sun_GPPayUtils.handleCurrentIdResult(this.handler, billingResult, list);
        }
    }
}
