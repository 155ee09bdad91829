/*
 * Shows an incoming-match screen with a looping answer animation and vibration, then sends the
 * user either into a call or to the matched anchor's profile. initViewSun reads the match extra
 * into matchInfoSun, which the click handlers and initDataSun read later. Both the accept and
 * refuse handlers first fetch the anchor's app id and user id through the view model, and they act
 * only inside that callback. Either path finishes this screen, as does any value emitted on the
 * pay-success flow, and onDestroy cancels the vibration.
 */
package com.live.sun.sun_match

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.EventTracker
import com.holii.chat.R
import com.live.sun.databinding.SunActivityMatchSuccessBinding
import com.live.sun.sun_anchor.Sun_AnchorInfoActivity
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_base.Sun_BaseApp
import com.live.sun.sun_bean.Sun_MatchAnchorResp
import com.live.sun.sun_bean.Sun_RequestLinkResp
import com.live.sun.sun_bean.Sun_RequestTargetUserInfo
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_common.Sun_SingleClickListener
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_VibratorUtil
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showBalanceDialogSun
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.launch
import java.util.HashMap

class Sun_MatchSuccessActivity : Sun_BaseActivity<SunActivityMatchSuccessBinding>(){

    private val mViewModelSun by viewModels<Sun_IMViewModel>()

    var matchInfoSun: Sun_MatchAnchorResp? = null

    private fun initAnimSun(){
        // Int.MAX_VALUE loops makes the answer animation repeat for as long as the screen is
        // shown.
        mBindingSun.ivAnswerCalling.loops = Int.MAX_VALUE
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets("anim/sun_call_answer.svga", object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBindingSun.ivAnswerCalling.setImageDrawable(SVGADrawable(videoItem))
                mBindingSun.ivAnswerCalling.startAnimation()
            }

            // If the asset fails to parse, a static answer icon is shown instead, so the button
            // stays visible and clickable.
            override fun onError() {
                mBindingSun.ivAnswerCalling.setImageResource(R.mipmap.sun_ic_call_answer_enable)
            }
        })
    }

    override fun initViewSun() {
        super.initViewSun()
        // The cast is to a nullable type, so a missing extra leaves matchInfoSun null, and every
        // later read goes through safe calls.
        matchInfoSun = intent.getSerializableExtra("match_info") as Sun_MatchAnchorResp?
        initAnimSun()
        Sun_VibratorUtil.startVibratePatternSun(this,Sun_VibratorUtil.DEFAULT_PATTERN, 0)
    }

    override fun initObserveSun() {
        super.initObserveSun()
        // Collection runs in lifecycleScope and closes this screen on the first value emitted; the
        // value itself is ignored.
        lifecycleScope.launch{
            Sun_UserManager.paySuccessFlowSun.collect {
                finish()
            }
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivAnswerCalling.setOnClickListener(object : Sun_SingleClickListener(){
            override fun onSingleClickSun(v: View?) {
                EventTracker.instance.logEvent("holii_match_success_activity_click_accpet",HashMap<String,String>().apply {
                    // If matchInfoSun or linkUid is null, toString() logs the text "null" as the
                    // anchorId.
                    this["anchorId"] = matchInfoSun?.linkUid.toString()
                })
                // Only non-VIP users with zero or negative gold are stopped here; VIP users go on
                // to the call whatever their balance.
                if(!Sun_UserManager.isVipSun && Sun_UserManager.userGoldSun<=0){
                    showBalanceDialogSun()
                    return
                }
                // The ids arrive asynchronously and userVsid may be null, in which case the id
                // fields and extras are null; liveId and linkUid fall back to 0 when missing.
                mViewModelSun.queryUserVsidSun(matchInfoSun?.linkUid) { userVsid->
                    val requestLinkRespSun = Sun_RequestLinkResp(
                        matchInfoSun?.liveId?.toInt()?:0,
                        matchInfoSun?.cname,
                        matchInfoSun?.token,
                        "0",
                        matchInfoSun?.linkFreeTimeMills.toString(),
                        Sun_RequestTargetUserInfo(
                            matchInfoSun?.linkUid?.toInt()?:0,
                            userVsid?.appId,
                            userVsid?.userId,
                            matchInfoSun?.linkName,
                            matchInfoSun?.linKPortraitUrl,
                            matchInfoSun?.linkAge?:0
                        )
                    )
                    val intent = Intent(Sun_BaseApp.instanceSun(), Sun_CallActivity::class.java)
                    intent.putExtra("callType", 2)
                    intent.putExtra("linkAppId", userVsid?.appId)
                    intent.putExtra("linkUserId", userVsid?.userId)
                    intent.putExtra("requestInfo", requestLinkRespSun)
                    intent.putExtra("matchAnchorInfo", matchInfoSun)
                    startActivity(intent)
                    // Finishing after startActivity keeps Back from returning to this match
                    // screen.
                    finish()
                }
            }
        })
        // Refusing still resolves the anchor's ids so the profile screen can be opened for them,
        // with fromMatch set to true.
        mBindingSun.ivRefuseCalling.setOnClickListener {
            mViewModelSun.queryUserVsidSun(matchInfoSun?.linkUid) { userVsid ->
                startActivity(
                    Intent(this, Sun_AnchorInfoActivity::class.java)
                        .putExtra("targetAppId", userVsid?.appId)
                        .putExtra("targetUserId", userVsid?.userId)
                        .putExtra("fromMatch", true)
                )
                finish()
            }
        }
    }

    override fun initDataSun() {
        super.initDataSun()
        // The target avatar and the iv view both load the matched anchor's portrait URL.
        mBindingSun.sivAvatarTarget.loadUrlSun(matchInfoSun?.linKPortraitUrl)
        mBindingSun.sivAvatarSelf.loadUrlSun(Sun_UserManager.userInfoSun?.headImg)
        mBindingSun.iv.loadUrlSun(matchInfoSun?.linKPortraitUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the vibration started in initViewSun, so it does not continue after the screen is
        // gone.
        Sun_VibratorUtil.cancelVibrate(this)
    }
}
