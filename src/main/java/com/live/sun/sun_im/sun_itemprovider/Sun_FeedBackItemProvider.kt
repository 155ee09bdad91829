/*
 * Sun_FeedBackMessage entries are shown as a fixed chat bubble; nothing from the message content
 * is read while binding. Tapping the bubble opens Sun_FeedbackActivity. In the conversation list
 * the message is summarised as a constant label.
 */
package com.live.sun.sun_im.sun_itemprovider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.holii.chat.R
import com.live.sun.sun_im.sun_message.Sun_FeedBackMessage
import com.live.sun.sun_mine.sun_activity.Sun_FeedbackActivity

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class Sun_FeedBackItemProvider : BaseMessageItemProvider<Sun_FeedBackMessage>() {
    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Only non-destruct Sun_FeedBackMessage content is claimed. Other content, including
        // burn-after-read feedback, is left to other providers.
        return (content is Sun_FeedBackMessage) && !content.isDestruct()
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val v = inflater.inflate(R.layout.sun_item_feedback_message, parent, false)
        return ViewHolder(parent.context, v);
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: Sun_FeedBackMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        holder?.let {
            // The direction decides which side the bubble is on: sent messages use the right
            // bubble and received ones the left. uiMessage must be non-null here.
            val isSend = uiMessage!!.message.messageDirection == Message.MessageDirection.SEND
            val bgRes = if (isSend) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left
            holder.setBackgroundRes(R.id.root, bgRes)
            // The listener is set again on every bind, on the whole row view, and starts the
            // activity from the holder's context.
            holder.convertView.setOnClickListener {
                holder.context.startActivity(
                    Intent(holder.context, Sun_FeedbackActivity::class.java)
                )
            }
        }
    }

    override fun getSummarySpannable(context: Context?, message: Sun_FeedBackMessage?): Spannable {
        // The conversation-list preview is always this label, whatever the message holds.
        return SpannableString("[FeedBack]");
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: Sun_FeedBackMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // This always returns false. Opening the feedback screen is handled by the row listener
        // set during binding.
        return false
    }
}
