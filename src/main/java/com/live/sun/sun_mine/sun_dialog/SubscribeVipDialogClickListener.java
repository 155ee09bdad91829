/*
 * Forwards clicks in the subscribe-VIP dialog fragment to SubscribeVipDialogFragment's buy or
 * close handler. The choice is based on the selector stored at construction.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class SubscribeVipDialogClickListener implements View.OnClickListener {
    public final SubscribeVipDialogFragment dialog;
    public final int selector;

    public SubscribeVipDialogClickListener(SubscribeVipDialogFragment subscribeVipDialogFragment, int selector) {
        this.selector = selector;
        this.dialog = subscribeVipDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Here 0 buys and any nonzero value closes, the opposite of the payment-method dialog
        // listener's mapping.
        if (this.selector != 0) {
            SubscribeVipDialogFragment.onCloseClick(this.dialog, view);
        } else {
            SubscribeVipDialogFragment.onBuyClick(this.dialog, view);
        }
    }
}
