/*
 * Serializable holder for the app, user and order ids of one order, with no behavior.
 */
package com.live.sun.sun_gp;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    public String appId;
    public String userId;
    public String orderId;
}
