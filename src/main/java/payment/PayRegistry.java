package payment;

import android.app.Activity;
import android.util.Log;

import com.live.sun.sun_pay.Sun_PayResult;

import java.util.Stack;

/**
 * Keeps the callbacks of started purchases; the newest one receives the next purchase result.
 */
public class PayRegistry extends BillingBridge {
    public static BillingBridge bridge;
    public static final Stack<BuyCallback> buyCallbackStackSun = new Stack<>();

    /**
     * Hands the result to the callback of the latest purchase and closes the proxy activity.
     */
    public static void dispatchPayResult(Activity activity, boolean success, int code, String msg, String eventId) {
        Log.e("PayManager", "payResult " + eventId + " success " + success + " code " + code + " " + msg);
        if (!buyCallbackStackSun.isEmpty()) {
            buyCallbackStackSun.pop().onResult(new Sun_PayResult(success, code, msg));
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
