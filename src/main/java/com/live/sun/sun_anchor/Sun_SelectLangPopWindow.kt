/*
 * Dialog listing six fixed languages for filtering anchors. A row tap stores that code in
 * Sun_AppConfig.filterLangSun, and tvAllLang stores an empty string instead. Either choice
 * notifies the caller, emits on anchorFilterFlowSun and dismisses the dialog. The rows and
 * tvAllLang never show as selected at the same time.
 */
package com.live.sun.sun_anchor

import androidx.recyclerview.widget.LinearLayoutManager

import com.live.sun.databinding.SunPopSelectLanguageBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_LanguageBean
import com.live.sun.sun_common.Sun_LanguageConfig
import com.live.sun.sun_manager.Sun_AppConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Sun_SelectLangPopWindow : Sun_BaseDialogFragment<SunPopSelectLanguageBinding>() {

    private var selectLangSun: ((String) -> Unit)? = null
    val adapterSun = Sun_SelectLangFilterAdapter()

    fun setOnSelectLangSun(selectLang: (String) -> Unit) {
        selectLangSun = selectLang
    }

    /**
     * Insertion order is display order. Each bean copies lang, lang2 and code from its
     * Sun_LanguageConfig constant.
     */
    private fun setDataSun() {
        val data = mutableListOf<Sun_LanguageBean>()
        Sun_LanguageConfig.ENGLISH.apply {
            data.add(Sun_LanguageBean(this.lang, this.lang2, this.code))
        }
        Sun_LanguageConfig.HINDI.apply {
            data.add(Sun_LanguageBean(this.lang, this.lang2, this.code))
        }
        Sun_LanguageConfig.TAMIL.apply {
            data.add(Sun_LanguageBean(this.lang, this.lang2, this.code))
        }
        Sun_LanguageConfig.MALAYALAM.apply {
            data.add(Sun_LanguageBean(this.lang, this.lang2, this.code))
        }
        Sun_LanguageConfig.TELUGU.apply {
            data.add(Sun_LanguageBean(this.lang, this.lang2, this.code))
        }
        Sun_LanguageConfig.ARABIC.apply {
            data.add(Sun_LanguageBean(this.lang, this.lang2, this.code))
        }

        adapterSun.setNewInstance(data)
    }

    override fun initViewSun() {
        // Must come before refreshSun, because setSelectedSun only marks rows already in the
        // adapter.
        setDataSun()
        refreshSun()
    }

    override fun initDataSun() {

    }

    fun refreshSun() {
        mBindingSun.rvLang.layoutManager = LinearLayoutManager(context)
        mBindingSun.rvLang.adapter = adapterSun
        val lang = Sun_AppConfig.filterLangSun
        // A null filter becomes an empty string, which matches no row; tvAllLang below then shows
        // as selected.
        adapterSun.setSelectedSun(lang?:"")
        adapterSun.setOnSelectLangSun {
            Sun_AppConfig.filterLangSun = it.code
            mBindingSun.tvAllLang.isSelected = false
            // The caller gets the display name, not the code; the all-languages path passes an
            // empty string.
            selectLangSun?.invoke(it.language)
            sendFlowSun()
        }
        mBindingSun.tvAllLang.isSelected = Sun_AppConfig.filterLangSun.isNullOrEmpty()
        mBindingSun.tvAllLang.setOnClickListener {
            Sun_AppConfig.filterLangSun = ""
            selectLangSun?.invoke("")
            adapterSun.setSelectedSun("")
            mBindingSun.tvAllLang.isSelected = true
            sendFlowSun()
        }
    }

    private fun sendFlowSun() {
        CoroutineScope(Dispatchers.Default).launch {
            // Emits Sun_AppConfig.langSun, with null sent as an empty string. It runs on a
            // Default-dispatcher coroutine, so dismiss below does not wait for the emit.
            Sun_AppConfig.anchorFilterFlowSun.emit(Sun_AppConfig.langSun?:"")
        }
        dismiss()
    }
}
