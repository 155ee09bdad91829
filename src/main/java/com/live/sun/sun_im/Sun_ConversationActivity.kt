/*
 * Runs a one-to-one RongIM private chat with a single target id, taken from the intent extras. If
 * the local database maps that id to a different realVsId, the real id is used instead.
 * initViewSun resolves the id, sets up the top bar, the extension config and avatar loading, then
 * mounts the conversation fragment. initDataSun, initListenerSun and initObserveSun all read
 * targetIdSun, so they depend on that resolution having happened first. The dummy-bind flow can
 * rewrite targetIdSun mid-session and remount the fragment. Calls, gifts and profile opens all go
 * through a vsid lookup or balance check before another screen is started.
 */
package com.live.sun.sun_im

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.holii.chat.R
import com.live.sun.databinding.SunActivityConversationBinding
import com.live.sun.sun_anchor.Sun_AnchorInfoActivity
import com.live.sun.sun_anchor.Sun_AnchorViewModel
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_RobotCallMsg
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_call.Sun_CallViewModel
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_db.BeanDbManager
import com.live.sun.sun_manager.CallTrackType
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.Sun_UserInfo
import com.live.sun.sun_net.Sun_Error
import com.live.sun.sun_utils.Sun__GsonUtils
import com.live.sun.sun_utils.checkCameraPermissionSun
import com.live.sun.sun_utils.dpSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.showDialogFragmentSun
import io.rong.imkit.GlideKitImageEngine
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import kotlinx.coroutines.launch
import dao.ChatRecord
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class Sun_ConversationActivity : Sun_BaseActivity<SunActivityConversationBinding>() {

    /**
     * Current conversation target. It is replaced by the record's realVsId during initViewSun or
     * on a dummy bind. It is compared against the official account id to switch off anchor-only
     * features.
     */
    private var targetIdSun: String? = null
    /**
     * Filled asynchronously by initTargetUserInfoSun. It stays null until the vsid query returns,
     * so block and head-image code read it null-safely, and setOnlineState does nothing before
     * then.
     */
    var targetUserInfoSun: Sun_UserInfo? = null
    /**
     * Title shown in the top bar. It starts from the intent extra and is overwritten by the Rong
     * user name in initDataSun. It is also what typing-tip restores put back.
     */
    private var nicknameSun: String? = ""

    /**
     * A var because a dummy bind builds and mounts a fresh fragment in place of this one.
     */
    private var conversationFragmentSun: ConversationFragment = Sun_RConversationFragment()

    private val mViewModelSun by viewModels<Sun_IMViewModel>()
    private val callViewModelSun by viewModels<Sun_CallViewModel>()
    private val anchorViewModelSun by viewModels<Sun_AnchorViewModel>()
    /**
     * Kept as one instance so removeCallbacks can cancel a pending restore before each new typing
     * event reschedules it.
     */
    private val restoreTitleRunnableSun = Runnable { restoreNicknameTitle() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //禁止截屏
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroy() {
        // Both listeners are set through static RongIM setters, so they are cleared here to stop
        // callbacks reaching a destroyed activity. The pending title restore is also cancelled.
        RongIMClient.setTypingStatusListener(null)
        RongIM.setConversationClickListener(null)
        mBindingSun.tvTip.removeCallbacks(restoreTitleRunnableSun)
        super.onDestroy()
    }

    override fun initViewSun() {
        super.initViewSun()
        BarUtils.setStatusBarLightMode(this, true)

        nicknameSun = intent.getStringExtra("nickname")
        targetIdSun = intent.getStringExtra("targetId")
        // If the incoming id has a stored record whose non-empty realVsId differs from it, the
        // chat switches to that real id. Example: intent targetId "A" with record realVsId "B"
        // gives targetIdSun "B", and both intent extras are rewritten to "B" before the fragment
        // is committed at the end of this method.
        val record: ChatRecord? = BeanDbManager.getInstance().findDummyByUserId(targetIdSun)
        if (record != null && !TextUtils.isEmpty(record.realVsId) && targetIdSun != record.realVsId) {
            Log.e("OkhttpResult", "targetIdSun  上 " + targetIdSun)
            targetIdSun = record.realVsId

            // 1. 取出 ConversationIdentifier
            val conversationIdentifier = intent.getParcelableExtra<ConversationIdentifier>("ConversationIdentifier")

            // 2. 如果不为空，修改 targetId
            if (conversationIdentifier != null) {
                // The modified identifier is put back so the intent extra carries the new target
                // id.
                conversationIdentifier.setTargetId(targetIdSun)
                intent.putExtra("ConversationIdentifier", conversationIdentifier)
            }

            // 3. 放回 intent
            intent.putExtra("targetId", targetIdSun) // 也可以同时放一份
        }
        Log.e("OkhttpResult", "targetIdSun  " + targetIdSun)


        // The official account hides the tip bar from the start.
        if (targetIdSun == Sun_Config.RONG_OFFICIAL_ID_Sun) {
            mBindingSun.llTip.visibility = View.GONE
        }

        mBindingSun.topBar.apply {
            setLeftTitleSun(nicknameSun)
            setRightImgClickSun { showActionPopSun() }
            setLeftHeadClickSun(View.OnClickListener { onHeadClick(this@Sun_ConversationActivity, it) })
        }

        // The extension config is built with the already-resolved id; the dummy-bind observer
        // builds it again after a switch.
        RongExtensionManager.getInstance().setExtensionConfig(Sun_RExtensionConfig(targetIdSun))

        //加载头像配置
        RongConfigCenter.featureConfig().setKitImageEngine(object : GlideKitImageEngine() {
            override fun loadConversationPortrait(
                context: Context,
                url: String,
                imageView: ImageView,
                message: Message?
            ) {
                // The default portrait load runs first; a later Glide load into the same ImageView
                // replaces it.
                super.loadConversationPortrait(context, url, imageView, message)

                try {

                    // 2. 获取真实用户ID
                    if (message != null) {
                        // The sender is looked up as a real id. If a record maps it back to a
                        // dummy user, that dummy user's Rong portrait is shown. Example: sender
                        // "B" with dummyUserId "A" loads A's portrait. Any Throwable here is
                        // swallowed and falls through to the plain url load below.
                        val realUserId = message.senderUserId
                        if (!TextUtils.isEmpty(realUserId)) {
                            // 3. 查询真实用户
                            val realUser = BeanDbManager.getInstance().findDummyByRealVsId(realUserId)
                            val uInfo = if (realUser != null) {
                                RongUserInfoManager.getInstance().getUserInfo(realUser.dummyUserId)
                            } else {
                                RongUserInfoManager.getInstance().getUserInfo(realUserId)
                            }
                            // 4. 加载自定义头像
                            if (!TextUtils.isEmpty(uInfo.portraitUri.toString())) {
                                Glide.with(context)
                                    .load(uInfo.portraitUri)
                                    .placeholder(R.mipmap.sun_ic_chat_head_default)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .into(imageView)
                                // Skips the default url load once the custom portrait has been
                                // requested.
                                return
                            }
                        }
                    }
                } catch (_: Throwable) {
                }

                // 默认加载
                Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(imageView)
            }
        })

        // Runs only after the id resolution above, so the fragment is added with the intent
        // already rewritten.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, conversationFragmentSun)
            .commit()
    }

    private fun requestCallSun() {
        // Resolves the target's appId and userId from its vsid before asking for anchor info.
        mViewModelSun.queryUserVsidSun(targetIdSun) {
            getUserInfoSun(it?.appId, it?.userId)
        }
    }

    private fun getUserInfoSun(appId: String?, userId: String?) {
        // Non-VIP users go straight to the call screen with a link built by
        // createFakeLinkResponseSun, and no link request is made. VIP users request a real link
        // with the IM track type. Only the two balance error codes open the balance dialog; any
        // other failure code is ignored.
        anchorViewModelSun.getAngleInfoSun(appId, userId, Sun_Config.APP_ID_Sun, Sun_UserManager.userInfoSun?.userId){
            if (!Sun_UserManager.isVipSun) {
                Sun_CallActivity.toRequestCallActivitySun(this, it?.price?.toString(), Sun_CallActivity.createFakeLinkResponseSun(it), false)
                return@getAngleInfoSun
            }
            callViewModelSun.requestLinkSun(it, false, CallTrackType.IM.key, { link ->
                Sun_CallActivity.toRequestCallActivitySun(this, it?.price?.toString(), link, false)
            }, { code ->
                if (code == Sun_Error.INSUFFICIENT_BALANCE.key || code == Sun_Error.BALANCE_NOT_ENOUGH.key) {
                    showBalanceDialogSun()
                }
            })
        }
    }

    private fun initTargetUserInfoSun() {
        mViewModelSun.queryUserVsidSun(targetIdSun) {
            targetUserInfoSun = it
            // Stores the resolved user first, so the setOnlineState call below has a head image to
            // draw.
            anchorViewModelSun.getAngleInfoSun(it?.appId, it?.userId, Sun_Config.APP_ID_Sun, Sun_UserManager.userIdSun()){ res ->
                val status = if (!Sun_UserManager.isVipSun && Sun_UserManager.paySwitchSun != 0) {
                    0
                } else {
                    res?.status ?: 2
                }
                setOnlineState(status)
            }
        }
    }

    private fun initLatestMessagesSun() {
        // Fetches only the single newest message of this private conversation.
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetIdSun, 1, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(messages: List<Message>?) {
                if (messages.isNullOrEmpty()) return
                val extra = messages[0].content.extra
                // An empty extra or "system" is skipped. Any other extra is parsed as a robot call
                // message, and runCatching swallows parse or database failures.
                if (!extra.isNullOrEmpty() && extra != "system") {
                    kotlin.runCatching {
                        val robotMsg: Sun_RobotCallMsg? = Sun__GsonUtils.toBeanSun(extra, Sun_RobotCallMsg::class.java)
                        if (robotMsg != null) {
                            robotMsg.msgId
                            // Reports the read once per msgId and only for robotType 1. Example:
                            // msgId 42 missing from the robot table is reported and inserted; the
                            // next open finds 42 and skips it.
                            if (BeanDbManager.getInstance().findRobotByMsgId(robotMsg.msgId.toString()) == null && robotMsg.robotType == 1) {
                                mViewModelSun.userReadAngleMessageSun(robotMsg.msgId.toString(), robotMsg.angleAppId, robotMsg.angleUserId)
                                BeanDbManager.getInstance().insertRobotIfAbsent(robotMsg.msgId.toString())
                            }
                        }
                    }
                }
            }

            // Fetch errors are ignored, so no read report is sent.
            override fun onError(p0: RongIMClient.ErrorCode?) {}
        })
    }

    fun setOnlineState(statusSun: Int) {
        // The official account always shows status 0; other targets map the status through
        // Sun_IMComFunc.getOnlineState.
        val onlineStatus = if (targetIdSun != Sun_Config.RONG_OFFICIAL_ID_Sun) Sun_IMComFunc.getOnlineState(statusSun) else 0
        targetUserInfoSun?.headImg?.let { mBindingSun.topBar.setLeftHeadSun(it, onlineStatus) }
    }

    private var actionPopSun: Sun_ChatMoreActionPopWindow? = null
    /**
     * The popup is created once and reused. Its block handler is registered again on every show.
     */
    private fun showActionPopSun() {
        if (actionPopSun == null) {
            actionPopSun = Sun_ChatMoreActionPopWindow(this, targetIdSun)
        }
        actionPopSun?.onBlockClick {
            // On a successful block, both delete flows are emitted and the activity finishes. This
            // activity's own deleteMessageFlowSun collector also reacts to the first emission.
            mViewModelSun.blockUserSun(targetUserInfoSun?.appId, targetUserInfoSun?.userId, 1) {
                lifecycleScope.launch {
                    Sun_IMManager.deleteMessageFlowSun.emit(targetIdSun)
                    Sun_IMManager.deleteAnchorFlowSun.emit(targetUserInfoSun?.userId)
                    finish()
                }
            }
        }
        // Anchored at the top-end of the top bar, offset 18dp horizontally and 60dp vertically.
        actionPopSun?.showAtLocation(
            mBindingSun.topBar,
            Gravity.TOP or Gravity.END,
            dpSun(18),
            dpSun(60),
        )
    }

    override fun initDataSun() {
        super.initDataSun()
        // Reads the cached Rong user info. If it is null, the intent nickname stays as the title
        // and the right icon is not set.
        val info = RongUserInfoManager.getInstance().getUserInfo(targetIdSun)
        if (info != null) {
            nicknameSun = info.name
            mBindingSun.topBar.setLeftTitleSun(info.name)
            // The official account hides the action row. Other targets get a 24dp warning icon
            // tinted dark as the top-bar right drawable.
            if (info.userId == Sun_Config.RONG_OFFICIAL_ID_Sun) {
                mBindingSun.llAction.visibility = View.GONE
            } else {
                val dra = ContextCompat.getDrawable(this, R.mipmap.sun_ic_warning_top_bar)
                if (dra != null) {
                    dra.setBounds(0, 0, dpSun(24), dpSun(24))
                    DrawableCompat.setTint(dra, ContextCompat.getColor(this, R.color.color_FF15181D))
                }
                mBindingSun.topBar.setRightDrawableSun(dra)
            }
        }
        // Anchor info and online state are not fetched for the official account.
        if (targetIdSun != Sun_Config.RONG_OFFICIAL_ID_Sun) {
            initTargetUserInfoSun()
        }
        initLatestMessagesSun()
    }

    override fun initListenerSun() {
        super.initListenerSun()
        // Clicks are routed through the companion's static handlers, which take the activity
        // explicitly.
        mBindingSun.ivCall.setOnClickListener { onCallClick(this, it) }
        mBindingSun.ivGift.setOnClickListener { onGiftClick(this, it) }
        mBindingSun.ivCloseTip.setOnClickListener { onCloseTipClick(this, it) }
        RongIM.setConversationClickListener(object : ConversationClickListener {
            // Returning true consumes every portrait click. For the official account that means
            // nothing happens; for any other user the vsid is resolved, then the anchor profile
            // opens.
            override fun onUserPortraitClick(p0: Context?, p1: Conversation.ConversationType?, user: UserInfo?, p3: String?): Boolean {
                if (user?.userId == Sun_Config.RONG_OFFICIAL_ID_Sun) return true
                mViewModelSun.queryUserVsidSun(user?.userId) {
                    startActivity(Intent(this@Sun_ConversationActivity, Sun_AnchorInfoActivity::class.java)
                        .putExtra("targetAppId", it?.appId)
                        .putExtra("targetUserId", it?.userId)
                    )
                }
                return true
            }

            override fun onUserPortraitLongClick(p0: Context?, p1: Conversation.ConversationType?, p2: UserInfo?, p3: String?): Boolean {
                return false
            }

            override fun onMessageClick(p0: Context?, p1: View?, p2: Message?): Boolean {
                return false
            }

            // An empty link is consumed without action. Play Store links open in the store app
            // through an explicit package. Every other link opens in Sun_H5Activity with the top
            // bar shown. runCatching swallows failures such as no activity found, and the click is
            // always consumed.
            override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
                kotlin.runCatching {
                    if (link.isNullOrEmpty()) return true
                    if (link.contains("https://play.google.com")) {
                        // 创建意图，请求 Google Play
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(link)
                        // 强制使用 Google Play Store 打开
                        intent.setPackage("com.android.vending")
                        startActivity(intent)
                        return true
                    }
                    startActivity(Intent(context, Sun_H5Activity::class.java).apply {
                        putExtra("url", link)
                        putExtra("hideTopBar", false)
                    })
                }
                return true
            }

            // Returning true consumes long clicks, so the kit's own long-click handling does not
            // run.
            override fun onMessageLongClick(p0: Context?, p1: View?, p2: Message?): Boolean {
                return true
            }

            override fun onReadReceiptStateClick(p0: Context?, p1: Message?): Boolean {
                return false
            }
        })
        // Reacts only to typing in this private conversation and looks at the first status only.
        // An empty status collection restores the nickname.
        RongIMClient.setTypingStatusListener { conversationType, targetId, collection ->
            if (conversationType == Conversation.ConversationType.PRIVATE && targetId == targetIdSun) {
                if (collection.size > 0) {
                    val typingStatus = collection.iterator().next()

                    // 获取正在输入的消息类型
                    val objectName = typingStatus.typingContentType

                    // 获取消息内容的标识
                    val textTag = TextMessage::class.java.getAnnotation(MessageTag::class.java)
                    // The MessageTag annotation values of the text and voice message classes are
                    // compared with the typing content type. Any other content type leaves the
                    // title unchanged.
                    val voiceTag = VoiceMessage::class.java.getAnnotation(MessageTag::class.java)

                    // 判断消息类型是文本消息还是语音消息
                    if (textTag != null && objectName == textTag.value) {
                        // 显示 "对方正在输入"
                        mBindingSun.topBar.setLeftTitleSun(resources.getString(R.string.str_conversation_tip_input))
                    } else if (voiceTag != null && objectName == voiceTag.value) {
                        // 语音消息同样显示 "对方正在输入"
                        mBindingSun.topBar.setLeftTitleSun(resources.getString(R.string.str_conversation_tip_input))
                    }
                } else {
                    // 恢复标题
                    mBindingSun.topBar.setLeftTitleSun(nicknameSun)
                }
            }
        }
    }


    /**
     * Public because restoreTitleRunnableSun calls it after the typing tip expires.
     */
    fun restoreNicknameTitle() {
        mBindingSun.topBar.setLeftTitleSun(nicknameSun)
    }

    override fun initObserveSun() {
        super.initObserveSun()
        lifecycleScope.launch {
            Sun_IMManager.startCallFlowSun.collect {
                // Applies the same camera-permission gate as onCallClick. Without permission it
                // only triggers the check and drops this event.
                if (!isHadCameraPermissionSun(this@Sun_ConversationActivity)) {
                    checkCameraPermissionSun(this@Sun_ConversationActivity)
                    return@collect
                }
                requestCallSun()
            }
        }
        lifecycleScope.launch {
            Sun_IMManager.deleteMessageFlowSun.collect {
                // Finishes only when the deleted conversation id matches the current target.
                if (it.isNullOrEmpty() || it != targetIdSun) return@collect
                finish()
            }
        }
        lifecycleScope.launch {
            // Finishes on any emission, with no id comparison.
            Sun_IMManager.deleteAnchorFlowSun.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            Sun_IMManager.typingFlowSun.collect {
                // Each matching event cancels the pending restore and reschedules it, so the title
                // reverts 3000 ms after the last event. Example: events at 0 s and 2 s give a
                // restore at 5 s.
                if (targetIdSun != it) return@collect
                mBindingSun.topBar.setLeftTitleSun(resources.getString(R.string.str_conversation_tip_input))
                mBindingSun.tvTip.removeCallbacks(restoreTitleRunnableSun)
                mBindingSun.tvTip.postDelayed(restoreTitleRunnableSun, 3000)
            }
        }
        lifecycleScope.launch {
            Sun_SocketManager.anchorStateChangeFlow.collect {
                // The socket event id is compared as a string with the current target.
                if (it.id.toString() != targetIdSun) return@collect
                setOnlineState(it.status)
            }
        }
        lifecycleScope.launch {
            // Repeats initViewSun's id resolution whenever a bind is announced. Nothing changes
            // unless the record now maps to a different id.
            Sun_IMManager.dummyBindFlowSun.collect {
                val record: ChatRecord? = BeanDbManager.getInstance().findDummyByUserId(targetIdSun)
                if (record != null && !TextUtils.isEmpty(record.realVsId) && targetIdSun != record.realVsId) {
                    targetIdSun = record.realVsId

                    // 1. 取出 ConversationIdentifier
                    val conversationIdentifier = intent.getParcelableExtra<ConversationIdentifier>("ConversationIdentifier")

                    // 2. 如果不为空，修改 targetId
                    if (conversationIdentifier != null) {
                        conversationIdentifier.setTargetId(targetIdSun)
                        intent.putExtra("ConversationIdentifier", conversationIdentifier)
                    }

                    // 3. 放回 intent
                    intent.putExtra("targetId", targetIdSun) // 也可以同时放一份

                    /**
                     * After the switch, the extension config, target info, latest-message check
                     * and fragment are all rebuilt against the new id.
                     */
                    RongExtensionManager.getInstance().setExtensionConfig(Sun_RExtensionConfig(targetIdSun))
                    initTargetUserInfoSun()
                    initLatestMessagesSun()
                    supportFragmentManager.fragments.clear()
                    conversationFragmentSun = Sun_RConversationFragment()
                    /**
                     * commitAllowingStateLoss lets the swap proceed even if the flow emits after
                     * the activity's state was saved.
                     */
                    supportFragmentManager.beginTransaction().replace(R.id.fl_container, conversationFragmentSun)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onCallClick(activity: Sun_ConversationActivity, view: View) {
            // Without camera permission it only requests it and returns, so no call starts until a
            // later tap.
            if (!isHadCameraPermissionSun(activity)) {
                checkCameraPermissionSun(activity)
                return
            }
            activity.requestCallSun()
        }

        @JvmStatic
        fun onGiftClick(activity: Sun_ConversationActivity, view: View) {
            // VIP users skip the balance check. A non-VIP user with zero or negative gold gets the
            // balance dialog instead of the gift dialog.
            if (!Sun_UserManager.isVipSun && Sun_UserManager.userGoldSun <= 0) {
                showBalanceDialogSun()
                return
            }
            val dialog = Sun_GiftDialogFragment().apply {
                arguments = Bundle().apply {
                    // Passes the current targetIdSun, which after a bind is the resolved real id.
                    putString("vsId", activity.targetIdSun)
                    putInt("fromType", 1)
                }
            }
            showDialogFragmentSun(dialog)
        }

        @JvmStatic
        fun onHeadClick(activity: Sun_ConversationActivity, view: View) {
            // The official account's head click does nothing; other targets open the anchor
            // profile after a vsid lookup.
            if (activity.targetIdSun != Sun_Config.RONG_OFFICIAL_ID_Sun) {
                activity.mViewModelSun.queryUserVsidSun(activity.targetIdSun) {
                    activity.startActivity(Intent(activity, Sun_AnchorInfoActivity::class.java)
                        .putExtra("targetAppId", it?.appId)
                        .putExtra("targetUserId", it?.userId)
                    )
                }
            }
        }

        @JvmStatic
        fun onCloseTipClick(activity: Sun_ConversationActivity, view: View) {
            // Only hides the view; nothing here stores the choice.
            activity.mBindingSun.llTip.visibility = View.GONE
        }
    }
}
