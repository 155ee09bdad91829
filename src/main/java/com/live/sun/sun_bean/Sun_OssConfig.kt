/*
 * Carries upload storage settings as one immutable value, including credentials, host, bucket,
 * region and an expiry in seconds.
 */
package com.live.sun.sun_bean

data class Sun_OssConfig(
    val configId: Long,
    val accessKey: String?,
    val accessSecret: String?,
    val uploadHost: String?,
    val expirySeconds: Int,
    val ossType: String?,
    val region: String?,
    val bucket: String?,
    val securityToken: String?,
    val filePath: String?,
    val domain: String?,
    val accessUrl: String?
)
