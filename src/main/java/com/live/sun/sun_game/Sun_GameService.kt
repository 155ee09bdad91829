/*
 * Builds the Retrofit game service once, on first access, then reuses it.
 */
package com.live.sun.sun_game

import com.live.sun.sun_net.Sun_RetrofitManager

val gameService : GameService by lazy {
    Sun_RetrofitManager.getServiceSun(GameService::class.java)
}
