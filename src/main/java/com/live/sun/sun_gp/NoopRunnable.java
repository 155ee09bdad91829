/*
 * Does nothing; used where no billing client exists, so neither the task nor its fallback runs.
 */
package com.live.sun.sun_gp;

public class NoopRunnable implements Runnable {

    public NoopRunnable(BillingConnector billingConnector) {
    }

    @Override
    public void run() {
    }
}
