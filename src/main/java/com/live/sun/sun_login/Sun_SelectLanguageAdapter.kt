/*
 * Binds language rows and tracks a single selected code, updating each item's selected flag and
 * redrawing the list whenever a row is tapped or a code is set from outside.
 */
package com.live.sun.sun_login

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_LanguageBean

class Sun_SelectLanguageAdapter() : BaseQuickAdapter<Sun_LanguageBean, BaseViewHolder>(R.layout.sun_item_login_select_language) {
    /**
     * Reading langSun before the first setSelectedSun call throws, because this is lateinit.
     */
    private lateinit var selectLangSun: String

    val langSun: String
        get() = selectLangSun

    fun setSelectedSun(lang: String) {
        selectLangSun = lang
        // 更新所有项的选中状态
        data.forEach { langSun ->
            langSun.selected = langSun.code == lang
        }
        // Every row is rebound, because the previously selected row must also change its icon.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Sun_LanguageBean) {
        holder.setText(R.id.tv_language, item.language)
        holder.setText(R.id.tv_lan_2, item.lan2)
        // Level 1 marks the selected row and level 0 the others, so the drawable's levels decide
        // the look.
        holder.getView<ImageView>(R.id.iv_select).setImageLevel(if (item.selected) 1 else 0)
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            setSelectedSun(item.code)
            selectLangSun = item.code
        }
    }
}
