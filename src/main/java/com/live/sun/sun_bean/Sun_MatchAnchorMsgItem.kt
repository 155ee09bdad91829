/*
 * Serializable message item whose linkUserAvatar and linkNickname are var, so they can change
 * after construction.
 */
package com.live.sun.sun_bean

import java.io.Serializable

data class Sun_MatchAnchorMsgItem(
    val contentType: Int,
    val content: String?,
    val timeGap: Int,
    var linkUserAvatar: String?,
    var linkNickname: String?
) : Serializable
