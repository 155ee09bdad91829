/*
 * Live-call messages are shown as a bubble holding the message text, with a video icon and text
 * colour chosen by direction. The text is also stored on the UiMessage as its content spannable
 * and used as the conversation-list summary. Tapping a bound row emits a Sun_StartCallBean on
 * Sun_IMManager.startCallFlowSun from a background coroutine, so whatever collects that flow
 * elsewhere can start the call.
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
import com.live.sun.sun_bean.Sun_StartCallBean
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_manager.Sun_IMManager

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Sun_LiveCallMessageItemProvider :
    BaseMessageItemProvider<Sun_LiveCallMessage>() {
    override fun isMessageViewType(content: MessageContent?): Boolean {
        return (content is Sun_LiveCallMessage) && !content.isDestruct()
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Unlike the other providers, this one reaches parent through safe calls instead of
        // asserting that it is non-null.
        val inflater = LayoutInflater.from(parent?.context)
        val v = inflater.inflate(R.layout.rc_live_link_message_item, parent, false)
        return ViewHolder(parent?.context, v);
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: Sun_LiveCallMessage?,
        uiMessage: UiMessage?,
        position: Int, list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        holder?.run {
            // A null uiMessage counts as received, because the comparison with SEND is false, so
            // it gets the left bubble and the dark styling.
            val isSend = uiMessage?.message?.messageDirection == Message.MessageDirection.SEND
            val bgRes = if (isSend) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left
            setBackgroundRes(R.id.root, bgRes)
            if (isSend) {
                // The icon matches the text colour below: white on the sent bubble and dark on the
                // received one.
                setImageResource(R.id.iv, R.mipmap.sun_ic_message_video_white)
            } else {
                setImageResource(R.id.iv, R.mipmap.sun_ic_message_video_dark)
            }
            // The content text is stored on the UiMessage as its content spannable, as well as
            // being shown in rc_text.
            uiMessage?.setContentSpannable(SpannableStringBuilder.valueOf(content?.content))
            setText(R.id.rc_text, content?.content)
            setTextColor(
                R.id.rc_text,
                if (isSend) ContextCompat.getColor(context, R.color.white)
                else ContextCompat.getColor(context, R.color.color_FF15181D)
            )
        }
    }

    override fun getSummarySpannable(context: Context?, message: Sun_LiveCallMessage?): Spannable {
        // The summary is the raw content text, so the list preview matches what the bubble shows.
        return SpannableString(message?.content)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: Sun_LiveCallMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return holder?.let {
            val userInfo = uiMessage?.userInfo
            // The target id and the message sender's user id are read before launching, so the
            // coroutine uses the values from this tap.
            val targetId = uiMessage?.targetId
            val userId = uiMessage?.userInfo?.userId

            // Each tap launches a new coroutine on Dispatchers.Default, not tied to any lifecycle,
            // and the emit runs inside it.
            CoroutineScope(Dispatchers.Default).launch {
                Sun_IMManager.startCallFlowSun.emit(
                    Sun_StartCallBean(targetId, userId, false)
                )
            }
            // This returns true once the emit has been launched, which may be before it completes,
            // and false only when holder is null.
            true
        } ?: false
    }
}
