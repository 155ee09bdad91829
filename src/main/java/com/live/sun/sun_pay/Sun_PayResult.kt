package com.live.sun.sun_pay

/**
 * Outcome of one purchase flow: success only when the billing result code was OK (0).
 */
data class Sun_PayResult(
    val success: Boolean,
    val code: Int,
    val msg: String?
)
