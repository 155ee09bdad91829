package com.live.sun.sun_call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunActivityLinkBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_bean.Sun_RequestLinkResp
import com.live.sun.sun_bean.Sun_RequestTargetUserInfo
import com.live.sun.sun_bean.sun_socket.Sun_StartCallMsg
import com.live.sun.sun_common.Sun_ConfigKey
import com.live.sun.sun_im.Sun_GiftDialogFragment
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_BindTrackType
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_RtcManager
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.ClickDebounceUtil
import com.live.sun.sun_utils.Sun_DeviceUtils
import com.live.sun.sun_utils.Sun_VibratorUtil
import com.live.sun.sun_utils.checkCameraAndMicPermissionSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.showPermissionPermanentlyDeniedSun
import com.live.sun.sun_widget.Sun_BlurTransformation
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.rong.imkit.userinfo.RongUserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

class Sun_CallActivity : Sun_BaseActivity<SunActivityLinkBinding>(),
    EasyPermissions.PermissionCallbacks {

    companion object {
        fun toRequestCallActivitySun(
            context: Context?,
            price: String?,
            info: Sun_RequestLinkResp?,
            isVipRobot: Boolean
        ) {
            context?.let {
                Intent(context, Sun_CallActivity::class.java).apply {
                    putExtra("callMode", CALL_MODE_NORMAL)
                    putExtra("linkAppId", info?.targetUserInfo?.appId)
                    putExtra("linkUserId", info?.targetUserInfo?.userId)
                    putExtra("requestInfo", info)
                    putExtra("userCard", isVipRobot)
                    putExtra("callPrice", price)
                }.also {
                    context.startActivity(it)
                }
            }
        }

        const val CALL_MODE_NORMAL = 0
        const val CALL_MODE_IM_DUMMY = 1

        fun createFakeLinkResponseSun(
            dummyData: Sun_AnchorItemBean?
        ): Sun_RequestLinkResp {
            val fakeUserId = if (dummyData?.uid == 0) {
                dummyData.vsId
            } else {
                dummyData?.uid ?: 0
            }

            val realVsId = if (dummyData?.isDummyAnchor == true && !dummyData.realVsId.isNullOrEmpty()) {
                dummyData.realVsId?.toInt()
            } else {
                fakeUserId
            }

            val targetUserInfo = Sun_RequestTargetUserInfo(
                realVsId!!,
                dummyData?.appId,
                dummyData?.userId,
                dummyData?.nickName,
                dummyData?.headImg.takeIf { !it.isNullOrEmpty() } ?: dummyData?.cover,
                dummyData?.age ?: 0
            )
            return Sun_RequestLinkResp(0, "", "", "", "", targetUserInfo)
        }

    }

    private var callModeSun = 0;

    private var userCardSun: Boolean = false
    private val mViewModelSun: Sun_CallViewModel by viewModels()
    internal val balanceViewModelSun: Sun_BalanceViewModel by viewModels()
    private var cancelTimerSun: CountDownTimer? = null
    private var isCallingShowSun: Boolean = false
    private var isLocalShowSun: Boolean = false
    private var isRemotoShowSun: Boolean = false
    private var balanceLessTimerSun: CountDownTimer? = null
    private var waitingTimerSun: CountDownTimer? = null
    internal var isWaitCountingSun = false
    internal var linkAppIdSun: String? = null
    internal var linkUserIdSun: String? = null
    internal var callPriceSun: String? = null
    internal var callTypeSun: Int = 0 // 0 主支 1 被主叫 2已请求
    private val mImViewModelSun: Sun_IMViewModel by viewModels()
    internal var channelNameSun: String? = ""
    internal var requestRespSun: Sun_RequestLinkResp? = null

    internal var startCallInfoSun: Sun_StartCallMsg? = null
    internal var isVip: Boolean = false
    internal var playStreamIdSun: String? = null
    internal var qualityNumSun = 0


    internal fun releaseBalanceLessTimerSun() {
        balanceLessTimerSun?.apply {
            cancel()
            balanceLessTimerSun = null
        }
    }


    private fun releaseCancelTimerSun() {
        cancelTimerSun?.apply {
            cancel()
            cancelTimerSun = null
        }
    }

    internal fun releaseWaitingTimerSun() {
        isWaitCountingSun = false
        waitingTimerSun?.apply {
            cancel()
            waitingTimerSun = null
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivRefuseCalling.setOnClickListener {
            reportKeyEventMessageSun(" Holii_CallClickRefuseMessage", "click refuse")
            if (callModeSun == CALL_MODE_NORMAL) {
                mViewModelSun.refuseLinkSun(mapOf<String, String?>(
                    "linkAppId" to linkAppIdSun,
                    "linkUserId" to linkUserIdSun,
                    "userId" to Sun_UserManager.userIdSun(),
                    "deviceId" to Sun_DeviceUtils.deviceIdSun,
                    "androidId" to Sun_DeviceUtils.deviceIdSun,
                    "streamType" to "1",
                    "cname" to channelNameSun,
                    "liveId" to requestRespSun?.liveId?.toString()
                ) as MutableMap<String, String>, RejectMessageCallback(this))
            }
            finish()
        }
        mBindingSun.ivCancelCalling.setOnClickListener {
            reportKeyEventMessageSun(" Holii_CallClickCancelMessage", "click Cancel")
            cancelCallingSun()
        }
        mBindingSun.ivQuit.setOnClickListener {
            reportKeyEventMessageSun(" Holii_CallClickQuitMessage", "user click ivQuit")
            cancelLinkSun()
        }
        mBindingSun.ivAnswerCalling.setOnClickListener { view ->
            if (!isHadCameraPermissionSun(this)) {
                checkCameraAndMicPermissionSun(this)
                return@setOnClickListener
            }
            reportKeyEventMessageSun(" Holii_CallClickAnswerMessage", "user click answer")
            if (!ClickDebounceUtil.isFastClick(view)) {
                return@setOnClickListener
            }
            if (callModeSun == CALL_MODE_NORMAL) {
                if (!Sun_UserManager.isVipSun) {
                    showBalanceDialogSun()
                    return@setOnClickListener
                }
                if (Sun_UserManager.userGoldSun <= (callPriceSun?.toIntOrNull() ?: 0)) {
                    showBalanceDialogSun()
                    return@setOnClickListener
                }
            }
            reportKeyEventMessageSun(" Holii_CallClickAnswerSuccessMessage", "user click answer success")
            if (callModeSun == CALL_MODE_IM_DUMMY) {
                if (!Sun_UserManager.isVipSun) {
                    showBalanceDialogSun()
                    return@setOnClickListener
                }
                mViewModelSun.bindOrMatchAnchorSun(
                    requestRespSun?.targetUserInfo?.uid.toString(),
                    Sun_BindTrackType.FAKE_CALL_LINK.key,
                    BindAnchorCallback(this),
                    ApiErrorCallback(this)
                )
            } else {
                mViewModelSun.acceptLinkSun(mapOf<String, String?>(
                    "linkAppId" to linkAppIdSun,
                    "linkUserId" to linkUserIdSun,
                    "userId" to Sun_UserManager.userIdSun(),
                    "deviceId" to Sun_DeviceUtils.deviceIdSun,
                    "androidId" to Sun_DeviceUtils.deviceIdSun,
                    "streamType" to "1",
                    "liveId" to requestRespSun?.liveId?.toString()
                ) as MutableMap<String, String>, AcceptLinkCallback(this))
            }
        }
        mBindingSun.ivGift.setOnClickListener {
            val fragment: Fragment = Sun_GiftDialogFragment()
            val bundle = Bundle()
            bundle.putString("vsId", requestRespSun?.targetUserInfo?.uid?.toString())
            bundle.putString(
                "targetAppId",
                if (callTypeSun == 2) requestRespSun?.targetUserInfo?.appId else startCallInfoSun?.appId
            )
            bundle.putString(
                "targetUserId",
                if (callTypeSun == 2) requestRespSun?.targetUserInfo?.userId else startCallInfoSun?.userId
            )
            bundle.putString(
                "targetNickname",
                if (callTypeSun == 2) requestRespSun?.targetUserInfo?.nickname else startCallInfoSun?.nickname
            )
            bundle.putInt("fromType", 2)
            fragment.arguments = bundle
            showDialogFragmentSun(fragment)
        }

        mBindingSun.llBalance.setOnClickListener { showBalanceDialogSun() }
        mBindingSun.tvTopUp.setOnClickListener { showBalanceDialogSun() }
    }

    override fun initObserveSun() {
        super.initObserveSun()

        lifecycleScope.launch {

            if (userCardSun) {
                mBindingSun.tvCountDown.visibility = View.VISIBLE
                startBalanceLessTimerSun(true)
            }

        }

        lifecycleScope.launch {
            Sun_SocketManager.cancelLinkFlowSun.collect(CancelLinkCollector(this@Sun_CallActivity))
        }
        lifecycleScope.launch {
            Sun_SocketManager.quitLinkFlowSun.collect(QuitLinkCollector(this@Sun_CallActivity))
        }
        lifecycleScope.launch {
            Sun_SocketManager.startCallFlowSun.collect(StartCallCollector(this@Sun_CallActivity))
        }
        lifecycleScope.launch {
            Sun_SocketManager.balanceChangeFlowSun.collect(BalanceChangeCollector(this@Sun_CallActivity))
        }
        lifecycleScope.launch {
            Sun_CallManager.sendGiftFlowSun.collect(GiftCollector(this@Sun_CallActivity))
        }

        lifecycleScope.launch {
            Sun_SocketManager.noBalanceFlowSun.collect(NoBalanceCollector(this@Sun_CallActivity))
        }

        lifecycleScope.launch {
            Sun_UserManager.paySuccessFlowSun.collect(PayInfoCollector(this@Sun_CallActivity))
        }

    }

    private fun cancelCallingSun() {
        if (channelNameSun.isNullOrEmpty()) {
            Sun_IMManager.addLocalSendMessageSun(
                requestRespSun?.targetUserInfo?.uid?.toString(),
                Sun_LiveCallMessage.obtain("Call cancel")
            )
            finish()
            return
        }
        cancelLinkSun(true)
    }


    internal fun cancelLinkSun(isAddCallMsg: Boolean = false) {
        mViewModelSun.cancelLinkSun(mapOf<String, String?>(
            "linkAppId" to linkAppIdSun,
            "linkUserId" to linkUserIdSun,
            "userId" to Sun_UserManager.userIdSun(),
            "deviceId" to Sun_DeviceUtils.deviceIdSun,
            "androidId" to Sun_DeviceUtils.deviceIdSun,
            "streamType" to "1",
            "cname" to channelNameSun,
            "liveId" to requestRespSun?.liveId?.toString()
        ) as MutableMap<String, String>, CancelLinkSunCallback)
        if (isAddCallMsg) {
            Sun_IMManager.addLocalSendMessageSun(
                requestRespSun?.targetUserInfo?.uid?.toString(),
                Sun_LiveCallMessage.obtain("Call cancel")
            )
        }
        finish()
    }

    private fun initAnimSun() {
        mBindingSun.ivAnswerCalling.loops = Int.MAX_VALUE
        val name = ("anim/"
                + if (callModeSun == Sun_CallActivity.CALL_MODE_IM_DUMMY && Sun_UserManager.isVipSun)
            "sun_call_answer_free.svga" else "sun_call_answer.svga")
        SVGAParser.shareParser().decodeFromAssets(name, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBindingSun.ivAnswerCalling.setImageDrawable(SVGADrawable(videoItem))
                mBindingSun.ivAnswerCalling.startAnimation()
            }

            override fun onError() {
                mBindingSun.ivAnswerCalling.setImageResource(R.mipmap.sun_ic_call_answer_enable)
            }
        })
    }

    internal fun initCallViewSun() {
        when (callTypeSun) {
            0 -> {
                showRequestViewSun()
                Sun_VibratorUtil.startVibratePatternSun(
                    this,
                    Sun_VibratorUtil.DEFAULT_PATTERN,
                    0
                )
            }

            1 -> {
                showReceiveViewSun()
                Sun_VibratorUtil.startVibratePatternSun(
                    this,
                    Sun_VibratorUtil.DEFAULT_PATTERN,
                    0
                )
            }

            else -> {
                showCallViewSun()
                processMatchDataSun()
            }
        }
        mViewModelSun.getLinkPriceSun(
            requestRespSun?.targetUserInfo?.appId,
            requestRespSun?.targetUserInfo?.userId
        ) {
            mBindingSun.tvPrice.text = it?.price.toString() + "/min"
            mBindingSun.tvCallPrice.text = it?.price.toString() + "/min"
            callPriceSun = it?.price.toString()
        }
    }

    private fun processMatchDataSun() {
        requestRespSun?.let {
            showCallingViewSun(
                channelNameSun,
                (requestRespSun?.targetUserInfo?.uid ?: 0).toString()
            )
        }
    }

    internal fun reportKeyEventMessageSun(
        eventType: String?,
        message: String?
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            reportKeyEventMessage(eventType ?: "", this@Sun_CallActivity, message ?: "")
        }
    }

    private fun callBackOneToOneSun(channelName: String?, type: Int) {
        Log.e("appCallBackOneToOne", "appCallBackOneToOne ${this.channelNameSun}")
        if (type == 1) {
            if (!channelName.isNullOrEmpty()) {
                reportKeyEventMessageSun(
                    " Holii_CallAppCallbackOne2OneMessage",
                    "appCallBackOneToOne type=1"
                )
                mViewModelSun.appCallBackOneToOneSun(channelName, 1)
            }
        } else if (type == 2) {
            if (!channelNameSun.isNullOrEmpty()) {
                reportKeyEventMessageSun(
                    " Holii_CallAppCallbackOne2OneMessage",
                    "appCallBackOneToOne type=2"
                )
                SunApp.globalScopeSun.launch {
                    callBackOneToOneSun(channelName)
                }
            }
        }
    }

    internal fun setUpRemoteVideoSun() {

        if (isRemotoShowSun) {
            return
        }
        isRemotoShowSun = true
        reportKeyEventMessageSun(
            " Holii_CallSetRemoteVideoMessage",
            "setUpRemoteVideoSun"
        )
        if (callModeSun == CALL_MODE_IM_DUMMY && userCardSun) {
            startBalanceLessTimerSun(true)
        } else if (userCardSun) {
            startBalanceLessTimerSun(true)
        }

    }

    internal fun startBalanceLessTimerSun(isUserCard: Boolean) {
        releaseBalanceLessTimerSun()
        balanceLessTimerSun = BalanceLessTimer(isUserCard, this)
        balanceLessTimerSun?.start()
    }

    private fun setUpLocalVideoSun(channelName: String?) {
        if (isLocalShowSun) {
            return
        }
        isLocalShowSun = true
        channelNameSun = channelName
        if (callTypeSun != 2) callBackOneToOneSun(channelName, 1)
    }

    private fun showReceiveViewSun() {
        mBindingSun.run {
            groupRequest.visibility = View.VISIBLE
            groupCalling.visibility = View.GONE
            ivQuit.visibility = View.GONE
            groupBalanceLess.visibility = View.GONE
            groupReceive.visibility = View.VISIBLE
            tvCallTip.text = resources?.getString(R.string.str_match_call_tip_invite)
        }
    }

    private fun showRequestViewSun() {
        mBindingSun.run {
            groupRequest.visibility = View.VISIBLE
            groupCalling.visibility = View.GONE
            ivQuit.visibility = View.GONE
            groupBalanceLess.visibility = View.GONE
            groupReceive.visibility = View.GONE
            tvCallTip.text = resources?.getString(R.string.str_match_call_tip_calling)
            val selfCallTimer = Sun_AppConfig.configInfoSun?.firstOrNull {
                it.key == Sun_ConfigKey.URI_SELF_CALL_TIME.key
            }
            if (selfCallTimer != null) {
                ivCancelCalling.visibility = View.GONE
                startCancelTimerSun(selfCallTimer.value?.toLong() ?: 0L)
            } else {
                ivCancelCalling.visibility = View.VISIBLE
            }

            startWaitingTimerSun()

            if ((Sun_UserManager.isVipSun || Sun_UserManager.hasPaySun()) && !channelNameSun.isNullOrEmpty()) {
                setUpLocalVideoSun(channelNameSun)
            }
        }
    }

    private fun startCancelTimerSun(ms: Long) {
        releaseCancelTimerSun()
        cancelTimerSun = object : CountDownTimer(ms * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                mBindingSun.ivCancelCalling.visibility = View.VISIBLE
            }
        }.also { it.start() }
    }

    private fun startWaitingTimerSun() {
        releaseWaitingTimerSun()
        isWaitCountingSun = true
        waitingTimerSun = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                cancelCallingSun()
                reportKeyEventMessageSun(
                    " Holii_CallOverTimeMessage",
                    "call wait over 60s"
                )
            }
        }.also { it.start() }
    }

    internal fun showCallingViewSun(channelName: String?, vsId: String?) {
        if (!isCallingShowSun && !TextUtils.isEmpty(channelName)) {
            isCallingShowSun = true
            Sun_CallManager.isCallingSun = true
            setUpRemoteVideoSun()
            setUpLocalVideoSun(channelName)
            showCallViewSun()
            Sun_VibratorUtil.cancelVibrate(this)
        }
    }

    private fun showCallViewSun() {
        mBindingSun.run {
            groupRequest.visibility = View.GONE
            groupCalling.visibility = View.VISIBLE
            ivQuit.visibility = View.VISIBLE
            ivQuit.visibility = View.GONE
            showCancelViewSun(ivQuit)
            llBalance.visibility = View.VISIBLE
            tvBalance.text = Sun_UserManager.userGoldSun.toString()
        }
    }

    private fun showCancelViewSun(v: View) {
        reportKeyEventMessageSun(
            " Holii_CallShowCancelViewMessage",
            "show cancel view"
        )
        SunApp.globalScopeSun.launch {
            releaseCancelTimerSun()
            // Delay in seconds from config, 5 when missing or invalid
            val ms = try {
                val showCancelMinute = Sun_AppConfig.configInfoSun?.firstOrNull {
                    it.key == Sun_ConfigKey.self_call_time.key
                }
                showCancelMinute?.value?.toLong() ?: 5L
            } catch (e: Exception) {
                5L
            }
            delay(ms * 1000)
            v.visibility = View.VISIBLE
        }
    }

    override fun initDataSun() {
        super.initDataSun()

        isVip = Sun_UserManager.isVipSun

        if (Sun_UserManager.accountInfoSun == null) {
            // The account detail is stored by getAccountDetailSun; its errors go to the common
            // handler. Non-VIP users see the balance dialog 3 s after it returns.
            balanceViewModelSun.getAccountDetailSun { data ->
                data?.let {
                    Sun_UserManager.accountInfoSun = it
                }
                if (!Sun_UserManager.isVipSun) {
                    mBindingSun.root.postDelayed(
                        { showBalanceDialogSun() },
                        3000L
                    )
                }
            }
        } else {
            if (!Sun_UserManager.isVipSun) {
                mBindingSun.root.postDelayed({ showBalanceDialogSun() }, 3000L)
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        Sun_CallManager.isCallingSun = true
        linkAppIdSun = intent.getStringExtra("linkAppId")
        linkUserIdSun = intent.getStringExtra("linkUserId")
        callPriceSun = intent.getStringExtra("callPrice")
        callTypeSun = intent.getIntExtra("callType", 0)
        callModeSun = intent.getIntExtra("callMode", Sun_CallActivity.CALL_MODE_NORMAL)
        Sun_CallManager.callType = callTypeSun
        requestRespSun = intent.getParcelableExtra(
            "requestInfo"
        )
        userCardSun = intent.getBooleanExtra("userCard", false)
        if (this.callModeSun == Sun_CallActivity.CALL_MODE_IM_DUMMY) {
            userCardSun = true;
        }
        channelNameSun = requestRespSun?.cname ?: ""
        Sun_RtcManager.instance.cname = channelNameSun
        Sun_RtcManager.instance.token = requestRespSun?.token
        initAnimSun()
        mBindingSun.apply {
            initCallViewSun();
            val info = RongUserInfoManager.getInstance().getUserInfo(
                requestRespSun?.targetUserInfo?.uid?.toString()
            )
            info?.run {
                val uri = portraitUri
                if (callTypeSun == 0) {
                    Glide.with(this@Sun_CallActivity)
                        .load(uri?.toString())
                        .placeholder(R.mipmap.sun_ic_placeholder_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                            RequestOptions.bitmapTransform(
                                Sun_BlurTransformation(
                                    50
                                )
                            )
                        ).into(ivBg)
                } else {
                    ivBg.loadUrlSun(uri?.toString())
                }
                sivAvatar.loadUrlSun(uri?.toString())
                tvNickname.text = name
            }

            mImViewModelSun.queryUserVsidSun(requestRespSun?.targetUserInfo?.uid.toString()) {

                if (callTypeSun == 0) {
                    Glide.with(this@Sun_CallActivity)
                        .load(it?.headImg)
                        .placeholder(R.mipmap.sun_ic_placeholder_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                            RequestOptions.bitmapTransform(
                                Sun_BlurTransformation(
                                    50
                                )
                            )
                        ).into(ivBg)
                } else {
                    ivBg.loadUrlSun(it?.headImg)
                }

                it?.role?.contains("3")
                sivAvatar.loadUrlSun(it?.headImg)
                tvNickname.text = it?.nickname
            }

            Sun_IMManager.setAnchorUserInfoSun(
                requestRespSun?.targetUserInfo?.uid?.toString(),
                requestRespSun?.targetUserInfo?.nickname,
                requestRespSun?.targetUserInfo?.headImg
            )
            checkCameraAndMicPermissionSun(this@Sun_CallActivity)
            reportKeyEventMessageSun(
                " Holii_CallEntryActivityMessage",
                "entry call activity"
            )
            tvPrice.visibility = if (Sun_UserManager.isVipSun) View.VISIBLE else View.GONE
            tvCallPrice.visibility =
                if (Sun_UserManager.isVipSun) View.VISIBLE else View.GONE
            ivDiamondCall.visibility =
                if (Sun_UserManager.isVipSun) View.VISIBLE else View.GONE
            val token = Sun_RtcManager.instance.token
            if (!token.isNullOrEmpty() && callTypeSun != 2) {
                Sun_RtcManager.instance.init(this@Sun_CallActivity, flLocal)
            } else {
                if (callTypeSun == 0)
                    Sun_RtcManager.instance.startPreview(this@Sun_CallActivity, flLocal)
            }

            if (callTypeSun == 2) {
                val textureView = TextureView(this@Sun_CallActivity)
                if (flRemote.childCount > 0) {
                    flRemote.removeAllViews()
                }
                flRemote.addView(textureView, FrameLayout.LayoutParams(-1, -1))
                Sun_RtcManager.instance.startPreview(this@Sun_CallActivity, flLocal)
                Sun_RtcManager.instance.setRemoteView(
                    textureView,
                    requestRespSun!!.targetUserInfo!!.uid
                )
                releaseWaitingTimerSun()
                showCallingViewSun(
                    channelNameSun,
                    requestRespSun?.targetUserInfo?.uid.toString()
                )
                setUpRemoteVideoSun()
            }

            Log.e("callTypeSun", "callTypeSun  " + callTypeSun)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        Sun_RtcManager.instance.onUserJoined = { uid ->
            runOnUiThread {
                val textureView = TextureView(this)
                if (mBindingSun.flRemote.childCount > 0) {
                    mBindingSun.flRemote.removeAllViews()
                }
                mBindingSun.flRemote.addView(textureView, FrameLayout.LayoutParams(-1, -1))
                Sun_RtcManager.instance.setRemoteView(textureView, uid)
            }
        }
        Sun_RtcManager.instance.onFirestRemote = OnWaitingFinished(this)
        Sun_RtcManager.instance.onLeave = {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        reportKeyEventMessageSun(
            " Holii_CallDestroyActivityMessage",
            "call activity destroy"
        )
        releaseCancelTimerSun()
        releaseWaitingTimerSun()
        releaseBalanceLessTimerSun()
        Sun_CallManager.isCallingSun = false
        Sun_VibratorUtil.cancelVibrate(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionPermanentlyDeniedSun(this)
        }
    }

    override fun onBackPressed() {
    }

    var finished = true
    override fun finish() {
        if (finished) {
            finished = false
            Sun_RtcManager.instance.destoryEngine()
            reportKeyEventMessageSun(
                " Holii_CallFinishActivityMessage",
                "call activity finish"
            )
            callBackOneToOneSun(channelNameSun, 2)
            super.finish()
        }
    }
}
