/*
 * Keeps the app's Google Play product details and starts purchases. initBilling wires the
 * GooglePayClient singleton: it installs a state callback, posts the client builder to the main
 * thread and sets a PayCallback whose success result sets connected and loads SKU details.
 * loadInAppSkus and loadSubSkus turn cached config JSON into product ids, query their details, and
 * fall back to copies saved in MMKV when the query returns nothing. getPriceById reads those
 * lists. launchPurchase needs connected and payHandler, packs a Sun_PayParam and opens the proxy
 * pay activity.
 */
package com.live.sun.sun_gp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.sun.SunApp;
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean;
import com.live.sun.sun_manager.Sun_Config;
import com.live.sun.sun_pay.Sun_PayParam;
import com.live.sun.sun_pay.Sun_ProxyPayActivity;
import com.live.sun.sun_utils.Sun_MMKVUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import cache.AppCacheHolder;
import payment.BillingBridge;
import payment.BuyCallback;
import payment.PayRegistry;
import analytics.EventTracker;

public class GooglePayManager {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built manager to
     * other threads.
     */
    public volatile static GooglePayManager instance;
    public BillingBridge payHandler;
    /**
     * Replaced whole by query results or the saved copy. While it is non-empty, loadInAppSkus
     * returns without querying again.
     */
    public List<SkuDetails> inAppSkuDetails = new ArrayList<>();
    public List<SkuDetails> subsSkuDetails = new ArrayList<>();
    /**
     * Only a successful connection result sets this true. A disconnect or a failed setup sets it
     * false. initBilling and launchPurchase both test it.
     */
    public boolean connected = false;

    public static GooglePayManager getInstance() {
        if (instance == null) {
            synchronized (GooglePayManager.class) {
                if (instance == null) {
                    instance = new GooglePayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Finds the display price for the model's config id, first among in-app details and then among
     * subscriptions. For example, id coin_1 found in the in-app list returns that price and skips
     * the subscription search. A null model, no match or an empty price all return null.
     */
    public String getPriceById(Sun_MoneyConfigItemBean model) {
        String price = null;
        if (model != null) {
            String skuId = model.getConfigId();
            // Reads the singleton's lists rather than this instance's fields.
            if (getInstance().inAppSkuDetails != null && getInstance().inAppSkuDetails.size() > 0) {
                for (SkuDetails skuDetail : getInstance().inAppSkuDetails) {
                    if (skuDetail != null && TextUtils.equals(skuDetail.getSku(), skuId)) {
                        price = skuDetail.getPrice();
                        break;
                    }
                }
            }
            // subscriptions are only searched when no in-app product matched
            if (price == null && getInstance().subsSkuDetails != null && getInstance().subsSkuDetails.size() > 0) {
                for (SkuDetails skuDetail : getInstance().subsSkuDetails) {
                    if (skuDetail != null && TextUtils.equals(skuDetail.getSku(), skuId)) {
                        price = skuDetail.getPrice();
                        break;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(price)) {
            Log.e("getPriceById", "getPriceById " + price);
            return price;
        } else {
            return null;
        }
    }

    /**
     * Connects billing. While connected a call does nothing, and a failed connection leaves
     * connected false so a later call can try again.
     */
    public void initBilling(Context application) {

        if (connected) {
            return;
        }

        List<SkuDetails> inAppList = new ArrayList<>();
        List<SkuDetails> subsList = new ArrayList<>();

        if (connected) {
            loadInAppSkus();
            loadSubSkus();
            return;
        }
        GooglePayClient billingManager = GooglePayClient.InstanceHolder.INSTANCE;
        // A non-null stateCallback lets the load methods run real SKU queries instead of reporting
        // code -100.
        BillingStateCallback stateCallback = new BillingStateCallback() {
        };
        // onPayStart comes on a disconnect and onPayResult after setup, both through the
        // connector's connectionListener. Only a successful result loads SKU details.
        GooglePayClient.PayCallback payCallback = new GooglePayClient.PayCallback() {
            @Override
            public void onPayStart() {
                connected = false;
            }

            @Override
            public void onPayResult(boolean success, String msg) {
                if (success) {
                    connected = true;
                    loadInAppSkus();
                    loadSubSkus();
                } else {
                    connected = false;
                }
            }

            @Override
            public void onPayEnd() {

            }
        };
        billingManager.stateCallback = stateCallback;
        Context appContext = application.getApplicationContext();
        BillingConnector connector = billingManager.taskRunner;
        PurchasesUpdatedDispatcher dispatcher = new PurchasesUpdatedDispatcher(billingManager);
        ConnectorCallbackAdapter readyCallback = new ConnectorCallbackAdapter(billingManager);
        BillingClientStarter starter = new BillingClientStarter(connector, appContext, dispatcher, readyCallback);
        // The starter is posted, so the client is built later on the main thread. When initBilling
        // itself runs on the main thread, payCallback below is set before the starter runs and so
        // hears the first result.
        connector.mainHandler.post(new CallbackRunnable(connector, starter));
        billingManager.taskRunner.listener = payCallback;

        // PayRegistry gets its cache and bridge through static fields shared by every registry.
        // Setting payHandler is what launchPurchase checks later.
        PayManagerBridge bridge = new PayManagerBridge(this);
        AppCacheHolder cacheForRegistry = new AppCacheHolder(GooglePayManager.this);
        AppCacheHolder cacheForBridge = new AppCacheHolder(GooglePayManager.this);
        PayRegistry registry = new PayRegistry();
        PayRegistry.cache = cacheForRegistry;
        PayRegistry.bridge = bridge;
        BillingBridge.cache = cacheForBridge;
        this.payHandler = registry;
    }

    public void launchPurchase(boolean isSub,
                               SkuDetails skuDetails,
                               String token,
                               String uid,
                               BuyCallback callback,
                               String oldSkuId2,
                               Integer prorationMode,
                               String oldOrderId) {
        // Without a connection or SKU details, the purchase is dropped silently and the callback
        // is never registered.
        if (!connected) {
            return;
        }
        if (skuDetails == null) {
            return;
        }
        String skuId = skuDetails.getSku();
        // Only the provider name and SKU id are filled in; the other constructor slots are null or
        // zero apart from the final true.
        Sun_PayParam intent = new Sun_PayParam("google", skuId, null, null, 0, null, null, null, null, null, true);
        intent.extras.putBoolean("SkuTypeSubs", isSub);
        // The payload carries the order token, currency, price in micros (0.99 becomes 990000),
        // app id and user id. A JSON error keeps whatever fields were put before it.
        JSONObject payloadJson = new JSONObject();
        try {
            payloadJson.put("orderId", token);
            payloadJson.put("currency", skuDetails.getPriceCurrencyCode());
            payloadJson.put("revenue", skuDetails.getPriceAmountMicros());
            payloadJson.put("appId", Sun_Config.INSTANCE.getAPP_ID_Sun());
            payloadJson.put("userId", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.extras.putString("SkuPayload", payloadJson.toString());
        intent.extras.putString("jsonSkuDetails", skuDetails.getOriginalJson());
        intent.extras.putBoolean("AutoConsume", false);
        // Replacement data is added only for subscriptions, and subUpGrade is left out when
        // prorationMode is null.
        if (isSub) {
            intent.extras.putString("goodsId_to_replace", oldSkuId2);
            intent.extras.putString("OldSkuPurchaseToken", oldOrderId);
            if (prorationMode != null) {
                intent.extras.putInt("subUpGrade", prorationMode);
            }
        }
        if (payHandler == null) {
            return;
        }
        Context ctx = SunApp.applicationSun;
        PayRegistry.buyCallbackStackSun.add(callback);
        if (PayRegistry.bridge != null) {
            // 跳转代理 Activity
            Intent goIntent = new Intent(ctx, Sun_ProxyPayActivity.class);
            // The application context is not an Activity, so startActivity needs NEW_TASK to
            // launch from it.
            if (!(ctx instanceof Activity)) {
                goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            goIntent.putExtra("payment_buy_intent", intent);
            ctx.startActivity(goIntent);
        }
    }

    /**
     * Queries in-app SKU details. It gathers ids from two cached config strings, queries them all
     * as in-app products, and keeps the result or, when that is empty, the last saved copy.
     */
    public void loadInAppSkus() {
        if (inAppSkuDetails != null && inAppSkuDetails.size() > 0) {
            return;
        }
        if (TextUtils.isEmpty(((AppCacheHolder) null).cdnInApp)) {
            return;
        } else{
            Gson gson = new Gson();
            Type type = new TypeToken<List<Sun_MoneyConfigItemBean>>() {
            }.getType();
            Type typeSub = new TypeToken<List<Sun_MoneyConfigItemBean>>() {
            }.getType();
            List<Sun_MoneyConfigItemBean> configInApp = gson.fromJson(((AppCacheHolder) null).cdnInApp, type);
            List<Sun_MoneyConfigItemBean> configSub = gson.fromJson(((AppCacheHolder) null).cdnInAppExtra, typeSub);
            // Ids from both configs go into one in-app query in order, so [a, b] and [c] give [a,
            // b, c].
            List<String> skuList = new ArrayList<>();
            if (configInApp != null && configInApp.size() > 0) {
                for (Sun_MoneyConfigItemBean moneyConfigItemBean : configInApp) {
                    skuList.add(moneyConfigItemBean.getConfigId());
                }
            }
            if (configSub != null && configSub.size() > 0) {
                for (Sun_MoneyConfigItemBean moneyConfigItemBean : configSub) {
                    skuList.add(moneyConfigItemBean.getConfigId());
                }
            }
            // With no ids nothing is queried and the list stays as it was.
            if (skuList != null && skuList.size() > 0) {
                GooglePayClient billingManager = GooglePayClient.InstanceHolder.INSTANCE;
                SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {

                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        if (list != null && list.size() > 0) {
                            // Each non-empty result is saved as JSON under gpdataInApp, for the
                            // fallback below.
                            Sun_MMKVUtils.Companion.getInstance().putString("gpdataInApp", new Gson().toJson(list));
                            inAppSkuDetails = list;
                            EventTracker.instance.onEvent("queryGoodsForInAppBeansNotNull");
                        }else{
                            // A null or empty result logs the requested ids and then restores the
                            // last saved list. With nothing saved, the list stays unchanged.
                            String content = "content";
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put(content, new Gson().toJson(skuList));
                            EventTracker.instance.onEventWithParams("queryGoodsForInAppBeansNull", hashMap);
                            String productDetailsJson = Sun_MMKVUtils.Companion.getInstance().getString("gpdataInApp", "");
                            if (!TextUtils.isEmpty(productDetailsJson)) {
                                Type productDetailsTypeToken = new TypeToken<List<SkuDetails>>() {
                                }.getType();
                                List<SkuDetails> productDetailsList = new Gson().fromJson(productDetailsJson, productDetailsTypeToken);
                                if (productDetailsList != null && productDetailsList.size() > 0) {
                                    inAppSkuDetails = productDetailsList;
                                }
                            }
                        }
                    }
                };
                // Without a state callback no query is made. The listener gets a code -100 result
                // and a null list, so it takes the fallback path.
                if (billingManager.stateCallback == null) {
                    listener.onSkuDetailsResponse(billingManager.createResult(-100), null);
                } else {
                    billingManager.querySkuDetails(BillingClient.SkuType.INAPP, skuList, listener);
                }
            }
        }

    }

    /**
     * Same flow as loadInAppSkus for subscriptions. The ids come only from the VIP config, are
     * queried as subscriptions and are saved under gpdataSub.
     */
    public void loadSubSkus() {
        if (subsSkuDetails != null && subsSkuDetails.size() > 0) {
            return;
        }
        if (TextUtils.isEmpty(((AppCacheHolder) null).cdnVip)) {
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Sun_MoneyConfigItemBean>>() {
        }.getType();
        List<Sun_MoneyConfigItemBean> configSub = gson.fromJson(((AppCacheHolder) null).cdnVip, type);
        List<String> skuList = new ArrayList<>();
        if (configSub != null && configSub.size() > 0) {
            for (Sun_MoneyConfigItemBean moneyConfigItemBean : configSub) {
                skuList.add(moneyConfigItemBean.getConfigId());
            }
        }
        if (skuList != null && skuList.size() > 0) {
            GooglePayClient billingManager = GooglePayClient.InstanceHolder.INSTANCE;
            SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {

                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    if (list != null && list.size() > 0) {
                        Sun_MMKVUtils.Companion.getInstance().putString("gpdataSub", new Gson().toJson(list));
                        subsSkuDetails = list;
                        EventTracker.instance.onEvent("queryGoodsForSubVipNotNull");
                        Log.e("PayManager", "queryGoodsForInApp GoodsSub is not null");
                    } else {
                        String content = "content";
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(content, new Gson().toJson(skuList));
                        EventTracker.instance.onEventWithParams("queryGoodsForSubVipNull", hashMap);
                        String productDetailsJson = Sun_MMKVUtils.Companion.getInstance().getString("gpdataSub", "");
                        if (!TextUtils.isEmpty(productDetailsJson)) {
                            Type productDetailsTypeToken = new TypeToken<List<SkuDetails>>() {
                            }.getType();
                            List<SkuDetails> productDetailsList = new Gson().fromJson(productDetailsJson, productDetailsTypeToken);
                            if (productDetailsList != null && productDetailsList.size() > 0) {
                                subsSkuDetails = productDetailsList;
                            }
                        }
                    }
                }
            };
            if (billingManager.stateCallback == null) {
                listener.onSkuDetailsResponse(billingManager.createResult(-100), null);
            } else {
                billingManager.querySkuDetails(BillingClient.SkuType.SUBS, skuList, listener);
            }
        }
    }
}
