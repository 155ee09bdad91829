/*
 * Dispatches clicks in the VIP center to one of three Sun_VIPCenterActivity handlers (back,
 * subscribe, renew). The handler is chosen by the constructor's selector and receives the activity
 * and clicked view.
 */
package com.live.sun.sun_mine.sun_activity;

import android.view.View;

public final class VipCenterClickListener implements View.OnClickListener {
    public final Sun_VIPCenterActivity activity;
    public final int selector;

    public VipCenterClickListener(Sun_VIPCenterActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is back and 1 is subscribe; 2 and every other value, negative included, run the renew
        // handler.
        switch (selector) {
            case 0:
                Sun_VIPCenterActivity.onBackClick(activity, view);
                return;
            case 1:
                Sun_VIPCenterActivity.onSubscribeClick(activity, view);
                return;
            default:
                Sun_VIPCenterActivity.onRenewClick(activity, view);
                return;
        }
    }
}
