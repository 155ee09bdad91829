package com.live.sun.sun_gp;

/**
 * Carries the BillingManager so BillingClientStarter can give it the built client.
 */
public class ConnectorCallbackAdapter implements BillingConnector.ClientReadyCallback {
    public final BillingManager billingManager;


    public ConnectorCallbackAdapter(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
}
