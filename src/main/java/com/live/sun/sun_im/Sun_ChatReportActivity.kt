/*
 * Lets the user report a chat partner by picking one of four categories from a wrapping chip list
 * and adding a free-text description. initViewSun reads the vsId extra and wires the adapter.
 * initDataSun fills the list and preselects the first category. initListenerSun handles submit,
 * which first resolves the vsId to a user through the view model, then sends the report, then
 * emits deletion events and closes the screen.
 */
package com.live.sun.sun_im

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.holii.chat.R
import com.live.sun.databinding.SunActivityChatReportBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_ReportBean
import com.live.sun.sun_manager.Sun_IMManager
import kotlinx.coroutines.launch

class Sun_ChatReportActivity : Sun_BaseActivity<SunActivityChatReportBinding>() {

    private val adapterSun = Sun_ReportTypeAdapter()

    private var selectTypeSun: Sun_ReportBean? = null

    /**
     * Taken from the "vsId" intent extra and null if the caller omits it; it is passed unchanged
     * to both the user lookup and the message-deletion flow.
     */
    private var vsIdSun: String? = null

    override fun initViewSun() {
        super.initViewSun()
        vsIdSun = intent.getStringExtra("vsId")
        mBindingSun.topBar.setCenterTitleSun(resources?.getString(R.string.str_conversation_report_title))
        // ROW with WRAP makes the category chips flow left to right and break onto a new line when
        // a row is full.
        mBindingSun.rvType.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        mBindingSun.rvType.adapter = adapterSun

        // A tap only replaces the stored category; nothing is sent until submit.
        adapterSun.onItemClick {
            selectTypeSun = it
        }
    }

    override fun initDataSun() {
        super.initDataSun()
        val typeList = arrayListOf<Sun_ReportBean>()
        typeList.add(Sun_ReportBean(1, resources?.getString(R.string.str_conversation_report_desc_viilence)))
        typeList.add(Sun_ReportBean(2, resources?.getString(R.string.str_conversation_report_desc_porn)))
        typeList.add(Sun_ReportBean(3, resources?.getString(R.string.str_conversation_report_desc_illegal)))
        typeList.add(Sun_ReportBean(4, resources?.getString(R.string.str_conversation_report_desc_harassment)))
        adapterSun.setNewInstance(typeList)
        // Preselecting type 1 lets submit work even if the user never taps a category.
        selectTypeSun = typeList.get(0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvSubmit.setOnClickListener {
            // The description may be empty and is sent exactly as typed.
            val desc = mBindingSun.etDesc.text.toString()
            mViewModelSun.queryUserVsidSun(vsIdSun) {
                if (selectTypeSun != null) {
                    mViewModelSun.reportSun(it?.appId, it?.userId, selectTypeSun!!.type, desc) {
                        // The emits run only after a successful report, so other screens can drop
                        // this conversation and the reported user; finish() is called right after
                        // the launch, without waiting for the emits.
                        lifecycleScope.launch {
                            Sun_IMManager.deleteMessageFlowSun.emit(vsIdSun)
                            Sun_IMManager.deleteAnchorFlowSun.emit(it?.userId)
                        }
                        finish()
                    }
                }
            }
        }
    }

    internal val mViewModelSun by viewModels<Sun_IMViewModel>()
}
