/*
 * Renders recharge packages as a single-selection list. Each row shows the item count, a VIP award
 * line when one applies, a price, and a tag for configs whose id starts with "only". One selected
 * position, starting at the first row, drives the highlight. A tap moves it, reports the item
 * through the callback registered with onItemClick, and redraws every row. Prices come from
 * GooglePayManager when it has one for the item, and otherwise from the item's own title and
 * price.
 */
package com.live.sun.sun_mine.sun_adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_common.Sun_AwardType
import com.live.sun.sun_gp.GooglePayManager

class Sun_BalanceAdapter : BaseQuickAdapter<Sun_MoneyConfigItemBean, BaseViewHolder>(R.layout.sun_item_balance){

    /**
     * Adapter position of the highlighted row. Because it starts at 0, the first row appears
     * selected before any tap, even though the callback has not fired for it.
     */
    private var selectPos = 0
    /**
     * Set through onItemClick. While it is null, taps still move the selection but report nothing.
     */
    private var itemClick: ((Sun_MoneyConfigItemBean) -> Unit)? = null

    fun onItemClick(itemClickSun: (Sun_MoneyConfigItemBean) -> Unit) {
        itemClick = itemClickSun
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_MoneyConfigItemBean) {
        holderSun.setText(R.id.tv_balance, itemSun.itemCount.toString())
        var subTitle = ""
        // Only the VIP award type gets subtitle text; every other type leaves it empty.
        if (itemSun.awardType == Sun_AwardType.VIP.type) {
            subTitle = context.resources.getString(R.string.str_mine_balance_formatter_award_vip, itemSun.awardValue.toString()).format()
        }
        holderSun.setText(R.id.tv_desc, subTitle)
        // Visibility depends only on awardValue. A non-VIP item with a nonzero award keeps the
        // view visible with empty text.
        holderSun.setGone(R.id.tv_desc, itemSun.awardValue == 0)

        var price = GooglePayManager.getInstance().getPriceById(itemSun)
        // Fallback used when GooglePayManager returns no price for this item. The string resource
        // is filled with the item's title and raw price.
        if (price == null) {
            price = context.resources.getString(R.string.str_mine_balance_formatter_money, itemSun.title, itemSun.price.toString()).format()
        }
        holderSun.setText(R.id.tv_price, price)

        // A null item or configId counts as no tag.
        holderSun.setVisible(R.id.iv_tag, itemSun?.configId?.startsWith("only") ?: false)

        // The selected position is compared with the holder's current position, so every rebind
        // recomputes the highlight.
        val isSelectStatus = selectPos == holderSun.absoluteAdapterPosition
        holderSun.getView<View>(R.id.view_bg_item).isSelected = isSelectStatus
        holderSun.getView<TextView>(R.id.tv_balance).isSelected = isSelectStatus
        holderSun.getView<TextView>(R.id.tv_desc).isSelected = isSelectStatus
        holderSun.getView<TextView>(R.id.tv_price).isSelected = isSelectStatus

        holderSun.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            selectPos = holderSun.absoluteAdapterPosition
            itemClick?.invoke(itemSun)
            // A full redraw is needed so that the previously selected row, whose position is not
            // stored anywhere else, loses its highlight.
            notifyDataSetChanged()
        }
    }

}
