/*
 * Holds one subscription purchase check result as immutable data; times and price amounts are
 * nullable strings, so callers must parse them.
 */
package com.live.sun.sun_bean

data class Sun_PayCheckGoogleSubBean(

    val acknowledgementState: Int,
    val autoRenewing: Boolean,
    val cancelReason: Int,
    val countryCode: String?,
    val developerPayload: String?,
    val expiryTimeMillis: String?,
    val startTimeMillis: String?,
    val kind: String?,
    val orderId: String?,
    val priceAmountMicros: String?,
    val priceCurrencyCode: String?,
    val purchaseType: Int,
    val paymentState: Int
)
