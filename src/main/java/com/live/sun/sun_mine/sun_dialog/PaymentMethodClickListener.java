/*
 * Sends clicks in the payment-method dialog to Sun_PaymentMethodDialog's close or buy handler. The
 * handler is chosen by an int selector captured in the constructor.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final Sun_PaymentMethodDialog dialog;
    public final int selector;

    public PaymentMethodClickListener(Sun_PaymentMethodDialog sunPaymentMethodDialog, int selector) {
        this.selector = selector;
        this.dialog = sunPaymentMethodDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nonzero selectors buy and 0 closes, so a listener built with 2 still buys.
        if (this.selector != 0) {
            Sun_PaymentMethodDialog.onBuyClick(this.dialog, view);
        } else {
            Sun_PaymentMethodDialog.onCloseClick(this.dialog, view);
        }
    }
}
