/*
 * Groups a user profile, token, role code and two flags, all nullable.
 */
package com.live.sun.sun_bean

import com.live.sun.sun_mine.Sun_UserInfo

data class Sun_RefreshTokenBean(
    val userInfo: Sun_UserInfo?,
    val token: String?,
    val outRole: Int?,
    val needGuide: Boolean?,
    val svipBound: Boolean?,
)
