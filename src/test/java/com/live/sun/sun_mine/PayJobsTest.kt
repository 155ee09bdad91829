/*
 * Tests for buying VIP and coins, the payment dialog, the balance screens, the limited offer and
 * purchase restore against Google Play Billing. Billing cannot connect under Robolectric, so
 * PlayStore, a BillingClient subclass, is put into the GooglePayClient singleton. It answers only
 * purchase queries, consume and acknowledge, and records the tokens the app finishes. A test
 * creates an order through the UI, which ends in "Try Again", then asks the stub server for a
 * purchase token for that order. restore() then runs the app's restore pass, and the test checks
 * that only an issued token credits VIP or gold. forgetPayState resets the static caches and
 * singletons after every test.
 */
package com.live.sun.sun_mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cache.AppCacheHolder
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_gp.GooglePayClient
import com.live.sun.sun_gp.GooglePayManager
import com.live.sun.sun_gp.Sun_GPPayUtils
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_activity.Sun_BalanceActivity
import com.live.sun.sun_mine.sun_activity.Sun_VIPCenterActivity
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import com.live.sun.sun_mine.sun_dialog.SubscribeVipDialogFragment
import com.live.sun.sun_mine.sun_dialog.Sun_AppsBottomDialog
import com.live.sun.sun_mine.sun_dialog.Sun_BalanceDialog
import com.live.sun.sun_mine.sun_dialog.Sun_PaymentMethodDialog
import com.live.sun.sun_utils.showBalanceDialogSun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Buying VIP and coins, the payment dialog, balance screens, the limited offer, Play billing and purchase restore. */
class PayJobsTest : AppTestBase() {

    /**
     * Each field goes back to its empty or false state so the next test fetches plans, channels
     * and the billing client again.
     */
    @After
    fun forgetPayState() {
        // The app's pay caches and billing singletons outlive the test's application.
        AppCacheHolder.buyProductItemsInAppBeansSun = ""
        AppCacheHolder.buyProductItemsSubVipSun = ""
        AppCacheHolder.saleListJson = ""
        AppCacheHolder.payChannels = null
        GooglePayManager.instance = null
        // The billing client is cleared on both the client and its task runner, because restore
        // installs only the client's.
        GooglePayClient.InstanceHolder.INSTANCE.run { billingClient = null; stateCallback = null; taskRunner.billingClient = null }
        Sun_UserManager.preferentialVipSun = false
        Sun_AppManager.luckiestRechargeShowedSun = false
    }

    /** The next started activity with its controller (to resume it again). */
    private fun followController(): ActivityController<out Activity> {
        var intent: Intent? = null
        // nextStarted can return null while nothing has started, so the loop idles until an intent
        // is recorded and keeps it.
        idleUntil { nextStarted().also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent!!.component!!.className) as Class<Activity>
        // Unlike followNext, this keeps the controller, so the test can pause and resume the
        // screen later.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * The tag is the dialog class's simple name; the wait requires the dialog to be showing and
     * not merely added, and its window is then laid out so the lists inside it bind rows.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T {
        val tag = T::class.java.simpleName
        assertTrue("$tag shown", idleUntil { (supportFragmentManager.findFragmentByTag(tag) as T?)?.dialog?.isShowing == true })
        return (supportFragmentManager.findFragmentByTag(tag) as T).also {
            layOut(it.dialog!!.window!!.decorView)
            idleUntil(200) { false }
        }
    }

    /**
     * Lays out the whole tree and idles before counting, so adapter updates posted to the looper
     * are included; with no adapter the count is 0.
     */
    private fun rows(rv: RecyclerView): Int {
        layOut(rv.rootView)
        idleUntil(100) { false }
        return rv.adapter?.itemCount ?: 0
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Play's answer to a purchase query: the purchase of [sku] for [orderId] with [token] (billing can't answer here). */
    private fun playPurchase(sku: String, orderId: String, token: String) = Purchase(JSONObject()
        .put("orderId", "GPA.0001").put("packageName", "com.holii.chat").put("productId", sku).put("purchaseState", 0)
        .put("purchaseTime", System.currentTimeMillis()).put("purchaseToken", token).put("acknowledged", false)
        .put("obfuscatedAccountId", Sun_UserManager.userIdSun()).put("obfuscatedProfileId", orderId).toString(), "")

    /** Google Play as a test plays it (billing can't connect here): it holds the test's purchases and records what the app finishes. */
    private class PlayStore(val inApp: List<Purchase> = listOf(), val subs: List<Purchase> = listOf()) : BillingClient() {
        // Tokens are appended in call order, so a test can tell whether a purchase was consumed
        // (coins) or acknowledged (subscription).
        val consumed = mutableListOf<String>()
        val acknowledged = mutableListOf<String>()
        // Response code 0 is Play Billing's OK.
        private val ok = BillingResult.newBuilder().setResponseCode(0).build()
        // The subs list answers SUBS queries and the in-app list answers every other type, each as
        // a fresh mutable copy.
        override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) =
            l.onQueryPurchasesResponse(ok, (if (type == BillingClient.SkuType.SUBS) subs else inApp).toMutableList())
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = l.onConsumeResponse(ok, p.purchaseToken.also { consumed += it })
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
            l.onAcknowledgePurchaseResponse(ok.also { acknowledged += p.purchaseToken })
        override fun isReady() = false
        override fun getConnectionState() = BillingClient.ConnectionState.DISCONNECTED
        override fun startConnection(l: BillingClientStateListener) = Unit
        override fun endConnection() = Unit
        override fun isFeatureSupported(f: String): BillingResult = TODO()
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult = TODO()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = TODO()
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = TODO()
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = TODO()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = TODO()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
    }

    /** The app's purchase restore (as Main runs it at start) against [play]. */
    private fun restore(play: PlayStore): PlayStore {
        // The fake is set straight on the singleton, so no connection step is needed before the
        // restore runs.
        GooglePayClient.InstanceHolder.INSTANCE.billingClient = play
        Sun_GPPayUtils.addSignBuySun()
        return play
    }

    @Test
    fun buyVipEndsUnpaidUntilPlayConfirmsTheOrder() {
        val userId = loggedIn()
        mineTab().findViewById<View>(R.id.ll_vip_center).performClick()
        val vip = followController().get() as Sun_VipActivity
        val plans = vip.findViewById<RecyclerView>(R.id.rv_time)
        assertTrue(idleUntil { rows(plans) == 1 }) // the on-sale plan is kept aside
        vip.findViewById<View>(R.id.tv_continue).performClick()
        val pay = vip.dialog<Sun_PaymentMethodDialog>()
        assertEquals("1 Week VIP", pay.mBindingSun.tvType.text.toString())
        assertEquals("₹199", pay.mBindingSun.tvPrice.text.toString())
        assertFalse(pay.mBindingSun.rvPayChannel.isShown)
        assertTrue(pay.mBindingSun.clItem.isShown)

        // Without a connected billing client the purchase ends with the "Try Again" toast, but by
        // then the server has already created an order.
        pay.mBindingSun.tvBuyNow.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Try Again" })
        assertNotNull(server.lastOrderId(userId))
        assertFalse(server.isVip(userId))
        assertFalse(Sun_UserManager.isVipSun)
        assertFalse(vip.isFinishing)

        // Play reports the subscription on the restore query: the server confirms the order, the purchase is acknowledged.
        val token = server.issuePurchaseToken(server.lastOrderId(userId))
        val play = restore(PlayStore(subs = listOf(playPurchase("vip_week", server.lastOrderId(userId), token))))
        assertTrue(idleUntil { server.isVip(userId) })
        assertTrue(idleUntil { vip.isFinishing }) // pay success
        // A subscription is acknowledged, and only with the token the server issued.
        assertEquals(listOf(token), play.acknowledged)
    }

    @Test
    fun vipCenterShowsExpiry() {
        val userId = loggedIn()
        server.makeVip(userId, 30)
        val main = mineTab()
        assertTrue(idleUntil { Sun_UserManager.isVipSun })
        main.findViewById<View>(R.id.ll_vip_center).performClick()
        val center = followController().get()
        assertTrue(center is Sun_VIPCenterActivity)
        // The expected date is now plus 30 days of 86,400,000 ms each, formatted as yyyy-MM-dd in
        // the US locale.
        val expiry = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + 30 * 86_400_000L))
        assertEquals("Expires on $expiry", center.text(R.id.tv_time))
        center.findViewById<View>(R.id.tv_renew).performClick()
        assertEquals(Sun_VipActivity::class.java.name, nextStarted().component!!.className)
    }

    private fun balanceFromMine(userId: String, gold: Long): ActivityController<out Activity> {
        // VIP is granted first because the balance row appears only for VIP users, and the wait on
        // isVipSun makes sure the tab has applied it before the click.
        server.makeVip(userId, 7)
        server.addGold(userId, gold)
        val main = mineTab()
        assertTrue(idleUntil { Sun_UserManager.isVipSun })
        main.findViewById<View>(R.id.ll_my_balance).performClick()
        return followController()
    }

    @Test
    fun confirmedPurchaseTokenCreditsGold() {
        val userId = loggedIn()
        val screen = balanceFromMine(userId, 20)
        val balance = screen.get() as Sun_BalanceActivity
        val gold = balance.mBindingSun.tvBalance
        assertTrue(idleUntil { gold.text.toString() == "20" })
        assertTrue(idleUntil { rows(balance.findViewById(R.id.rv_diamond)) == 3 })
        assertEquals("Top up for ₹ 99", balance.text(R.id.tv_top_up)) // the first pack's currency and price, as its row shows them
        balance.findViewById<View>(R.id.tv_top_up).performClick()
        val pay = balance.dialog<Sun_PaymentMethodDialog>()
        // The Top up button opens payment for the first pack, 100 coins.
        assertEquals("100", pay.mBindingSun.tvType.text.toString())
        pay.mBindingSun.tvBuyNow.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Try Again" })
        val order = server.lastOrderId(userId)

        // The restore query finds the purchase at Play: only a token the server issued for the order pays, and is consumed.
        val forged = PlayStore(inApp = listOf(playPurchase("coins_100", order, "gp.made-up")))
        // The made-up token was never issued for the order, so after a second of idling the gold
        // is still 20 and nothing has been consumed.
        restore(forged)
        idleUntil(1_000) { false }
        assertEquals(20L, server.gold(userId))
        assertTrue(forged.consumed.isEmpty())
        val token = server.issuePurchaseToken(order)
        val play = restore(PlayStore(inApp = listOf(playPurchase("coins_100", order, token))))
        // The issued token credits the pack: 20 + 100 = 120 gold, and the token is consumed
        // exactly once.
        assertTrue(idleUntil { server.gold(userId) == 120L })
        assertTrue(idleUntil { play.consumed == listOf(token) })
        assertTrue("closed", idleUntil { !pay.isAdded }) // the confirmed purchase's pay-success closes the dialog
        // A pause and resume makes the balance screen read the new total.
        screen.pause().resume()
        assertTrue(idleUntil { gold.text.toString() == "120" })
    }

    @Test
    fun paymentChannelsAndUpiApp() { // the first opening of a session lists the channels the main screen fetched
        val userId = loggedIn()
        Sun_BaseViewModel().userCheckSun() // as login does: a whitelisted user with payments on leaves review mode
        assertTrue(idleUntil { Sun_UserManager.paySwitchSun == 1 && !Sun_UserManager.isParticularlySun() })
        // Nothing is cached until the balance flow fetches the channels.
        assertEquals(null, AppCacheHolder.payChannels)
        val balance = balanceFromMine(userId, 0).get() as FragmentActivity
        assertTrue(idleUntil { rows(balance.findViewById(R.id.rv_diamond)) == 3 })
        assertTrue(idleUntil { AppCacheHolder.payChannels != null })
        balance.findViewById<View>(R.id.tv_top_up).performClick()
        val pay = balance.dialog<Sun_PaymentMethodDialog>()
        val channels = pay.mBindingSun.rvPayChannel
        // Two channels are listed, and row 1 is "upi"; choosing it and buying opens the app
        // chooser rather than Play.
        assertEquals(2, rows(channels))
        assertEquals(listOf("googleplay", "upi"), AppCacheHolder.payChannels!!.map { it.payChannel })
        channels.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).performClick()
        pay.mBindingSun.tvBuyNow.performClick()

        val apps = balance.dialog<Sun_AppsBottomDialog>()
        assertEquals(2, rows(apps.mBindingSun.recyclerView))
        apps.mBindingSun.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var upi: Intent? = null
        assertTrue(idleUntil { nextStarted()?.also { upi = it } != null })
        val order = server.lastOrderId(userId)
        assertEquals(Intent.ACTION_VIEW, upi!!.action)
        // The link carries the server's order id as tr and the first pack's price, 99, as am; no
        // gold is credited until the payment is confirmed.
        assertTrue(upi!!.dataString, upi!!.dataString!!.startsWith("upi://pay?") && upi!!.dataString!!.contains("tr=$order&am=99&"))
        assertEquals(0L, server.gold(userId))
    }

    @Test
    fun quickTopUpOpensPaymentForThePack() {
        val userId = loggedIn()
        server.makeVip(userId, 7)
        server.addGold(userId, 20)
        val main = mineTab()
        assertTrue(idleUntil { Sun_UserManager.isVipSun })
        // showBalanceDialogSun is called without an activity, yet the quick dialog appears on the
        // Mine screen.
        showBalanceDialogSun()
        val quick = main.dialog<Sun_BalanceDialog>()
        assertTrue(idleUntil { quick.mBindingSun.tvBalance.text.toString() == "20" })
        assertTrue(idleUntil { rows(quick.mBindingSun.rvDiamond) == 3 })
        // Choosing row 1 and buying opens payment for the 500 pack, and the quick dialog is
        // dismissed.
        quick.mBindingSun.rvDiamond.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).performClick()
        quick.mBindingSun.tvBuy.performClick()
        val pay = main.dialog<Sun_PaymentMethodDialog>()
        assertEquals("500", pay.mBindingSun.tvType.text.toString())
        assertFalse(quick.isAdded)
    }

    @Test
    fun limitedOfferCountsDownAndOpensPreferentialPayment() {
        val userId = loggedIn()
        val screen = balanceFromMine(userId, 0)
        val balance = screen.get() as FragmentActivity
        // Two seconds of idling let the balance data load before back is pressed.
        idleUntil(2_000) { false }
        balance.onBackPressed() // a VIP short of gold with no cards is offered the limited pack instead of leaving
        assertFalse(balance.isFinishing)
        val offer = balance.dialog<SubscribeVipDialogFragment>()
        assertEquals("45% OFF", offer.mBindingSun.tvTitle.text.toString())
        assertEquals("300", offer.mBindingSun.tvTime.text.toString())
        assertEquals("Only ₹99", offer.mBindingSun.tvMoney.text.toString())
        // Two readings taken one second apart must differ and end in an mm:ss countdown.
        val first = offer.mBindingSun.tvBuy.text.toString()
        idleUntil(1_000) { false }
        val later = offer.mBindingSun.tvBuy.text.toString()
        assertTrue(later, later.matches(Regex("Subscribe now \\d\\d:\\d\\d")) && later != first)

        // Buying from the offer sets preferentialVipSun and opens payment for the same 300 shown
        // on the offer.
        offer.mBindingSun.tvBuy.performClick()
        val pay = balance.dialog<Sun_PaymentMethodDialog>()
        assertEquals("300", pay.mBindingSun.tvType.text.toString())
        assertTrue(Sun_UserManager.preferentialVipSun)
        // Once both dialogs are closed, the back press that was held off goes through and the
        // balance screen finishes.
        pay.mBindingSun.ivClose.performClick()
        offer.mBindingSun.ivClose.performClick()
        assertTrue(idleUntil { balance.isFinishing })
    }
}
