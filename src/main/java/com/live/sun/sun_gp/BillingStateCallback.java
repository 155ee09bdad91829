package com.live.sun.sun_gp;

/**
 * Has no methods. A non-null instance on GooglePayClient lets SKU queries run.
 */
public interface BillingStateCallback {
}
