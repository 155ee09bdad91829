/*
 * PurchaseCallback with no overridden methods; the constructor ignores the launcher.
 */
package com.live.sun.sun_gp;

public class PurchaseFlowAdapter implements GooglePayClient.PurchaseCallback {


    public PurchaseFlowAdapter(GooglePayLauncher googlePayLauncher) {
    }

}
