/*
 * Starts a purchase flow for one SKU. It takes the order id from the order JSON, logs an event,
 * builds the flow parameters with the user and order ids, and hands a launch task to the
 * GooglePayClient singleton's connector.
 */
package com.live.sun.sun_gp;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.live.sun.sun_manager.Sun_UserManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import payment.PayParamBase;
import analytics.EventTracker;

public class GooglePayLauncher extends PayParamBase {
    public GooglePayLauncher(String eventId) {
        super(eventId);
    }

    public final void startPay(Activity activity, SkuDetails skuDetails, boolean z, boolean z2, String str, boolean z3, int i, String str2) {
        // The order id comes from the orderId field of str, so {"orderId":"A1"} gives A1. Invalid
        // JSON or a missing field leaves it empty.
        String orderId = "";
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("orderId")) {
                orderId = jSONObject.getString("orderId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without an order id nothing is logged or launched, and no callback fires.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        String method = "method";
        String orderIdKey = "orderId";
        String methodValue = "real_startPay";
        map.put(method, methodValue);
        map.put(orderIdKey, orderId);
        EventTracker.instance.onEventWithParams("holii_gp_event", map);

        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        // Subscription replacement parameters are set only when z is true and str2 holds an old
        // purchase token.
        if (z && str2 != null && !TextUtils.isEmpty(str2)) {
            BillingFlowParams.SubscriptionUpdateParams.Builder subscriptionUpdateParamsBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(str2);
            // The proration mode is 4 only when i is 1; 0 and every other value give 2.
            if (i == 0) {
                subscriptionUpdateParamsBuilder.setReplaceSkusProrationMode(2);
            } else if (i == 1) {
                subscriptionUpdateParamsBuilder.setReplaceSkusProrationMode(4);
            } else {
                subscriptionUpdateParamsBuilder.setReplaceSkusProrationMode(2);
            }
            builder.setSubscriptionUpdateParams(subscriptionUpdateParamsBuilder.build());
        }
        builder.setObfuscatedAccountId(Sun_UserManager.INSTANCE.userIdSun());
        builder.setSkuDetails(skuDetails);
        // The order id travels as the profile id, beside the user id as the account id.
        builder.setObfuscatedProfileId(orderId);
        GooglePayClient billingManager = GooglePayClient.InstanceHolder.INSTANCE;
        BillingFlowParams build = builder.build();
        // This flag is stored on the shared client, so it decides for every later purchase update
        // whether PurchasesUpdatedDispatcher handles the purchases itself.
        billingManager.autoHandle = z3;
        LaunchFlowTask launchTask = new LaunchFlowTask(billingManager, activity, build);
        // CancelPurchaseTask runs instead while another connect attempt is busy.
        billingManager.taskRunner.runWhenReady(launchTask, new CancelPurchaseTask(billingManager));
    }
}
