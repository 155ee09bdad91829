/*
 * Runs a task once the shared billing client is connected, starting a connection if needed, and
 * reports the outcome through the owner's connectionListener. The owner's connected flag keeps two
 * attempts from overlapping.
 */
package com.live.sun.sun_gp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public class ConnectRunnable implements Runnable {
    public final BillingConnector owner;
    public final Runnable fallback;
    public final Runnable onReady;


    public ConnectRunnable(BillingConnector billingConnector, Runnable runnable, Runnable runnable2) {
        this.owner = billingConnector;
        this.fallback = runnable;
        this.onReady = runnable2;
    }

    @Override

    public void run() {
        // Another attempt is in progress, so only the fallback runs and no second connection
        // starts.
        if (this.owner.connected) {
            if (this.fallback != null) {
                this.fallback.run();
                return;
            }
            return;
        }
        this.owner.connected = true;
        // The client is already ready, so the task runs at once and the flag clears with no
        // listener calls.
        if (this.owner.billingClient.isReady()) {
            if (this.onReady != null) {
                this.onReady.run();
            }
            this.owner.connected = false;
            return;
        }
        // onPayEnd is sent before connecting; the PayCallback set in GooglePayManager leaves it
        // empty.
        this.owner.connectionListener.onPayEnd();
        this.owner.billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingServiceDisconnected() {
                ConnectRunnable.this.owner.connectionListener.onPayStart();
                ConnectRunnable.this.owner.connected = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Response code 0 is success, and the ready task runs before listeners hear of it.
                // Any other code is passed on as text. The flag clears in both branches so a later
                // call can try again.
                if (billingResult.getResponseCode() == 0) {
                    if (ConnectRunnable.this.onReady != null) {
                        ConnectRunnable.this.onReady.run();
                    }
                    ConnectRunnable.this.owner.connectionListener.onPayResult(true, String.valueOf(BillingClient.BillingResponseCode.OK));
                } else {
                    ConnectRunnable.this.owner.connectionListener.onPayResult(false, String.valueOf(billingResult.getResponseCode()));
                }
                ConnectRunnable.this.owner.connected = false;
            }
        });
    }
}
