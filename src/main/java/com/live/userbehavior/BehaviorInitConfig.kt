/*
 * Bundles user, device and app identifiers into one immutable value with generated equals,
 * hashCode and copy.
 */
package com.live.userbehavior

/**
 * All seven properties are nullable, so every reader must handle an absent value.
 */
data class BehaviorInitConfig(
    /**
     * 用户id
     */
    val uid: String?,
    /**
     * 用户userId
     */
    val userId: String?,
    val appId: String?,
    /**
     * 设备id
     */
    val device_id: String?,
    val versionName: String?,
    val packageName: String?,

    val aaId: String?,
)
