/*
 * Shows a custom robot link message as a call bubble with the fixed label "Call cancel", and turns
 * a tap on it into a start-call request. Destructed messages are not matched by this provider.
 * Binding styles the bubble, icon and text by message direction. A click parses the message extra
 * into a Sun_RobotCallMsg and emits a Sun_StartCallBean on Sun_IMManager.startCallFlowSun from a
 * background coroutine.
 */
package com.live.sun.sun_im.sun_itemprovider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.holii.chat.R
import com.live.sun.sun_bean.Sun_RobotCallMsg
import com.live.sun.sun_bean.Sun_StartCallBean
import com.live.sun.sun_im.sun_message.Sun_RobotLinkMessage
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_utils.Sun__GsonUtils

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Sun_RobotCallMessageItemProvider : BaseMessageItemProvider<Sun_RobotLinkMessage>() {

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is Sun_RobotLinkMessage && !content.isDestruct
    }


    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // The layout is inflated with attachToRoot false because the list adapter attaches the
        // returned holder's view itself.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.rc_live_link_message_item, parent, false)
        return ViewHolder(parent.context, view)
    }


    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        message: Sun_RobotLinkMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        holder?.apply {
            val isMine = uiMessage?.message?.messageDirection == Message.MessageDirection.SEND
            setBackgroundRes(R.id.root, if (isMine) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left)
            if (isMine) {
                setImageResource(R.id.iv, R.mipmap.sun_ic_message_video_white)
            } else {
                setImageResource(R.id.iv, R.mipmap.sun_ic_message_video_dark)
            }
            setText(R.id.rc_text, "Call cancel")
            setTextColor(
                R.id.rc_text, if (isMine) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    ContextCompat.getColor(context, R.color.color_FF15181D)
                }
            )
            // The same label is also written into the UiMessage's contentSpannable, so code that
            // reads that field sees the text shown on screen.
            uiMessage?.contentSpannable  = SpannableStringBuilder.valueOf("Call cancel")
        }

    }

    override fun getSummarySpannable(context: Context?, message: Sun_RobotLinkMessage?): Spannable {
        // The list summary is the fixed label wrapped in square brackets, giving [Call cancel].
        return SpannableString("[${"Call cancel"}]")
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: Sun_RobotLinkMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        if (holder != null) {

            val userId = uiMessage?.userInfo?.userId
            val conId = uiMessage?.targetId
            // robotId comes from the sender's user info, not from the message content.
            val robotId = uiMessage?.userInfo?.userId
            // A null uiMessage, content or extra leaves robotMsg null, and that null is passed on
            // inside the start-call bean.
            val robotMsg =
                uiMessage?.content?.extra?.let { Sun__GsonUtils.toBeanSun(it, Sun_RobotCallMsg::class.java) }

            // emit suspends, so it runs in a new coroutine on the Default dispatcher and the click
            // handler returns without waiting for collectors.
            CoroutineScope(Dispatchers.Default).launch {
                Sun_IMManager.startCallFlowSun.emit(Sun_StartCallBean(conId, robotId, true, robotMsg))
            }
            // Returning true marks the tap as handled; with no holder the method returns false and
            // nothing is emitted.
            return true
        }
        return false
    }
}
