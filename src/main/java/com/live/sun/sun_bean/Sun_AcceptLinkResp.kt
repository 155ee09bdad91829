/*
 * Immutable response carrying a live id plus non-null cname and token strings.
 */
package com.live.sun.sun_bean

data class Sun_AcceptLinkResp(
    val liveId: Int,
    val cname: String,
    val token: String
)
