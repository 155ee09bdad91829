/*
 * Receives a payment result through payment.PayCallback and passes it on to
 * Sun_PaymentMethodDialog's VIP or diamond result handler. A string held since construction goes
 * along with the result.
 */
package com.live.sun.sun_mine.sun_dialog;

import com.live.sun.sun_pay.Sun_PayResult;

public final class PaymentResultListener implements payment.PayCallback {
    public final String value;
    public final int selector;

    public PaymentResultListener(String pairName, int selector) {
        this.selector = selector;
        this.value = pairName;
    }

    @Override // payment.PayCallback
    public final void onPayResult(Sun_PayResult payResult) {
        // Selector 0 routes to the VIP handler; any other value goes to the diamond handler, each
        // also given the stored string.
        if (this.selector != 0) {
            Sun_PaymentMethodDialog.onDiamondPayResult(this.value, payResult);
        } else {
            Sun_PaymentMethodDialog.onVipPayResult(this.value, payResult);
        }
    }
}
