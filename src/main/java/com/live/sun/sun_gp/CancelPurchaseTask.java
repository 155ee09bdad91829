/*
 * Runnable that reports a disconnected billing result, with no purchases, to the client's
 * purchase-update listener, and does nothing when no listener is set.
 */
package com.live.sun.sun_gp;

public class CancelPurchaseTask implements Runnable {
    public final GooglePayClient manager;

    public CancelPurchaseTask(GooglePayClient manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.purchasesUpdatedListener != null) {
            manager.purchasesUpdatedListener.onPurchasesUpdated(
                    manager.createResult(-101), null);
        }
    }
}
