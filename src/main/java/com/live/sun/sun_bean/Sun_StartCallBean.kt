/*
 * Describes a call start; robotCallMsg defaults to null and can be set later.
 */
package com.live.sun.sun_bean

data class Sun_StartCallBean(
    val targetId: String?,
    val userId: String?,
    val isRobot: Boolean,
    var robotCallMsg: Sun_RobotCallMsg? = null
)
