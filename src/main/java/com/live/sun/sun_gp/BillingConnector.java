/*
 * Owns the shared billing client, a main-thread handler and a busy flag, and turns connection
 * events into calls on whichever PayCallback is in listener. runWhenReady queues work that needs a
 * connected client.
 */
package com.live.sun.sun_gp;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

public class BillingConnector {
    public BillingClient billingClient;


    public interface ClientReadyCallback {
    }

    /**
     * connectionListener reads this field on each event, so assigning it after the connect has
     * started still delivers later events.
     */
    public GooglePayClient.PayCallback listener;
    public Handler mainHandler;// 主线程回调

    public final GooglePayClient.PayCallback connectionListener = new GooglePayClient.PayCallback() {
        @Override
        public void onPayStart() {
            if (listener != null) {
                listener.onPayStart();
            }
        }

        @Override
        public void onPayResult(boolean success, String msg) {
            if (listener != null) {
                listener.onPayResult(success, msg);
            }
        }

        @Override
        public void onPayEnd() {
            if (listener != null) {
                listener.onPayEnd();
            }
        }
    };

    /**
     * This marks a connect attempt in progress, not a live connection. ConnectRunnable sets it
     * while working and clears it when done.
     */
    public boolean connected = false;

    public BillingConnector() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void runWhenReady(Runnable task, Runnable fallback) {
        // The client is checked now, not when the post runs. With no client yet, neither the task
        // nor the fallback ever runs.
        Runnable connectTask = (billingClient == null)
                ? new NoopRunnable(this)
                : new ConnectRunnable(BillingConnector.this, fallback, task);
        mainHandler.post(new CallbackRunnable(BillingConnector.this, connectTask));
    }

}
