/*
 * Wires the app into the Rong IM SDK and holds the IM-side state the rest of the app listens to.
 * initSun must run first: it starts IMCenter, swaps in the app's message and conversation-list
 * providers, registers the custom message types and attaches the listeners that later call back
 * into connectSun. Connection then goes through connectSun, using the stored token when there is
 * one and the coroutine path when there is none. Call screens are opened from the Application
 * context, guarded by the shared Sun_CallManager.isCallingSun flag. Events are pushed to the UI
 * through the lazily created shared flows.
 */
package com.live.sun.sun_manager

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.facebook.appevents.AppEventsLogger
import com.holii.chat.R
import com.live.sun.sun_base.Sun_BaseApp
import com.live.sun.sun_bean.Sun_DummyCallMsg
import com.live.sun.sun_bean.Sun_MatchAnchorResp
import com.live.sun.sun_bean.Sun_RequestLinkResp
import com.live.sun.sun_bean.Sun_RequestTargetUserInfo
import com.live.sun.sun_bean.Sun_RobotCallMsg
import com.live.sun.sun_bean.Sun_StartCallBean
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_call.Sun_RobotCallActivity
import com.live.sun.sun_dummy.Sun_DummyCache
import com.live.sun.sun_im.Sun_ConversationActivity
import com.live.sun.sun_im.sun_itemprovider.ActivityClickListener
import com.live.sun.sun_im.sun_itemprovider.Sun_CustomNotificationInterceptor
import com.live.sun.sun_im.sun_itemprovider.Sun_CustomPrivateConversationProvider
import com.live.sun.sun_im.sun_itemprovider.Sun_FeedBackItemProvider
import com.live.sun.sun_im.sun_itemprovider.Sun_GiftMessageItemProvider
import com.live.sun.sun_im.sun_itemprovider.Sun_LiveCallMessageItemProvider
import com.live.sun.sun_im.sun_itemprovider.Sun_RHQVoiceMessageProvider
import com.live.sun.sun_im.sun_itemprovider.Sun_RTextMessageProvider
import com.live.sun.sun_im.sun_itemprovider.Sun_RobotCallMessageItemProvider
import com.live.sun.sun_im.sun_itemprovider.Sun_TeamMessageItemProvider
import com.live.sun.sun_im.sun_message.Sun_DummyLinkMessage
import com.live.sun.sun_im.sun_message.Sun_FeedBackMessage
import com.live.sun.sun_im.sun_message.Sun_GiftMessage
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_im.sun_message.Sun_PaidRegisterAwardMessage
import com.live.sun.sun_im.sun_message.Sun_PayMessage
import com.live.sun.sun_im.sun_message.Sun_RobotLinkMessage
import com.live.sun.sun_im.sun_message.Sun_TeamMessage
import com.live.sun.sun_match.Sun_MatchResultActivity
import com.live.sun.sun_utils.Sun_MMKVUtils

import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import kotlin.math.abs

object Sun_IMManager {

    /**
     * Tag written into the extra field of every text message sent by sendTextMessageSun.
     */
    const val OFFICIAL_PRESETS = "official_presets"
    /**
     * Created on first use by onKVEventSun and then reused for every later event.
     */
    private var mAppEventsLoggerSun: AppEventsLogger? = null

    /**
     * MMKV key under which the IM token is stored, written by setImTokenSun and cleared by
     * logoutSun.
     */
    const val RONG_TOKEN = "RONG_IM_TOKEN"
    /**
     * Kept as a single instance so the same object that replaces PrivateConversationProvider in
     * initSun can be reached from elsewhere.
     */
    val customPrivateConversationProviderSun = Sun_CustomPrivateConversationProvider()

    fun startRobotCallSun(robotCallMsg: Sun_RobotCallMsg) {
        // Returns at once while another call is in progress. Otherwise it sets the flag before
        // launching, so a second call arriving right after is dropped.
        if(Sun_CallManager.isCallingSun) return
        Sun_CallManager.isCallingSun = true
        Intent(
            Sun_BaseApp.instanceSun(),
            Sun_RobotCallActivity::class.java
        ).apply {
            putExtra("robot_call_info", robotCallMsg)
            putExtra("is_receive", true)
            // NEW_TASK is required because the activity is started from the Application context
            // rather than from an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            Sun_BaseApp.instanceSun().startActivity(this)
        }
    }


    /**
     * Uses the same isCallingSun guard as startRobotCallSun. The fakeCallType decides between a
     * direct call screen (FAKE_CALL_LINK) and a match result screen (FAKE_CALL_MATCH).
     */
    fun startFakeCallSun(fakeCallMsg: Sun_DummyCallMsg) {
        if(Sun_CallManager.isCallingSun) return
        Sun_CallManager.isCallingSun = true
        if(TextUtils.equals(fakeCallMsg.fakeCallType, Sun_BindTrackType.FAKE_CALL_LINK.key)) {
            // A missing dummyVsId becomes uid 0.
            val virtualData = Sun_RequestTargetUserInfo(
                uid = fakeCallMsg.dummyVsId?.toInt() ?: 0,
                appId = fakeCallMsg.dummyAppId,
                userId = fakeCallMsg.dummyUserId,
                nickname = fakeCallMsg.nickName,
                headImg = fakeCallMsg.headImg,
                age = fakeCallMsg.age
            )

            // Built locally with liveId 0 and waitExpireTime "0", so Sun_CallActivity gets the same
            // requestInfo extra it gets after a real link request.
            val response = Sun_RequestLinkResp(
                liveId = 0,
                cname = "",
                token = "",
                waitExpireTime = "0",
                linkFreeTimeMills = "",
                targetUserInfo = virtualData
            )

            Intent(
                Sun_BaseApp.instanceSun(),
                Sun_CallActivity::class.java
            ).apply {
                // callType 1 and callMode 1 are the values this path hands to Sun_CallActivity,
                // together with the locally built requestInfo.
                putExtra("callType", 1)
                putExtra("linkAppId", fakeCallMsg.dummyAppId)
                putExtra("linkUserId", fakeCallMsg.dummyUserId)
                putExtra("requestInfo", response)
                putExtra("callMode", 1)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                Sun_BaseApp.instanceSun().startActivity(this)
            }
        }else if(TextUtils.equals(fakeCallMsg.fakeCallType, Sun_BindTrackType.FAKE_CALL_MATCH.key)) {
            // Arguments are positional, so their order must match the Sun_MatchAnchorResp
            // constructor. The current app id and user id fill the first two slots and the dummy's
            // fields fill the rest.
            val anchorInfo = Sun_MatchAnchorResp(
                Sun_Config.APP_ID_Sun,
                Sun_UserManager.userIdSun(),
                fakeCallMsg.dummyVsId,
                fakeCallMsg.dummyUserId,
                fakeCallMsg.dummyAppId,
                fakeCallMsg.nickName,
                fakeCallMsg.headImg,
                fakeCallMsg.age,
                null,
                1,
                null,
                null,
                0,
                1,
                1,
                true,
                "",
                "",
                "",
                0
            )
            Intent(
                Sun_BaseApp.instanceSun(),
                Sun_MatchResultActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("match_info", anchorInfo)
                putExtra("matchFromType", 1)
                Sun_BaseApp.instanceSun().startActivity(this)
            }
        }else {
            // For any other type no screen is opened, so the flag set above is cleared again;
            // otherwise every later call would be blocked.
            Sun_CallManager.isCallingSun = false
        }
    }


    /**
     * In-memory copy of the count persisted in MMKV. A value of 0 is treated as "not loaded yet",
     * so while the stored count really is 0 every read goes back to MMKV. For example, after a set
     * to 3, reads return 3 from memory with no MMKV access.
     */
    var officialChatTimesSun = 0
        get() {
            if (field == 0) {
                field = Sun_MMKVUtils.getInstance().getInt("official_chat_times")
            }
            return field
        }
        set(value) {
            field = value
            // Written through on every set, so the stored value always matches the field.
            Sun_MMKVUtils.getInstance().putInt("official_chat_times", field)
        }

    /**
     * Every flow below is a MutableSharedFlow with default settings: no replay and no extra
     * buffer. emit suspends until each current collector has taken the value, and a value emitted
     * while nothing is collecting is dropped.
     */
    val imUnreadCountSun: MutableSharedFlow<Int> by lazy {
        MutableSharedFlow()
    }

    val messageReceiveSun: MutableSharedFlow<Message> by lazy {
        MutableSharedFlow()
    }
    val toMatchFlowSun: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow()
    }

    val startCallFlowSun: MutableSharedFlow<Sun_StartCallBean> by lazy {
        MutableSharedFlow()
    }

    val deleteMessageFlowSun: MutableSharedFlow<String?> by lazy {
        MutableSharedFlow()
    }

    val deleteAnchorFlowSun: MutableSharedFlow<String?> by lazy {
        MutableSharedFlow()
    }

    val typingFlowSun: MutableSharedFlow<String> by lazy {
        MutableSharedFlow()
    }

    val dummyBindFlowSun: MutableSharedFlow<com.live.sun.sun_bean.Sun_DummyBindBean> by lazy {
        MutableSharedFlow()
    }

    val luckyVipGiftFlowSun: MutableSharedFlow<String> by lazy {
        MutableSharedFlow()
    }

    /**
     * Must run before any connectSun call. The message types and listeners are registered here,
     * and the UNCONNECTED listener added at the end depends on connectSun.
     */
    fun initSun(context: Application) {
        IMCenter.init(
            context, Sun_Config.RONG_APP_KEY_Sun, InitOption.Builder()
                .enablePush(true)
                .setMainProcess(true)
                .build()
        )
        // Makes the SDK attach user info to messages. The same call is repeated after type
        // registration below.
        RongIM.getInstance().setMessageAttachedUserInfo(true)

        RongConfigCenter.conversationConfig().setEnableReadReceipt(false)
        // Routes the SDK's conversation screen to the app's own activity.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, Sun_ConversationActivity::class.java)
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider::class.java, Sun_RTextMessageProvider())
        RongConfigCenter.conversationConfig().replaceMessageProvider(HQVoiceMessageItemProvider::class.java, Sun_RHQVoiceMessageProvider())
        // The image message provider is replaced by ActivityClickListener.
        RongConfigCenter.conversationConfig().replaceMessageProvider(ImageMessageItemProvider::class.java, ActivityClickListener())

        RongConfigCenter.conversationConfig().addMessageProvider(Sun_TeamMessageItemProvider()) //官方分套的消息
        RongConfigCenter.conversationConfig().addMessageProvider(Sun_RobotCallMessageItemProvider()) //电话线
        RongConfigCenter.conversationConfig().addMessageProvider(Sun_GiftMessageItemProvider()) //礼物消息
        RongConfigCenter.conversationConfig().addMessageProvider(Sun_FeedBackItemProvider()) //反馈消息
        RongConfigCenter.conversationConfig().addMessageProvider(Sun_LiveCallMessageItemProvider()) //视频线

        RongConfigCenter.notificationConfig().setInterceptor(Sun_CustomNotificationInterceptor())
        RongConfigCenter.conversationListConfig().providerManager
            .replaceProvider(
                PrivateConversationProvider::class.java,
                customPrivateConversationProviderSun
            )

        // The custom message classes must be registered before messages of these types are
        // received or inserted.
        RongIMClient.registerMessageType(
            listOf(
                Sun_TeamMessage::class.java,
                Sun_RobotLinkMessage::class.java,
                Sun_GiftMessage::class.java,
                Sun_LiveCallMessage::class.java,
                Sun_PayMessage::class.java,
                Sun_FeedBackMessage::class.java,
                Sun_PaidRegisterAwardMessage::class.java,
                Sun_DummyLinkMessage::class.java
            )
        )
        RongIM.getInstance().setMessageAttachedUserInfo(true)

        // These run after all providers and types are in place. getTimiOfficialUserInfoSun seeds
        // the user info cache with the official account's name and logo.
        addReceiveMsgListenerSun()
        initConnectStateChangeListenerSun()
        registerMsgListenerSun()
        getTimiOfficialUserInfoSun()
    }

    /**
     * Logs the SDK out, then wipes the stored token.
     */
    fun logoutSun() {
        IMCenter.getInstance().logout()
        // Clearing the token sends the next connectSun down the connectSunCoroutine path.
        Sun_MMKVUtils.getInstance().putString(RONG_TOKEN, "")
    }

    private fun registerMsgListenerSun() {
        IMCenter.getInstance().setMessageInterceptor(SunMessageInterceptor())
    }

    /**
     * Logging is keyed by event name with a numeric value and optional parameters. The
     * applicationContext is taken so the cached logger does not hold on to the passed Activity or
     * other short-lived context.
     */
    fun onKVEventSun(ctx: Context, eventName: String?, value: Double, bundle: Bundle?) {
        if (null == mAppEventsLoggerSun) {
            mAppEventsLoggerSun = AppEventsLogger.newLogger(ctx.applicationContext)
        }
        mAppEventsLoggerSun?.logEvent(eventName, value, bundle)
    }

    fun setImTokenSun(imToken: String) {
        Sun_MMKVUtils.getInstance().putString(RONG_TOKEN, imToken)
    }

    /**
     * Called again by the connection listener on UNCONNECTED.
     */
    internal fun connectSun() {
        val imToken = getImTokenSun()
        if (imToken.isNullOrEmpty()) {
            // With no stored token the connect goes through connectSunCoroutine on the main thread
            // instead; each call creates a new scope that nothing cancels.
            CoroutineScope(Dispatchers.Main).launch {
                connectSunCoroutine()
            }
        } else {
            connectSun(imToken)
        }
        // Runs straight after starting the connect, whichever branch was taken, without waiting
        // for the result.
        initCurIMUserInfoSun()
    }

    /**
     * Passes 0 as the SDK's connect time limit. ConnectSunCallback receives the optional function
     * to report the outcome as a Boolean.
     */
    fun connectSun(imToken: String, function: ((Boolean) -> Unit)? = null) {
        IMCenter.getInstance().connect(imToken, 0, ConnectSunCallback(function))
    }

    private fun getImTokenSun(): String? {
        return Sun_MMKVUtils.getInstance().getString(RONG_TOKEN)
    }

    /**
     * Searches the official conversation for messages matching the welcome string, up to 100
     * results starting at offset 0. IncreaseOfficialConversationCallback decides what to do with
     * the matches. insertOfficialMessageSun inserts a message titled with this same string.
     */
    internal fun increaseOfficialConversationSun() {
        RongIMClient.getInstance()
            .searchMessages(
                Conversation.ConversationType.PRIVATE,
                Sun_Config.RONG_OFFICIAL_ID_Sun,
                Sun_BaseApp.instanceSun()
                    .getString(R.string.str_conversation_team_welcome),
                100,
                0,
                IncreaseOfficialConversationCallback()
            )
    }

    /**
     * Only UNCONNECTED triggers an action. The other branches are empty, so being kicked offline
     * or having a bad token produces no reaction here.
     */
    private fun initConnectStateChangeListenerSun() {
        IMCenter.getInstance()
            .addConnectionStatusListener(RongIMClient.ConnectionStatusListener {
                when {
                    it == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {

                    }
                    it == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> {

                    }
                    it == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> {

                    }

                    it == RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED -> {
                        // Reconnects using the stored token, or the coroutine path when the token
                        // is empty.
                        connectSun()
                    }

                    else -> {

                    }

                }
            })
    }


    /**
     * Builds a team message with the welcome title and four entries, then inserts it locally as if
     * the official account had sent it. No network send takes place.
     */
    internal fun insertOfficialMessageSun() {
        Sun_BaseApp.instanceSun().apply {
            val msg = Sun_TeamMessage.obtain(
                getString(R.string.str_conversation_team_welcome), listOf(
                    getString(R.string.str_conversation_team_msg_how_to_be),
                    getString(R.string.str_conversation_team_msg_cancel_subscribe),
                    getString(R.string.str_conversation_team_msg_why_am_i),
                    getString(R.string.str_conversation_team_msg_report_camplaints)
                )
            )
            addLocalReceiveMsgSun(Sun_Config.RONG_OFFICIAL_ID_Sun, msg)
        }
    }

    fun getTimiOfficialUserInfoSun(): UserInfo {
        val name = Sun_BaseApp.instanceSun().resources.getResourcePackageName(R.mipmap.sun_ic_logo_right_angle)
        val type = Sun_BaseApp.instanceSun().resources.getResourceTypeName(R.mipmap.sun_ic_logo_right_angle)
        val resName = Sun_BaseApp.instanceSun().resources.getResourceEntryName(R.mipmap.sun_ic_logo_right_angle)
        val url = Uri.parse("android.resource://$name/$type/$resName")
        val userInfo = UserInfo(
            Sun_Config.RONG_OFFICIAL_ID_Sun, Sun_Config.RONG_OFFICIAL_NAME_Sun, url
        )
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
        return userInfo
    }


    fun addLocalReceiveMsgSun(conversationID: String?, msg: MessageContent) {
        // Sender and target are both conversationID, so the local message appears to come from the other
        // side; ReceivedStatus(0) leaves it unread.
        IMCenter.getInstance()
            .insertIncomingMessage(
                Conversation.ConversationType.PRIVATE,
                conversationID,
                conversationID,
                Message.ReceivedStatus(0),
                msg,
                AddLocalReceiveMsgCallback()
            )

    }

    /**
     * Inserts into the local store only, marked as SENT, so the message shows as already
     * delivered.
     */
    fun addLocalSendMessageSun(conversationID: String?, msg: MessageContent) {
        IMCenter.getInstance()
            .insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE,
                conversationID,
                Message.SentStatus.SENT,
                msg,
                AddLocalSendMessageCallback()
            )
    }

    /**
     * Reads the official conversation's pinned state. SetOfficialTopCallback acts on the result.
     */
    internal fun setOfficialTopSun() {
        RongCoreClient.getInstance().getConversationTopStatus(
            Sun_Config.RONG_OFFICIAL_ID_Sun,
            Conversation.ConversationType.PRIVATE,
            SetOfficialTopCallback()
        )
    }


    /**
     * Adds a synchronous receive listener and an async one. IMCenter calls both for incoming
     * messages.
     */
    private fun addReceiveMsgListenerSun() {
        IMCenter.getInstance()
            .addOnReceiveMessageListener(ReceiveMsgListener())
        IMCenter.getInstance()
            .addAsyncOnReceiveMessageListener(ReceiveMsgUserInfoListener())
    }

    internal fun isNotOverTimeMsgSun(sendTime: Long): Boolean {
        // Accepts messages up to five minutes (300000 ms) away from the current clock in either
        // direction. A message sent 4 minutes ago gives true, one sent 6 minutes ago gives false,
        // and a send time 2 minutes in the future also gives true.
        return abs(System.currentTimeMillis() - sendTime) <= 5 * 60 * 1000L
    }

    /**
     * Does nothing while no user is logged in. Otherwise it sets the current user's id, nickname
     * and avatar as the SDK's current user and refreshes the cache.
     */
    internal fun initCurIMUserInfoSun() {
        val userInfo = Sun_UserManager.userInfoSun
        userInfo?.also {
            val curUserInfo = UserInfo(
                it.id.toString(),
                it.nickname,
                Uri.parse(it.headImg)
            )
            RongIM.getInstance().setCurrentUserInfo(curUserInfo)
            RongIM.getInstance().refreshUserInfoCache(curUserInfo)
        }
    }


    fun setMineUserInfoSun() {

        // The provider builds a UserInfo only when the requested uid matches the logged-in user's
        // id. For any other uid it asks Sun_DummyCache and returns null from this lambda. The
        // second argument true turns on the SDK's user info caching.
        RongIM.setUserInfoProvider({ uid ->
            var userInfo: UserInfo? = null
            if (Sun_UserManager.userInfoSun?.id.toString() == uid) {
                userInfo = UserInfo(
                    Sun_UserManager.userInfoSun?.id?.toString(),
                    Sun_UserManager.userInfoSun?.nickname,
                    Uri.parse(Sun_UserManager.userInfoSun?.headImg)
                )
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
            } else {
                Sun_DummyCache.instance.queryUserInfo4IMSun(uid)
            }
            userInfo
        }, true)

        // The same current-user setup as initCurIMUserInfoSun, but without its null check on the
        // user.
        val userInfo = Sun_UserManager.userInfoSun
        val curUserInfo = UserInfo(
            userInfo?.id.toString(),
            userInfo?.nickname,
            Uri.parse(userInfo?.headImg)
        )
        RongIM.getInstance().setCurrentUserInfo(curUserInfo)
        RongIM.getInstance().refreshUserInfoCache(curUserInfo)
    }

    /**
     * Clears the local history up to now, with the remote-clean flag set and no callback, before
     * removing the conversation entry from the list.
     */
    fun deleteConversationSun(targetId: String?) {
        val conversationType = Conversation.ConversationType.PRIVATE
        RongIMClient.getInstance().cleanHistoryMessages(
            conversationType,
            targetId,
            System.currentTimeMillis(), true,null)
        IMCenter.getInstance().removeConversation(
            conversationType,
            targetId,
            DeleteConversationCallback()
        )
    }

    /**
     * 发IM消息
     *
     * @param targetId 聊天的对方ID
     * @param text 文本内容
     * @param function 消息发送回调
     */
    fun sendTextMessageSun(targetId: String?, text: String, function:(() -> Unit)? = null) {
        // Every message sent this way carries OFFICIAL_PRESETS in its extra. Push content and push
        // data are both null.
        val msgContent: MessageContent =
            TextMessage.obtain(text)
        msgContent.extra = OFFICIAL_PRESETS
        val msg = Message.obtain(
            targetId,
            Conversation.ConversationType.PRIVATE,
            msgContent
        )
        IMCenter.getInstance()
            .sendMessage(msg,
                null,
                null,
                SendTextMessageCallback(function))
    }

    /**
     * Despite the name, this sends a real gift message to targetId through the SDK rather than
     * inserting it locally. The count is always "1".
     */
    fun insertGiftMessageSun(targetId: String?, name: String?, url: String?) {
        val msgContent = Sun_GiftMessage()
        msgContent.giftName = name
        msgContent.giftPic = url
        msgContent.giftNum = "1"
        IMCenter.getInstance()
            .sendMessage(
                Conversation.ConversationType.PRIVATE,
                targetId,
                msgContent,
                null,
                null,
                InsertGiftMessageCallback()
            )
    }



    /**
     * An empty userId is ignored. An empty portrait gives a null avatar Uri instead of parsing an
     * empty string.
     */
    fun cacheIMPersonInfoSun(userId: String?, name: String?, portrait: String?) {
        if (TextUtils.isEmpty(userId)) return
        val u = UserInfo(userId,
            name,
            if (TextUtils.isEmpty(portrait)) null else Uri.parse(
                portrait
            )
        )
        RongUserInfoManager.getInstance().refreshUserInfoCache(u)
    }

    /**
     * Skipped when headImg is empty. The cache is only written when the SDK holds no entry for
     * userId, so an existing entry is never overwritten here.
     */
    fun setAnchorUserInfoSun(userId: String?, name: String?, headImg: String?) {
        if(headImg.isNullOrEmpty()) return
        if (RongUserInfoManager.getInstance().getUserInfo(userId) == null) {
            cacheIMPersonInfoSun(userId, name, headImg)
        }
    }


}
