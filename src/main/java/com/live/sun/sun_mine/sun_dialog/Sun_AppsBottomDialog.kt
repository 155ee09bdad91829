/*
 * Bottom sheet listing the UPI payment apps named in the app config, letting the user pick one.
 * The UPI_APP entry of Sun_AppConfig.configInfoSun holds a JSON list that is parsed into
 * AppChoiceBean rows. Choosing a row hands the bean to the ChoiceListener and closes the sheet.
 */
package com.live.sun.sun_mine.sun_dialog

import adapter.AppChoiceAdapter
import android.app.Activity
import android.view.Gravity
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import bean.AppChoiceBean
import com.live.sun.databinding.SunLayoutAppListBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_common.Sun_ConfigKey
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_utils.Sun__GsonUtils

class Sun_AppsBottomDialog(activity: Activity?, var choiceListener: ChoiceListener) :
    Sun_BaseDialogFragment<SunLayoutAppListBinding>(true) {
    override fun initViewSun() {
        mBindingSun.cancelPayment.setOnClickListener {
            dismiss()
        }

        val layoutManager = LinearLayoutManager(context)
        mBindingSun.recyclerView.layoutManager = layoutManager

        // Takes the value of the first config entry whose key matches UPI_APP; with no config or
        // no match it stays null and the list gets no adapter.
        var upiConfigInfoStr: String? = null
        Sun_AppConfig.configInfoSun?.run {
            for (bean in this) {
                if (bean.key == Sun_ConfigKey.UPI_APP.key) {
                    upiConfigInfoStr = bean.value
                    break
                }
            }
        }

        upiConfigInfoStr?.run {
            val list = Sun__GsonUtils.toListSun(this, AppChoiceBean::class.java)
            // A null or empty parse also leaves the list empty, with only the cancel button doing
            // anything.
            if (list != null && list.size > 0) {
                val adapter = AppChoiceAdapter(context, list, object : AppChoiceAdapter.OnItemClickListener {
                    override fun click(bean: AppChoiceBean?) {
                        choiceListener.choiceSun(bean)
                        dismiss()
                    }

                })
                mBindingSun.recyclerView.adapter = adapter
            }
        }
    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun initDataSun() {

    }

    /**
     * Receives the chosen app exactly as the adapter supplies it, which may be null.
     */
    interface ChoiceListener {
        fun choiceSun(choiceBean: AppChoiceBean?)
    }
}
