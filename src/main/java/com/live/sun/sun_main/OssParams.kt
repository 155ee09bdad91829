/*
 * Carries upload settings, with nullable credential and host fields and required path, URL, region
 * and type.
 */
package com.live.sun.sun_main

data class OssParams(
    val bucket: String?,
    val accessSecret: String?,
    val accessKey: String?,
    val securityToken: String?,
    val uploadHost: String?,
    val filePath: String,
    val accessUrl: String,
    val region: String,
    val ossType: String,
)
