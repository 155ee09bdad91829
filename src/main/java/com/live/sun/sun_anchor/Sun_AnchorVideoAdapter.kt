/*
 * Binds AnchorSecretSun items into the large explore cell by handing each url to loadUrlSun, and
 * reports a tap on the row as an adapter position rather than as the item.
 */
package com.live.sun.sun_anchor

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.AnchorSecretSun
import com.live.sun.sun_utils.loadUrlSun

class Sun_AnchorVideoAdapter: BaseQuickAdapter<AnchorSecretSun, BaseViewHolder>(R.layout.sun_item_anchor_explore_big) {

    private var itemClickSun: ((Int) -> Unit)? = null

    fun onItemClick(itemClick: (Int) -> Unit) {
        itemClickSun = itemClick
    }

    override fun convert(holderSun: BaseViewHolder, itemSun: AnchorSecretSun) {
        val sivCover = holderSun.getView<ImageView>(R.id.siv_cover)
        sivCover.loadUrlSun(itemSun.url)

        val itemView = holderSun.getView<ConstraintLayout>(R.id.cl_item)
        itemView.setOnClickListener {
            // The position is read at tap time, not bind time, so it follows later inserts and
            // removals; it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemClickSun?.invoke(holderSun.absoluteAdapterPosition)
        }
    }
}
