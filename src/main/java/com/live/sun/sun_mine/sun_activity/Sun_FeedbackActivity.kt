/*
 * Shows a feedback form where the user picks a category from a wrapping list of chips, writes a
 * description and an optional contact, then submits it through Sun_MineViewModel. initDataSun
 * fills the adapter with seven categories and preselects the first one. initViewSun sets up the
 * chip list and records the tapped item. initListenerSun keeps the three state fields in step with
 * the inputs and turns submit on only while the description is non-empty. The submit click reads
 * those fields, and its callback shows a toast and closes the screen.
 */
package com.live.sun.sun_mine.sun_activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.holii.chat.R
import com.live.sun.databinding.SunActivityFeedbackBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_ReportBean
import com.live.sun.sun_common.Sun_FeedbackType
import com.live.sun.sun_im.Sun_ReportTypeAdapter
import com.live.sun.sun_mine.sun_viewmodel.Sun_MineViewModel
import com.live.sun.sun_utils.toast

class Sun_FeedbackActivity : Sun_BaseActivity<SunActivityFeedbackBinding>() {
    private val mViewModelSun by viewModels<Sun_MineViewModel>()

    private val adapterSun = Sun_ReportTypeAdapter()
    /**
     * Category sent on submit; it starts as the first list entry and is replaced whenever a chip
     * is tapped.
     */
    private var selectTypeSun: Sun_ReportBean? = null
    /**
     * Stays null until the description is first edited, and it alone decides whether submit is
     * enabled.
     */
    private var descSun: String? = null
    private var contactSun: String? = null

    override fun initDataSun() {
        super.initDataSun()
        val listSun = ArrayList<Sun_ReportBean>()
        listSun.add(
            Sun_ReportBean(
                Sun_FeedbackType.HELP.type,
                Sun_FeedbackType.HELP.desc
            )
        )
        listSun.add(
            Sun_ReportBean(
                Sun_FeedbackType.BUG.type,
                Sun_FeedbackType.BUG.desc
            )
        )

        listSun.add(
            Sun_ReportBean(
                Sun_FeedbackType.SUGGESTION.type,
                Sun_FeedbackType.SUGGESTION.desc
            )
        )
        listSun.add(
            Sun_ReportBean(
                Sun_FeedbackType.MEMBER.type,
                Sun_FeedbackType.MEMBER.desc
            )
        )
        listSun.add(
            Sun_ReportBean(
                Sun_FeedbackType.DIAMONDS.type,
                Sun_FeedbackType.DIAMONDS.desc
            )
        )
        listSun.add(
            Sun_ReportBean(
                Sun_FeedbackType.VIP.type,
                Sun_FeedbackType.VIP.desc
            )
        )
        listSun.add(
            Sun_ReportBean(
                Sun_FeedbackType.OTHERS.type,
                Sun_FeedbackType.OTHERS.desc
            )
        )
        adapterSun.setNewInstance(listSun)
        // Preselecting HELP means a submit with no chip tapped sends HELP's type, so the OTHERS
        // fallback at submit only applies if this field is null.
        selectTypeSun = listSun[0]
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                descSun = s.toString()
                // Clearing the description to "" disables submit and dims it to alpha 0.5, while
                // any text brings it back to full alpha.
                mBindingSun.tvSubmit.isEnabled = !descSun.isNullOrEmpty()
                mBindingSun.tvSubmit.alpha =
                    if (mBindingSun.tvSubmit.isEnabled) 1.0f else 0.5f
            }

        })
        mBindingSun.etContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                contactSun = s.toString()
                // Edits here re-check the description, not the contact, so typing a contact never
                // enables submit by itself.
                mBindingSun.tvSubmit.isEnabled = !descSun.isNullOrEmpty()
                mBindingSun.tvSubmit.alpha =
                    if (mBindingSun.tvSubmit.isEnabled) 1.0f else 0.5f
            }

        })
        mBindingSun.tvSubmit.setOnClickListener {
            mViewModelSun.feedbackCreateSun(
                selectTypeSun?.type ?: Sun_FeedbackType.OTHERS.type,
                descSun!!,
                0,
                contactSun
            ) {
                // Shows the success toast and then finishes the activity once feedbackCreateSun
                // runs this callback.
                toast(resources?.getString(R.string.str_toast_feedback_success))
                finish()
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        mBindingSun.topBar.setCenterTitleSun(resources?.getString(R.string.str_mine_feedback_title))
        // Row direction with wrap lets the category chips flow onto extra lines instead of
        // scrolling in a single row.
        mBindingSun.rvType.layoutManager =
            FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
        mBindingSun.rvType.adapter = adapterSun
        adapterSun.onItemClick { item ->
            selectTypeSun = item
        }
    }
}
