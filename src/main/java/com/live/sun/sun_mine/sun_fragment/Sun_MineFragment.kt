/*
 * Builds the profile screen. The base fragment's init hooks attach click handlers, and every
 * onResume re-applies the VIP-only rows and reloads avatar, nickname and display id through the
 * mine view model's queryUserSun callback. Most rows only start another activity. The QA and
 * release buttons log out, wipe the key-value store, store a new env_config value and finish the
 * host activity. The hidden reset and media-source views either show a dialog or rewrite the
 * stored adjust_network keys before asking the main view model to change the ad source.
 */
package com.live.sun.sun_mine.sun_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import analytics.EventTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.holii.chat.R
import com.live.sun.databinding.SunFragmentMineBinding
import com.live.sun.sun_base.Sun_BaseFragment
import com.live.sun.sun_main.Sun_MainViewModel
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_activity.Sun_AboutActivity
import com.live.sun.sun_mine.sun_activity.Sun_BalanceActivity
import com.live.sun.sun_mine.sun_activity.Sun_EditInfoActivity
import com.live.sun.sun_mine.sun_activity.Sun_FeedbackActivity
import com.live.sun.sun_mine.sun_activity.Sun_LinkPhoneActivity
import com.live.sun.sun_mine.sun_activity.Sun_SettingActivity
import com.live.sun.sun_mine.sun_activity.Sun_VIPCenterActivity
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import com.live.sun.sun_mine.sun_dialog.Sun_ResetAdjustChangeDialog
import com.live.sun.sun_mine.sun_viewmodel.Sun_MineViewModel
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.toast

class Sun_MineFragment : Sun_BaseFragment<SunFragmentMineBinding>() {

    private val mViewModelSun: Sun_MineViewModel by viewModels()
    /**
     * Created with viewModels(), so this instance is scoped to this fragment and is not the one
     * the host activity holds.
     */
    private val mMainViewModelSun: Sun_MainViewModel by viewModels()

    companion object {
        fun newInstance(): Sun_MineFragment {
            // The Bundle stays empty; nothing is passed to the fragment through its arguments.
            val args = Bundle()
            val fragment = Sun_MineFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    override fun initDataSun() {
        super.initDataSun()
        mBindingSun.btnQa.setOnClickListener { onQaClick(it) }
        mBindingSun.btnRelease.setOnClickListener { onReleaseClick(it) }
        mBindingSun.llVipCenter.setOnClickListener { onVipCenterClick(it) }
        mBindingSun.llMyBalance.setOnClickListener { onBalanceClick(it) }
        mBindingSun.llLinkPhone.setOnClickListener { onLinkPhoneClick(it) }
        mBindingSun.llFeedback.setOnClickListener { onFeedbackClick(it) }
        mBindingSun.llAbout.setOnClickListener { onAboutClick(it) }
        mBindingSun.llSetting.setOnClickListener { onSettingClick(it) }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivEdit.setOnClickListener { onEditInfoClick(it) }
        // adjust
        mBindingSun.tvReset.visibility = View.GONE
        mBindingSun.tvChangeMediaSource.visibility = View.GONE
        // Both listeners are attached even though the views were just set GONE, so they can only
        // fire if something makes the views visible again.
        mBindingSun.tvReset.setOnClickListener { onResetClick(it) }
        mBindingSun.tvChangeMediaSource.setOnClickListener { onAdjustNetworkClick(it) }
    }

    override fun initViewSun() {
        super.initViewSun()
        // Casts context to Activity to set light status bar mode, so this runs only while the
        // fragment is attached to an activity host.
        BarUtils.setStatusBarLightMode(context as Activity, true)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the balance and phone rows follow VIP status changes made
        // while other screens were in front.
        if (Sun_UserManager.isVipSun) {
            mBindingSun.llMyBalance.visibility = View.VISIBLE
            mBindingSun.llLinkPhone.visibility = View.VISIBLE
        } else {
            mBindingSun.llMyBalance.visibility = View.GONE
            mBindingSun.llLinkPhone.visibility = View.GONE
        }
        mViewModelSun.queryUserSun {
            // A null user leaves whatever was shown before on screen.
            it?.let {
                with(mBindingSun) {
                    sivAvatar.loadUrlSun(it.headImg)
                    tvUsername.text = it.nickname
                    tvUserId.text = String.format(resources.getString(R.string.str_mine_formatter_id), it.displayId)
                }
            }
        }
    }

    // Switches to the QA environment (env_config 0): logs out, clears stored data and closes the activity
    private fun onQaClick(view: View) {
        if(Sun_Config.isQASun()){
            return
        }
        EventTracker.instance.track("test")
        Sun_UserManager.logOutSun(false)
        // clearAll must come before putInt; in the reverse order the wipe would erase the
        // env_config value just written.
        Sun_MMKVUtils.instance.clearAll()
        Sun_MMKVUtils.instance.putInt("env_config",0)
        activity?.finish()
    }
    // Switches to the release environment (env_config 1)
    private fun onReleaseClick(view: View) {
        // The mirror of the QA guard: this button acts only while in QA, so pressing the button
        // for the current environment does nothing.
        if(!Sun_Config.isQASun()){
            return
        }
        Sun_UserManager.logOutSun(false)
        Sun_MMKVUtils.instance.clearAll()
        Sun_MMKVUtils.instance.putInt("env_config",1)
        activity?.finish()
    }
    private fun onVipCenterClick(view: View) {
        if(!Sun_UserManager.isVipSun){
            // Non-VIP users are sent to the VIP purchase screen, started from the top activity;
            // VIP users go to the VIP center.
            ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), Sun_VipActivity::class.java))
        }else{
            requireActivity().startActivity(Intent(context, Sun_VIPCenterActivity::class.java))
        }
    }
    private fun onBalanceClick(view: View) {
        requireActivity().startActivity(Intent(context, Sun_BalanceActivity::class.java))
    }
    private fun onLinkPhoneClick(view: View) {
        requireActivity().startActivity(Intent(context, Sun_LinkPhoneActivity::class.java))
    }
    private fun onFeedbackClick(view: View) {
        requireActivity().startActivity(Intent(context, Sun_FeedbackActivity::class.java))
    }
    private fun onAboutClick(view: View) {
        requireActivity().startActivity(Intent(context, Sun_AboutActivity::class.java))
    }
    private fun onSettingClick(view: View) {
        requireActivity().startActivity(Intent(context, Sun_SettingActivity::class.java))
    }
    private fun onAdjustNetworkClick(view: View) {
        // The reported flag is reset and adjust_network is overwritten before the ad source change
        // is requested; the toast shows only when that request calls back.
        Sun_MMKVUtils.instance.putBoolean("adjust_network_reported",false)
        Sun_MMKVUtils.instance.putString("adjust_network","NON-Organic")
        mMainViewModelSun.changeAdSourceSun {
            toast("change success")
        }
    }
    private fun onEditInfoClick(view: View) {
        // Uses the fragment's own startActivity, while the other rows go through
        // requireActivity().
        startActivity(Intent(context, Sun_EditInfoActivity::class.java))
    }
    private fun onResetClick(view: View) {
        // Reset does nothing directly; it only shows the reset dialog fragment.
        showDialogFragmentSun(Sun_ResetAdjustChangeDialog())
    }
}
