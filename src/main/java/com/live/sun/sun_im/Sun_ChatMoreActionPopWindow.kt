/*
 * Shows a small fixed-size popup with two chat actions: report opens Sun_ChatReportActivity with
 * vsId as an extra, and block runs a callback the host registers through onBlockClick; either tap
 * dismisses the popup.
 */
package com.live.sun.sun_im

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import com.holii.chat.R
import com.live.sun.sun_utils.dpSun

class Sun_ChatMoreActionPopWindow(context: Context?, private val vsId: String?) : PopupWindow(context) {

    /**
     * Stays null until onBlockClick is called, so a block tap before then only dismisses the
     * popup.
     */
    private var blockClick: (() -> Unit)? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.sun_pop_chat_more_action, null)
        width = dpSun(136)
        height = dpSun(81)
        isOutsideTouchable = true
        this.contentView = contentView
        contentView.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            // With a null context the report tap starts nothing but still dismisses the popup.
            context?.startActivity(
                Intent(
                    context,
                    Sun_ChatReportActivity::class.java
                ).putExtra("vsId", vsId)
            )
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_block).setOnClickListener {
            blockClick?.invoke()
            dismiss()
        }
    }

    fun onBlockClick(blockClick: () -> Unit) {
        this.blockClick = blockClick
    }

}
