/*
 * Serves two unrelated callbacks in one class. Purchase query results go to the bean-consume
 * handler, and picker selections go to the picker dialog's day handler.
 */
package com.live.sun.sun_gp;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.live.sun.sun_bean.Sun_PickerDataBean;
import com.live.sun.sun_mine.sun_dialog.Sun_PickerDialog;

import java.util.List;

import top.live_sun.view.PickerView_Sun;

public final class PurchaseAndPickerListener implements PurchasesResponseListener, PickerView_Sun.PickListener {
    public static final PurchaseAndPickerListener instance = new PurchaseAndPickerListener();
    /**
     * Both constants are equal stateless objects, so which one a caller passes does not change
     * behavior.
     */
    public static final PurchaseAndPickerListener purchaseInstance = new PurchaseAndPickerListener();

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Sun_GPPayUtils.handleConsumeBeanResult(billingResult, list);
    }

    @Override
    public void onPicked(PickerView_Sun.PickItem pickItem) {
        // The picked item must be a Sun_PickerDataBean, or the cast throws.
        Sun_PickerDialog.onDaySelected((Sun_PickerDataBean) pickItem);
    }
}
