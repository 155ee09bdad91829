/*
 * BillingBridge subclass whose constructor ignores the given manager and stores nothing.
 */
package com.live.sun.sun_gp;

import payment.BillingBridge;

public class PayManagerBridge extends BillingBridge {

    public PayManagerBridge(GooglePayManager coreManager) {

    }

}
