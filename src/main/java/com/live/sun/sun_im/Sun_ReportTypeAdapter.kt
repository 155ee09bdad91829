/*
 * Lists report reasons and tracks one selected row by adapter position. The selected row's check
 * image is drawn with image level 1 and every other row with level 0. A tap stores the new
 * position, passes the tapped bean to the registered callback and redraws every row.
 */
package com.live.sun.sun_im

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_ReportBean

class Sun_ReportTypeAdapter : BaseQuickAdapter<Sun_ReportBean, BaseViewHolder>(R.layout.sun_item_chat_report) {
    private var itemClick: ((Sun_ReportBean) -> Unit)? = null
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private var selectPosSun = 0

    fun onItemClick(itemClick: (Sun_ReportBean) -> Unit) {
        this.itemClick = itemClick
    }

    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_ReportBean) {
        holderSun.apply {
            setText(R.id.tv_desc, itemSun.desc)
            // 选中项显示选中状态
            getView<ImageView>(R.id.iv_select).setImageLevel(if (selectPosSun == absoluteAdapterPosition) 1 else 0)
            getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
                selectPosSun = absoluteAdapterPosition
                itemClick?.invoke(itemSun)
                // A full refresh is needed so the row that was selected before is redrawn with
                // level 0 and only one row keeps level 1.
                notifyDataSetChanged()
            }
        }
    }
}
