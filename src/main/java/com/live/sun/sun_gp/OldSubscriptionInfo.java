/*
 * Serializable holder for a replaced subscription's purchase token and order id.
 */
package com.live.sun.sun_gp;

import java.io.Serializable;

public class OldSubscriptionInfo implements Serializable {

    public String oldPurchaseToken;
    public String oldOrdId;


}
