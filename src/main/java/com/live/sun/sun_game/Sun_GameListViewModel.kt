/*
 * Hands the game-list service call, with battleType defaulting to 0, and the success callback to
 * the shared request helper.
 */
package com.live.sun.sun_game

import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_GameInfoBean
import com.live.sun.sun_utils.request

class Sun_GameListViewModel : Sun_BaseViewModel() {


    fun getGameList(battleType:Int = 0,success: (MutableList<Sun_GameInfoBean>?) -> Unit) {
        request(
            { gameService.getGameListSun(battleType) },
            success,
        )
    }
}
