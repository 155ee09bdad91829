/*
 * Binds each game config item to a row by loading its picUrl into an image view, and passes taps
 * on that image to a handler supplied by the caller.
 */
package com.live.sun.sun_game

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_ConfigGameInfoBean
import com.live.sun.sun_utils.loadUrlSun

class Sun_GameAdapter : BaseQuickAdapter<Sun_ConfigGameInfoBean, BaseViewHolder>(R.layout.sun_item_game_list) {
    /**
     * Only the most recent handler is kept; until one is set, taps do nothing.
     */
    fun onGameClickSun(gameClick: (Sun_ConfigGameInfoBean) -> Unit) {
        this.gameClick = gameClick
    }
    private var gameClick: ((Sun_ConfigGameInfoBean) -> Unit)? = null

    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_ConfigGameInfoBean) {
        holderSun.getView<ImageView>(R.id.siv_game).loadUrlSun(itemSun.picUrl)
        // The listener is replaced on every bind, so a recycled row reports the item it shows now.
        holderSun.getView<ImageView>(R.id.siv_game).setOnClickListener {
            gameClick?.invoke(itemSun)
        }
    }
}
