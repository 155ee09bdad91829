/*
 * Lists payment channels by icon with a selection marker. One selected position starts at the
 * first row. A tap moves the selection, passes the channel to the onItemClick callback and redraws
 * every row.
 */
package com.live.sun.sun_mine.sun_adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_PayChannelBean
import com.live.sun.sun_utils.loadUrlSun

class Sun_PayChannelAdapter : BaseQuickAdapter<Sun_PayChannelBean, BaseViewHolder>(R.layout.sun_item_pay_channel) {

    private var selectPosSun = 0
    private var itemClickSun: ((Sun_PayChannelBean) -> Unit)? = null

    fun onItemClick(itemClick: (Sun_PayChannelBean) -> Unit) {
        itemClickSun = itemClick
    }

    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_PayChannelBean) {
        holderSun.getView<ImageView>(R.id.iv_pay_channel).loadUrlSun(itemSun.icon)
        // Level 1 marks the selected row and level 0 every other row, so the image on
        // iv_channel_select changes by drawable level.
        holderSun.getView<ImageView>(R.id.iv_channel_select).setImageLevel(if (selectPosSun == holderSun.absoluteAdapterPosition) 1 else 0)
        holderSun.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            selectPosSun = holderSun.absoluteAdapterPosition
            this.itemClickSun?.invoke(itemSun)
            // Redraws all rows so the old row drops back to level 0 and the tapped row shows level
            // 1.
            notifyDataSetChanged()
        }
    }

}
