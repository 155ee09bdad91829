/*
 * Runs the wrapped task if there is one. The connector argument is ignored, and a null task makes
 * run do nothing.
 */
package com.live.sun.sun_gp;

public class CallbackRunnable implements Runnable {

    public final Runnable task;


    public CallbackRunnable(BillingConnector billingConnector, Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        if (this.task != null) {
            this.task.run();
        }
    }
}
