/*
 * Gift grid adapter that draws each goods item's image, title and price and keeps exactly one row
 * highlighted. Tapping a row moves the highlight, passes that row's goodsDto to the registered
 * callback and redraws the whole list.
 */
package com.live.sun.sun_im

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_GoodsBean
import com.live.sun.sun_bean.Sun_GoodsResp
import com.live.sun.sun_utils.loadUrlSun

class Sun_GiveGiftAdapter : BaseQuickAdapter<Sun_GoodsResp, BaseViewHolder>(R.layout.sun_item_give_gift) {

    private var itemClick:((Sun_GoodsBean) -> Unit)? = null

    fun onItemClickSun(itemClick:((Sun_GoodsBean) -> Unit)){
        this.itemClick = itemClick
    }

    /**
     * Starts at 0, so the first gift shows as selected before any tap.
     */
    private var selectPosSun = 0

    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_GoodsResp) {
        holderSun.getView<ImageView>(R.id.iv_gift_img).loadUrlSun(itemSun.goodsDto.url)
        holderSun.setText(R.id.tv_gift_name, itemSun.goodsDto.title)
        // The string template turns the price into text for setText.
        holderSun.setText(R.id.tv_gift_price, "${itemSun.goodsDto.price}")

        holderSun.getView<ConstraintLayout>(R.id.cl_item).isSelected = selectPosSun == holderSun.absoluteAdapterPosition
        holderSun.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            selectPosSun = holderSun.absoluteAdapterPosition
            itemClick?.invoke(itemSun.goodsDto)
            // The full redraw is what clears the selected state on the previously highlighted row.
            notifyDataSetChanged()
        }
    }
}
