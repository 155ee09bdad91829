/*
 * Retrofit interface with one call that posts a form-encoded request to the root path; the fixed
 * headers select the game-list query.
 */
package com.live.sun.sun_game

import com.live.sun.sun_bean.Sun_GameInfoBean
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_CommonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface GameService {
    @FormUrlEncoded
    @Headers("module:vivalive-game", "appId: v.game.queryGameInfoList", "method:queryGameInfoList")
    @POST("/")
    suspend fun getGameListSun(@Field("battleType") battleType: Int,
                          @Field("userId") userId: String? = Sun_UserManager.userIdSun()
    ): Sun_CommonResponse<MutableList<Sun_GameInfoBean>>?
}
