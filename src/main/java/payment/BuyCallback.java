package payment;

import com.live.sun.sun_pay.Sun_PayResult;

/**
 * Receives the outcome of one purchase started by GooglePayManager.launchPurchase.
 */
public interface BuyCallback {
    void onResult(Sun_PayResult result);
}
