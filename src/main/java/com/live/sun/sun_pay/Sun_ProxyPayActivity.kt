package com.live.sun.sun_pay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.live.sun.sun_gp.GooglePayClient
import com.live.sun.sun_gp.GooglePayLauncher
import com.live.sun.sun_gp.PurchaseUpdateListener
import org.json.JSONException
import payment.PayRegistry

/**
 * Transparent screen that runs one Google Play purchase flow for GooglePayManager.launchPurchase.
 * The purchase update goes through PurchaseUpdateListener to PayRegistry, which calls the buyer
 * back and closes this screen.
 */
class Sun_ProxyPayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val param: Sun_PayParam? = intent.getParcelableExtra("payment_buy_intent")
        val launcher = GooglePayLauncher(param?.sku)
        val skuDetails = try {
            param?.extras?.getString("jsonSkuDetails")?.let { SkuDetails(it) }
        } catch (e: JSONException) {
            null
        }
        if (param == null || skuDetails == null) {
            PayRegistry.dispatchPayResult(this, false, BillingClient.BillingResponseCode.DEVELOPER_ERROR, "no sku details", launcher.eventId)
            return
        }
        val extras = param.extras
        val isSub = extras.getBoolean("SkuTypeSubs")
        GooglePayClient.InstanceHolder.INSTANCE.purchasesUpdatedListener = PurchaseUpdateListener(launcher, this)
        // A subscription replaces the old one only when an old purchase token came along.
        launcher.startPay(
            this, skuDetails, isSub, isSub, extras.getString("SkuPayload"), extras.getBoolean("AutoConsume"),
            extras.getInt("subUpGrade"), extras.getString("OldSkuPurchaseToken")
        )
    }
}
