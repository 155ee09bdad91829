/*
 * Shows four languages in a two-column grid, keeps the choice locally and on the server, then
 * leaves the screen. The intent's jumpType extra picks both the preselected item and the exit
 * route: from splash it preselects the first language and opens the main screen, otherwise it
 * preselects the stored language and just closes. The adapter holds the current selection, which
 * the start button reads.
 */
package com.live.sun.sun_login

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.live.sun.databinding.SunActivityChooseLanguageBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_LanguageBean
import com.live.sun.sun_common.Sun_LanguageConfig
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_mine.sun_viewmodel.Sun_MineViewModel

class Sun_SelectLanguageActivity : Sun_BaseActivity<SunActivityChooseLanguageBinding>() {

    private var jumpTypeSun = 0

    private val mViewModelSun: Sun_MineViewModel by viewModels()

    val adapterSun = Sun_SelectLanguageAdapter()
    override fun initDataSun() {
        super.initDataSun()
        // A missing extra counts as the splash flow.
        jumpTypeSun = intent.getIntExtra("jumpType", JUMP_TYPE_SPLASH)

        val langSun = mutableListOf<Sun_LanguageBean>()
        langSun.add(Sun_LanguageBean(Sun_LanguageConfig.HINDI.lang, Sun_LanguageConfig.HINDI.lang2, Sun_LanguageConfig.HINDI.code))
        langSun.add(Sun_LanguageBean(Sun_LanguageConfig.TAMIL.lang, Sun_LanguageConfig.TAMIL.lang2, Sun_LanguageConfig.TAMIL.code))
        langSun.add(Sun_LanguageBean(Sun_LanguageConfig.MALAYALAM.lang, Sun_LanguageConfig.MALAYALAM.lang2, Sun_LanguageConfig.MALAYALAM.code))
        langSun.add(Sun_LanguageBean(Sun_LanguageConfig.TELUGU.lang, Sun_LanguageConfig.TELUGU.lang2, Sun_LanguageConfig.TELUGU.code))
        // The list must be installed before setSelectedSun, since selection flags are only written
        // onto the adapter's current data.
        adapterSun.setNewInstance(langSun)
        if (jumpTypeSun == JUMP_TYPE_SPLASH) {
            adapterSun.setSelectedSun(langSun[0].code)
        } else {
            // Only items whose code equals the stored value show as selected.
            adapterSun.setSelectedSun(Sun_AppConfig.langSun ?: "")
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvStart.setOnClickListener {
            // 保存当前选中的语言
            Sun_AppConfig.langSun = adapterSun.langSun
            mViewModelSun.updateLangSun(adapterSun.langSun) {
                // 找出选中的语言数据
                val userLangSun = adapterSun.data.find { langSun -> langSun.code == Sun_AppConfig.langSun }
                // Stays null if no listed item has the saved code.
                Sun_AppConfig.langNameSun = userLangSun?.language
                if (jumpTypeSun == JUMP_TYPE_SPLASH) {
                    startActivity(Intent(this, Sun_MainActivity::class.java))
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        mBindingSun.rvLanguage.layoutManager = GridLayoutManager(this,2)
        mBindingSun.rvLanguage.adapter = adapterSun

    }


    companion object{
        const val JUMP_TYPE_SPLASH = 0
        const val JUMP_TYPE_MINE = 1
    }

}
