/*
 * Login result with a required Sun_UserInfo; only token and needGuide may be null.
 */
package com.live.sun.sun_bean

import com.live.sun.sun_mine.Sun_UserInfo

data class Sun_LoginResp(
    val userInfo: Sun_UserInfo,
    val token: String?,
    val outRole: Int,
    val needGuide: Boolean?,
    val svipBound: Boolean,
)
