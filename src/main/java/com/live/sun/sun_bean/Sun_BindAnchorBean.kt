/*
 * Groups three nullable link identifiers with optional match and request results, defaulting null.
 */
package com.live.sun.sun_bean

data class Sun_BindAnchorBean(
    val linkVsId: String?,
    val linkAppId: String?,
    val linkUserId: String?,
    val matchAnchorResult : Sun_MatchAnchorResp? = null,
    val reqLinkResult : Sun_RequestLinkResp? = null
)
