package com.live.sun.sun_gp;

/**
 * Carries the GooglePayClient so BillingClientStarter can give it the built client.
 */
public class ConnectorCallbackAdapter implements BillingConnector.ClientReadyCallback {
    public final GooglePayClient billingManager;


    public ConnectorCallbackAdapter(GooglePayClient billingManager) {
        this.billingManager = billingManager;
    }
}
