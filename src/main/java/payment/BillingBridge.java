package payment;

import cache.AppCacheHolder;

/**
 * Handler type of GooglePayManager.payHandler; set once billing is initialised.
 */
public class BillingBridge {
    public static AppCacheHolder cache;
}
