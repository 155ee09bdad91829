/*
 * Binds match message items into list rows built from the sun_item_match_message layout, showing
 * the linked user's avatar, nickname and message content.
 */
package com.live.sun.sun_match

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_MatchAnchorMsgItem
import com.live.sun.sun_utils.loadUrlSun

class Sun_MatchMsgAdapter : BaseQuickAdapter<Sun_MatchAnchorMsgItem, BaseViewHolder>(R.layout.sun_item_match_message) {
    /**
     * BaseQuickAdapter calls this for each bound row, and rows are recycled, so all three views
     * are set every time.
     */
    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_MatchAnchorMsgItem) {
        holderSun.getView<ImageView>(R.id.siv_avatar).loadUrlSun(itemSun.linkUserAvatar)
        holderSun.setText(R.id.tv_nickname, itemSun.linkNickname)
        holderSun.setText(R.id.tv_message, itemSun.content)
    }
}
