/*
 * Intercepts RongIM messages in both directions. On send, text to anyone but the official account
 * has its block words starred. Messages to the official account always go out and may schedule a
 * delayed local auto-reply. Messages to other targets go out only for particular or VIP users, or
 * when they are gifts, and only after their target id is mapped to a linked id; all other sends
 * are stopped behind a balance dialog. On receive, unknown, live-call, paid-register award and
 * dummy-link messages are consumed. Every other message passes and is also forwarded to
 * emitReceivedMessage on a background coroutine.
 */
package com.live.sun.sun_manager

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.sun_base.Sun_BaseApp
import com.live.sun.sun_bean.Sun_BindAnchorBean
import com.live.sun.sun_bean.Sun_DummyCallMsg
import com.live.sun.sun_bean.Sun_RobotCallMsg
import com.live.sun.sun_common.Sun_ConfigKey
import com.live.sun.sun_db.BeanDbManager
import com.live.sun.sun_dummy.Sun_DummyCache
import com.live.sun.sun_im.sun_message.Sun_DummyLinkMessage
import com.live.sun.sun_im.sun_message.Sun_FeedBackMessage
import com.live.sun.sun_im.sun_message.Sun_GiftMessage
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun__GsonUtils
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.toast
import io.rong.imkit.MessageInterceptor
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UnknownMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SunMessageInterceptor : MessageInterceptor {
    override fun interceptOnSendMessage(message: Message?): Boolean {
        // A null message also enters this branch, but the TextMessage test below skips it.
        if (message?.targetId != Sun_Config.RONG_OFFICIAL_ID_Sun) {
            //屏蔽词改星号
            if (message?.content is TextMessage) {
                echangeDigit2StarSun(message)
            }
        }

        // Sends to the official account always proceed (false). Only messages without extra
        // schedule a local reply: the welcome text after 1.5 s while officialChatTimesSun is 0,
        // otherwise a feedback card after 1 s.
        if (message?.targetId == Sun_Config.RONG_OFFICIAL_ID_Sun) {
            if (message.content.extra == null) {
                if (Sun_IMManager.officialChatTimesSun == 0) {
                    val welcomeMsg = Sun_BaseApp.instanceSun()
                            .getString(R.string.str_conversation_team_msg_first_reply)
                    ThreadUtils.getMainHandler().postDelayed(
                            { addOfficialReplyMessage(welcomeMsg) },
                            1500L
                    )
                } else {
                    ThreadUtils.getMainHandler().postDelayed(
                            { addOfficialFeedBackMessage() },
                            1000L
                    )
                }
            }

            return false
        } else if (Sun_UserManager.isParticularlySun()) {
            return exchangeTargetVsidSun(message)
        } else if (Sun_UserManager.isVipSun || (message?.content is Sun_GiftMessage)) {
            return exchangeTargetVsidSun(message)
        } else {
            // Everyone else falls through to return true after the balance dialog is shown.
            showBalanceDialogSun()
        }

        return true
    }

    /**
     * targetId 转换为 vsId，转换失败时返回 true
     */
    private fun exchangeTargetVsidSun(message: Message?): Boolean {
        Log.e("OkhttpResult", "exchangeTargetVsid 0 ${message?.targetId}")
        // A null message or empty target counts as success (false) and changes nothing.
        if (message == null || TextUtils.isEmpty(message.targetId)) {
            return false
        }

        //本地找vsId
        val vsBean = BeanDbManager.getInstance().findDummyByUserId(message.targetId)
        if (vsBean != null && !TextUtils.isEmpty(vsBean.realVsId)) {
            message.targetId = vsBean.realVsId
            return false
        }

        //接口找
        var linkFailure = true
        // runBlocking holds the calling thread until the remote binding returns. For example,
        // target A bound to linkVsId B leaves the message addressed to B and returns false.
        runBlocking {
            val bindAnchorBean = bindRealAnchorSun(message.targetId)
            if (bindAnchorBean != null && !TextUtils.isEmpty(bindAnchorBean.linkVsId)) {
                message.targetId = bindAnchorBean.linkVsId
                linkFailure = false
            }
        }
        // On failure the user sees an error toast and the target is cleared before true is
        // returned.
        if (linkFailure) {
            toast(SunApp.applicationSun.resources.getString(R.string.server_or_network_error_sun))
            message.targetId = null
        }

        return linkFailure

    }

    private suspend fun bindRealAnchorSun(content: String?): Sun_BindAnchorBean? {
        return Sun_DummyCache.instance.bindRealAnchorAsyncSun(content)
    }

    override fun interceptOnInsertIncomingMessage(
            type: Conversation.ConversationType?,
            targetId: String?,
            senderUserId: String?,
            status: Message.ReceivedStatus?,
            content: MessageContent?,
            sentTime: Long
    ): Boolean {
        // Inserted messages are never intercepted.
        return false
    }

    override fun interceptOnInsertOutgoingMessage(
            type: Conversation.ConversationType?,
            targetId: String?,
            status: Message.SentStatus?,
            content: MessageContent?,
            sentTime: Long
    ): Boolean {
        return false
    }

    override fun interceptOnSentMessage(message: Message?): Boolean {
        return false
    }

    override fun interceptReceivedMessage(
            message: Message?,
            p1: Int,
            p2: Boolean,
            p3: Boolean
    ): Boolean {
        // Unknown content types are swallowed.
        if (message?.content is UnknownMessage) {
            return true
        }

        if (message?.content is Sun_LiveCallMessage) {
            // The call record is deleted locally at once and handled on a background coroutine;
            // returning true keeps it out of normal processing.
            RongIMClient.getInstance().deleteMessages(intArrayOf(message.messageId), null)
            CoroutineScope(Dispatchers.Default).launch { handleLiveCallMessage(message) }
            return true
        } else if (message?.objectName == "app:paidRegisterAwardMsg") {
            if (Sun_IMManager.isNotOverTimeMsgSun(message.sentTime)) {
                val extra: String? = message.content.extra
                try {
                    val vipDays = JSONObject(extra).optInt("vipDays", 1)
                    Sun_MMKVUtils.getInstance().putBoolean("lucky_vip_gift_need_show", true)
                    Sun_MMKVUtils.getInstance().putInt("lucky_vip_gift_vip_days", vipDays)
                    CoroutineScope(Dispatchers.Default).launch { grantLuckyVipGift(extra) }
                } catch (_: Throwable) {
                }
            }
            return true
        } else if (message?.content is Sun_DummyLinkMessage) {
            // A fresh dummy-link message caches the caller's name and avatar under dummyVsId, then
            // starts the simulated call.
            if (Sun_IMManager.isNotOverTimeMsgSun(message.sentTime)) {
                //接到消息后，主动播放假来电
                val extra: String = message.content.extra
                val callBean = Sun__GsonUtils.toBeanSun(extra, Sun_DummyCallMsg::class.java)
                Sun_IMManager.setAnchorUserInfoSun(callBean.dummyVsId, callBean.nickName, callBean.headImg)
                Sun_IMManager.startFakeCallSun(callBean)
            }
            return true
        } else {
            // The message passes (false), and the forward runs asynchronously, so it may emit
            // after the SDK has already handled the message.
            CoroutineScope(Dispatchers.Default).launch { loadOfficialUserInfo(message) }
            return false
        }
    }

    /**
     * A call record that arrives from the server is a call request: its content carries the caller as
     * Sun_RobotCallMsg JSON, and a fresh one (within 5 minutes) opens the incoming call screen.
     */
    private suspend fun handleLiveCallMessage(message: Message) {
        if (!Sun_IMManager.isNotOverTimeMsgSun(message.sentTime)) return
        val content = (message.content as? Sun_LiveCallMessage)?.content ?: return
        val robotCallMsg = runCatching { Sun__GsonUtils.toBeanSun(content, Sun_RobotCallMsg::class.java) }.getOrNull() ?: return
        // Caller info is keyed by the sender id before the call screen starts on the main thread.
        Sun_IMManager.setAnchorUserInfoSun(message.senderUserId, robotCallMsg.nickName, robotCallMsg.headImg)
        withContext(Dispatchers.Main) { Sun_IMManager.startRobotCallSun(robotCallMsg) }
    }

    // The gift dialog reads the flags stored above; the flow tells the anchor list to show it now.
    private suspend fun grantLuckyVipGift(extra: String?) {
        // A null extra is emitted as an empty string.
        emitLuckyVipGift(extra ?: "")
    }

    /**
     * The official account's messages carry no sender; they get its name and logo before the message
     * goes out to the new-message banner and the unread count.
     */
    private suspend fun loadOfficialUserInfo(message: Message?) {
        if (message == null) return
        // Only official messages that lack userInfo are filled in; all others keep what they
        // carry.
        if (message.targetId == Sun_Config.RONG_OFFICIAL_ID_Sun && message.content?.userInfo == null) {
            message.content?.userInfo = Sun_IMManager.getTimiOfficialUserInfoSun()
        }
        emitReceivedMessage(message)
    }

    /**
     * Each comma-separated block word is replaced by a single '*', one word at a time, so order
     * matters when words overlap. For example, 'ab,b' turns 'abc' into '*c', while 'b,ab' gives
     * 'a*c'.
     */
    private fun echangeDigit2StarSun(message: Message?) {
        val content = message?.content
        if (content !is TextMessage) {
            return
        }

        var needSensitiveWords = ""
        // Any failure while reading the config leaves the list empty and the text unchanged.
        try {
            Sun_AppConfig.configInfoSun
                    ?.firstOrNull {
                        it.key == Sun_ConfigKey.BLOCK_WORDS.key
                    }
                    ?.apply {
                        needSensitiveWords = value ?: ""
                    }
        } catch (ignore: Exception) {
        }

        if (TextUtils.isEmpty(needSensitiveWords)) {
            return
        }

        // Empty entries, such as those from a trailing comma, are skipped, because replacing an
        // empty string would put '*' between every character.
        val sensitiveWords = needSensitiveWords.split(",")
        sensitiveWords.forEach {
            if (!TextUtils.isEmpty(it)) {
                content.content = content.content?.replace(it, "*")
            }
        }
    }

    companion object {
        /**
         * Adds a feedback card as a local message received from the official account; the reply
         * counter is left as it is.
         */
        private fun addOfficialFeedBackMessage() {
            Sun_IMManager.addLocalReceiveMsgSun(Sun_Config.RONG_OFFICIAL_ID_Sun, Sun_FeedBackMessage())
        }

        // 官方自动回复
        private fun addOfficialReplyMessage(replyMsg: String) {
            Sun_IMManager.addLocalReceiveMsgSun(Sun_Config.RONG_OFFICIAL_ID_Sun, TextMessage.obtain(replyMsg))
            Sun_IMManager.officialChatTimesSun++
        }
    }

}
