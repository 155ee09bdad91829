/*
 * Creates the MineService proxy once, on first use, through Sun_RetrofitManager.
 */
package com.live.sun.sun_mine

import com.live.sun.sun_net.Sun_RetrofitManager

val mineService: MineService by lazy {
    Sun_RetrofitManager.getServiceSun(MineService::class.java)
}
