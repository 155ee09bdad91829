/*
 * Forwards clicks on the VIP screen to Sun_VipActivity. Depending on the stored selector, it
 * either closes the activity or opens the payment dialog.
 */
package com.live.sun.sun_mine.sun_activity;

import android.view.View;

public final class VipClickListener implements View.OnClickListener {
    public final Sun_VipActivity activity;
    public final int selector;

    public VipClickListener(Sun_VipActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 closes; any other number opens the payment dialog.
        switch (selector) {
            case 0:
                Sun_VipActivity.closeActivity(activity, view);
                return;
            default:
                Sun_VipActivity.openPaymentDialog(activity, view);
                return;
        }
    }
}
