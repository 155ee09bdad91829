/*
 * Holds a user check result: white must be supplied, while the three show flags default to false
 * and stay mutable after construction.
 */
package com.live.sun.sun_bean

data class Sun_UserCheckResp(val white: Boolean,
                             var showHomeList: Boolean = false,
                             var showRobotMsg: Boolean = false,
                             var showThirdPay: Boolean = false,
)
