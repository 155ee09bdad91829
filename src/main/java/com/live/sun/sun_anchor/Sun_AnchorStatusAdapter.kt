/*
 * Binds anchor items into a small explore cell by passing each item's headImg to loadUrlSun on the
 * cover view, and reports a tap anywhere on the row to one callback with the tapped item.
 */
package com.live.sun.sun_anchor

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_utils.loadUrlSun

class Sun_AnchorStatusAdapter: BaseQuickAdapter<Sun_AnchorItemBean, BaseViewHolder>(R.layout.sun_item_anchor_explore_small) {

    /**
     * Stays null until onItemClickSun is called, and the safe call makes taps before then do
     * nothing.
     */
    private var itemClickSun: ((Sun_AnchorItemBean) -> Unit)? = null

    fun onItemClickSun(itemClickSun: (Sun_AnchorItemBean) -> Unit) {
        this.itemClickSun = itemClickSun
    }

    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_AnchorItemBean) {
        val sivCover = holderSun.getView<ImageView>(R.id.siv_cover)
        sivCover.loadUrlSun(itemSun.headImg)

        val itemView = holderSun.getView<ConstraintLayout>(R.id.cl_item)
        itemView.setOnClickListener {
            itemClickSun?.invoke(itemSun)
        }
    }
}
