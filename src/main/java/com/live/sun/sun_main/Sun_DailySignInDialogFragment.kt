/*
 * Shows the daily sign-in bonus dialog for a Sun_DailySignInResp passed in the arguments under
 * "signInInfo". initDataSun sets the sign-in button's state from the record and hands the record
 * to bonusView. Tapping sign-in calls the view model's signInSun. Its callback adds one to the day
 * count, redraws bonusView, dismisses this dialog and then picks the award for the new day. It
 * opens a card dialog for goodsType 25 or a reward dialog for goodsType 1, and nothing if that
 * award's amount is 0.
 */
package com.live.sun.sun_main

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.live.sun.databinding.SunDialogDailyBonusBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_DailySignInResp
import com.live.sun.sun_match.Sun_MatchCardReceiveDialog
import com.live.sun.sun_utils.showDialogFragmentSun

class Sun_DailySignInDialogFragment : Sun_BaseDialogFragment<SunDialogDailyBonusBinding>() {
    private val mainViewModelSun: Sun_MainViewModel by viewModels()

    var signInInfoSun: Sun_DailySignInResp? = null

    private fun getSignInData() {
    }

    override fun initArgsSun(bundle: Bundle?) {
        super.initArgsSun(bundle)
        // On API 33 and up it uses the typed getSerializable overload; older versions fall back to
        // the untyped call plus a nullable cast, so a missing key gives null.
        signInInfoSun = if (Build.VERSION.SDK_INT >= 33) {
            bundle?.getSerializable("signInInfo", Sun_DailySignInResp::class.java)
        } else {
            bundle?.getSerializable("signInInfo") as Sun_DailySignInResp?
        }
    }

    override fun initViewSun() {
    }

    override fun initDataSun() {
        val info = signInInfoSun
        info?.let {
            mBindingSun.tvSignIn.isEnabled = !info.flag
            // An already-flagged record with 0 days is shown as 7 days before bonusView draws it.
            if (info.flag && info.days == 0) {
                info.days = 7
            }
            // The alpha follows the enabled state, so an already-flagged record shows the button
            // at half opacity.
            if (mBindingSun.tvSignIn.isEnabled) {
                mBindingSun.tvSignIn.alpha = 1f
            } else {
                mBindingSun.tvSignIn.alpha = 0.5f
            }
            mBindingSun.bonusView.setDataSun(info)
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvSignIn.setOnClickListener {
            mainViewModelSun.signInSun {
                val info = signInInfoSun
                info?.let {
                    // The count goes up before the award index is worked out, so signing in with
                    // days 2 makes days 3 and picks awards[2].
                    info.days = info.days + 1
                    mBindingSun.bonusView.setDataSun(info)
                }
                dismissAllowingStateLoss()

                val days = info?.days ?: 1
                // A null record gives days 1 and index 0; coerceAtLeast keeps a days value of 0 or
                // less from giving a negative index.
                val index = (days - 1).coerceAtLeast(0)

                if (info?.awards?.get(index)?.goodsType == 25) {
                    val cur = info?.awards?.get(index)?.goodsNum ?: 0
                    if (cur == 0) {
                        // This return leaves only the signInSun callback, so a zero amount shows
                        // no follow-up dialog.
                        return@signInSun
                    }
                    val dialog = Sun_MatchCardReceiveDialog()
                    dialog.arguments = Bundle().apply {
                        putSerializable("receive_info_card_num", (info?.awards?.get(index)?.goodsNum))
                    }
                    dialog.showDialogFragmentSun()
                } else if (info?.awards?.get(index)?.goodsType == 1) {
                    val cur = info?.awards?.get(index)?.goodsValue ?: 0
                    if (cur == 0) {
                        return@signInSun
                    }
                    val dialog = Sun_DailySignInRewardDialog()
                    dialog.arguments = Bundle().apply {
                        // Sun_DailySignInRewardDialog reads "rewardNum" and "fromSignIn"; true
                        // selects its tomorrow tip text.
                        putInt("rewardNum", info?.awards?.get(index)?.goodsValue ?: 0)
                        putBoolean("fromSignIn", true)
                    }
                    dialog.showDialogFragmentSun()
                }
            }
        }
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
