/*
 * Language filter list with one click callback. A tap marks every row with the tapped code as
 * selected, redraws the list, and then hands the bean to the callback.
 */
package com.live.sun.sun_anchor

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_LanguageBean

class Sun_SelectLangFilterAdapter: BaseQuickAdapter<Sun_LanguageBean, BaseViewHolder>(R.layout.sun_item_select_lang_filter){
    private var selectLangSun: ((Sun_LanguageBean) -> Unit)? = null

    fun getSelectLangSun(): ((Sun_LanguageBean) -> Unit)? {
        return selectLangSun
    }

    fun setSelectLangSun(selectLang: ((Sun_LanguageBean) -> Unit)?) {
        selectLangSun = selectLang
    }

    /**
     * Writes the same field as setSelectLangSun, so whichever setter runs last decides the
     * callback.
     */
    fun setOnSelectLangSun(selectLang: ((Sun_LanguageBean) -> Unit)?) {
        selectLangSun = selectLang
    }

    /**
     * Marks each row whose code equals lang and clears all others, so a code no row has leaves
     * nothing selected. The full redraw rebinds every visible row.
     */
    fun setSelectedSun(lang: String) {
        data.forEach {
            it.selected = it.code == lang
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Sun_LanguageBean) {
        if (item.lan2.isEmpty()) {
            holder.setText(R.id.tv_lang, item.language)
        } else {
            // lan2 is appended directly, with no separator added here.
            holder.setText(R.id.tv_lang, item.language + item.lan2)
        }
        holder.getView<TextView>(R.id.tv_lang).isSelected = item.selected
        holder.getView<TextView>(R.id.tv_lang).setOnClickListener {
            // The selection is updated before the callback runs, so the callback already sees the
            // new selected state.
            setSelectedSun(item.code)
            selectLangSun?.invoke(item)
        }
    }
}
