/*
 * Receives an order id; PurchasesQueryListener hands it to the Sun_GPPayUtils result handlers.
 */
package com.live.sun.sun_gp;

public interface PayFinishCallback {

    void finishDoneSun(String orderId);
}
