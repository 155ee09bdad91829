/*
 * Wraps a Play Billing client as a process-wide singleton that looks up SKU details and settles
 * completed purchases. querySkuDetails builds a details request and hands it to the connector
 * together with a fallback. On a response it stores any returned details as JSON in MMKV storage,
 * keyed by SKU type, and passes the result to the caller. handlePurchases walks a batch of
 * purchases. Each purchased, unacknowledged one is consumed when its first SKU is in
 * consumableSkus and acknowledged otherwise, and an analytics event is logged for every purchase.
 * Both completion listeners count down the shared pendingRequests counter that handlePurchases
 * sets to the batch size.
 */
package com.live.sun.sun_gp;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean;
import com.live.sun.sun_utils.Sun_MMKVUtils;
import cache.AppCacheHolder;
import analytics.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class GooglePayClient {
    /**
     * Used without a null check by the query task, handlePurchases and LaunchFlowTask, so it has
     * to be set before any of them run.
     */
    public BillingClient billingClient;
    /**
     * CancelPurchaseTask sends it a disconnected result; it may be null, which that task checks.
     */
    public PurchasesUpdatedListener purchasesUpdatedListener;
    /**
     * Receives each SKU query task together with a fallback runnable that reports a disconnected
     * result.
     */
    public final BillingConnector taskRunner = new BillingConnector();
    /**
     * Product ids whose purchases are consumed rather than acknowledged; handlePurchases checks a
     * purchase's first SKU against it, and the consume listener removes the token it gets back
     * from it.
     */
    public Set<String> consumableSkus = new HashSet<>();
    public boolean connected = true;
    /**
     * Tokens already sent for consumption, created on first use; a token found here is skipped so
     * one purchase is not consumed twice, and this class never removes entries.
     */
    public Set<String> pendingTokens;
    /**
     * Set to the batch size by handlePurchases and lowered, never below zero, by each consume or
     * acknowledge response.
     */
    public int pendingRequests;
    public PurchaseCallback purchaseCallback;
    public PayListener payListener;
    public BillingStateCallback stateCallback;
    public boolean autoHandle;

    /**
     * Private so that InstanceHolder.INSTANCE is the only instance; the holder class is
     * initialized on its first access.
     */
    private GooglePayClient() {
    }

    public static class InstanceHolder {
        public static final GooglePayClient INSTANCE = new GooglePayClient();
    }

    /**
     * Maps an internal code to a BillingResult: -101 becomes SERVICE_DISCONNECTED, and any other
     * value, such as the -100 used for an empty id list, becomes ERROR.
     */
    public final BillingResult createResult(int num) {
        int code;
        if (num == -101) {
            code = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
        } else {
            code = BillingClient.BillingResponseCode.ERROR;
        }
        return BillingResult.newBuilder().setResponseCode(code).build();
    }


    /**
     * Looks up details for skuIds of the given type by running the request task through
     * taskRunner, with a fallback that reports code -101 (SERVICE_DISCONNECTED) to a non-null
     * callback.
     */
    public final void querySkuDetails(final String skuType, final List<String> skuIds,
                                      final SkuDetailsResponseListener callback) {
        // A null or empty id list is first reported to the callback as ERROR via code -100, and
        // the request is still scheduled after that.
        if (null == skuIds || skuIds.isEmpty()) {
            callback.onSkuDetailsResponse(createResult(-100), null);
        }
        Runnable task = () -> {
            // An empty request falls back to the cached money configuration
            if (skuIds == null || skuIds.size() == 0) {
                if (skuType == BillingClient.SkuType.INAPP) {
                    AppCacheHolder appLifeHolder = null;
                    if (appLifeHolder.inAppMoneyConfig != null) {
                        String content = appLifeHolder.inAppMoneyConfig;
                        List<Sun_MoneyConfigItemBean> list = new Gson().fromJson(content, new TypeToken<List<Sun_MoneyConfigItemBean>>() {
                        }.getType());
                        for (Sun_MoneyConfigItemBean item : list) {
                            skuIds.add(item.getConfigId());
                        }
                    }
                } else {
                    AppCacheHolder appLifeHolder = null;
                    if (appLifeHolder.subsMoneyConfig != null) {
                        String contents = appLifeHolder.subsMoneyConfig;
                        List<Sun_MoneyConfigItemBean> list = new Gson().fromJson(contents, new TypeToken<List<Sun_MoneyConfigItemBean>>() {
                        }.getType());
                        for (Sun_MoneyConfigItemBean item : list) {
                            skuIds.add(item.getConfigId());
                        }
                    }

                }
            }

            // The id list and type go into the request unchanged; the type also selects which log
            // line and which MMKV key are used below.
            SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
            skuDetailsParamsBuilder.setSkusList(skuIds).setType(skuType);
            if (skuType == BillingClient.SkuType.INAPP) {
                Log.e("PayManager", "querySkuDetailsAsync skuListID  InApp " + new Gson().toJson(skuIds));
            } else {
                Log.e("PayManager", "querySkuDetailsAsync skuListID  Sub " + new Gson().toJson(skuIds));
            }
            billingClient.querySkuDetailsAsync(
                    skuDetailsParamsBuilder.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                            // Only a non-empty result is stored, so an empty or failed response
                            // leaves the JSON stored earlier in place.
                            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                // The SKU ids gathered here are only logged; the full SkuDetails
                                // list is what gets stored.
                                List<String> values = new ArrayList<>();
                                for (int i = 0; i < skuDetailsList.size(); i++) {
                                    values.add(skuDetailsList.get(i).getSku());
                                }
                                if (skuType == BillingClient.SkuType.INAPP) {
                                    Log.e("PayManager", "querySkuDetailsAsync onSkuDetailsResponse INApp  not null " + new Gson().toJson(values));
                                    // Stored as a JSON array of SkuDetails, so each later in-app
                                    // response with results overwrites this key.
                                    Sun_MMKVUtils.Companion.getInstance().putString("gpdataInApp", new Gson().toJson(skuDetailsList));
                                } else if (skuType == BillingClient.SkuType.SUBS) {
                                    Log.e("PayManager", "querySkuDetailsAsync onSkuDetailsResponse Sub  not null " + new Gson().toJson(values));
                                    Sun_MMKVUtils.Companion.getInstance().putString("gpdataSub", new Gson().toJson(skuDetailsList));
                                }
                            } else {
                                Log.e("PayManager", "querySkuDetailsAsync skuDetailsList is null");
                            }
                            // Runs for every response, empty or not, after any storing, so the
                            // caller already sees the stored data updated.
                            if (callback != null) {
                                callback.onSkuDetailsResponse(billingResult, skuDetailsList);
                            }


                        }
                    });
        };

        // The fallback reports only to a non-null callback, unlike the empty-list report above.
        taskRunner.runWhenReady(task, new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSkuDetailsResponse(createResult(-101), null);
                }

            }
        });
    }

    /**
     * Handles the outcome of each consumeAsync call from handlePurchases: every response lowers
     * pendingRequests, stopping at zero, and on OK the returned token is removed from
     * consumableSkus.
     */
    public ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(BillingResult billingResult, String outToken) {
            if (pendingRequests > 0) {
                pendingRequests--;
            }

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                consumableSkus.remove(outToken);


                if (purchaseCallback != null) {
                    billingResult.getResponseCode();
                }
            }
        }
    };


    /**
     * Lowers pendingRequests for each acknowledgement response, whatever its result code, and
     * never goes below zero.
     */
    public AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (pendingRequests > 0) {
                pendingRequests--;
            }


        }
    };

    /**
     * Settles a batch of purchases; a null or empty list does nothing, and otherwise each purchase
     * is handled on its own and logged as a startConsumePurchaseSun event.
     */
    public void handlePurchases(List<Purchase> purchases) {
        if (purchases == null || purchases.size() == 0) {
        } else {

            int purchaseState;
            // Counts every purchase, including ones skipped below: with three purchases of which
            // one is pending, the counter starts at 3 but at most 2 responses arrive.
            pendingRequests = purchases.size();
            for (Purchase purchase : purchases) {
                purchaseState = purchase.getPurchaseState();

                // Pending or already acknowledged purchases fall through to the PURCHASED_error
                // event instead of being settled.
                if (purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    List<String> skuList = purchase.getSkus();

                    // Only the first SKU decides the path, so a purchase holding several SKUs is
                    // judged by that one id.
                    String productID = skuList.get(0);
                    boolean consumable = consumableSkus.contains(productID);

                    if (consumable) {
                        boolean canAdd = false;
                        String outData = purchase.getPurchaseToken();
                        // The set is created on first use, so the first consumable token is always
                        // accepted.
                        if (null == pendingTokens) {
                            pendingTokens = new HashSet<>();
                            pendingTokens.add(outData);
                            canAdd = true;
                        } else {
                            if (pendingTokens.contains(outData)) {
                                Log.i("GooglePaymentMgr", "Token was already scheduled to be consumed - skipping...");
                            } else {
                                pendingTokens.add(outData);
                                canAdd = true;
                            }
                        }
                        // consumeAsync runs only for a newly recorded token, and the event is
                        // logged with type bean.
                        if (canAdd) {
                            ConsumeParams params = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                            billingClient.consumeAsync(params, consumeListener);
                            HashMap<String, String> patams = new HashMap<>();
                            patams.put("purchase", new Gson().toJson(purchase));
                            patams.put("type", "bean");
                            EventTracker.main.logEvent("startConsumePurchaseSun", patams);
                        }
                    } else {
                        // Purchases whose first SKU is not consumable are acknowledged instead and
                        // logged with type vip; this path does not check pendingTokens.
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                        HashMap<String, String> patams = new HashMap<>();
                        patams.put("purchase", new Gson().toJson(purchase));
                        patams.put("type", "vip");
                        EventTracker.main.logEvent("startConsumePurchaseSun", patams);

                    }


                } else {
                    HashMap<String, String> patams = new HashMap<>();
                    patams.put("purchase", new Gson().toJson(purchase));
                    patams.put("type", "PURCHASED_error");
                    EventTracker.main.logEvent("startConsumePurchaseSun", patams);
                }
            }

            if (purchaseCallback != null) {
                Objects.requireNonNull(purchaseCallback);
            }
        }
    }


    public interface PurchaseCallback {
    }

    /**
     * Start, result and end hooks for a payment attempt; onPayResult carries a flag and a message.
     */
    public interface PayCallback {
        void onPayStart();

        void onPayResult(boolean visible, String msg);

        void onPayEnd();
    }

}
