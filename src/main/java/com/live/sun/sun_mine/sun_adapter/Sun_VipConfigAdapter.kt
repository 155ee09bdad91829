/*
 * Lists VIP durations as a single-selection grid. Each name is split so its first character and
 * the remainder go in two text views. The price comes from GooglePayManager or, when that has
 * none, from the title's first character joined to the raw price. One selected position, starting
 * at row 0, drives the highlight. A tap moves it, reports the item to the onItemClick callback and
 * redraws every row.
 */
package com.live.sun.sun_mine.sun_adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_gp.GooglePayManager

class Sun_VipConfigAdapter : BaseQuickAdapter<Sun_MoneyConfigItemBean, BaseViewHolder>(R.layout.sun_item_vip_time) {

    private var selectPosSun = 0
    private var itemClickSun: ((Sun_MoneyConfigItemBean) -> Unit)? = null

    fun onItemClick(itemClick: (Sun_MoneyConfigItemBean) -> Unit) {
        itemClickSun = itemClick
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_MoneyConfigItemBean) {
        // Example: the name "3Month" puts "3" in tv_time and "Month" in tv_time2. A null name
        // passes null to both views.
        holderSun.setText(R.id.tv_time, itemSun.name?.substring(0, 1))
        holderSun.setText(R.id.tv_time2, itemSun.name?.substring(1))

        var price = GooglePayManager.getInstance().getPriceById(itemSun)
        if (price == null) {
            // Example: a title starting with "$" and a price of 9.99 produce "$9.99".
            price = "${itemSun.title?.substring(0, 1)}${itemSun.price}"
        }
        holderSun.setText(R.id.tv_money, price)
        // The same position comparison sets the selected state on tv_time, tv_money and the
        // container.
        holderSun.getView<TextView>(R.id.tv_time).isSelected = selectPosSun == holderSun.absoluteAdapterPosition
        holderSun.getView<TextView>(R.id.tv_money).isSelected = selectPosSun == holderSun.absoluteAdapterPosition
        holderSun.getView<ConstraintLayout>(R.id.cl_container).isSelected = selectPosSun == holderSun.absoluteAdapterPosition
        holderSun.getView<ConstraintLayout>(R.id.cl_container).setOnClickListener {
            selectPosSun = holderSun.absoluteAdapterPosition
            itemClickSun?.invoke(itemSun)
            // Redraws every row so the old selection clears and the tapped row is highlighted.
            notifyDataSetChanged()
        }
    }

}
