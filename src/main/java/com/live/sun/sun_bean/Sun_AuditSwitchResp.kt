/*
 * Holds three integer switch and version values as one immutable response.
 */
package com.live.sun.sun_bean

data class Sun_AuditSwitchResp(
    val docSwitch: Int,
    val paySwitch: Int,
    val appVersion: Int,
)
