/*
 * Holds two nullable strings; Serializable lets instances go through java.io serialization.
 */
package com.live.sun.sun_bean

import java.io.Serializable

data class Sun_JoinActivityCardResp(
    val response: String?,
    val extra: String?
) : Serializable
