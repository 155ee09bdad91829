/*
 * Renders an official team message as a text line plus a vertical list of tappable options read
 * from the JSON array under "items" in the message extra. Tapping an option sends its text as the
 * user's own message to the conversation, and once the send callback runs, a known option triggers
 * a canned reply added locally under the official account one second later. Three options get text
 * answers from string resources and the complaints option gets a Sun_FeedBackMessage; any other
 * option gets no reply.
 */
package com.live.sun.sun_im.sun_itemprovider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.holii.chat.R
import com.live.sun.sun_im.sun_message.Sun_FeedBackMessage
import com.live.sun.sun_im.sun_message.Sun_TeamMessage
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_utils.dpSun
import com.live.sun.sun_widget.Sun_FontTextView

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

class Sun_TeamMessageItemProvider : BaseMessageItemProvider<Sun_TeamMessage>() {

    companion object {
        /**
         * The option text is compared with localized strings from the holder's context, so options
         * in the extra must match those resources exactly to get a reply.
         */
        fun onTextItemClick(
            uiMessage: UiMessage?,
            element: JsonElement,
            holder: ViewHolder,
            view: View
        ) {
            val targetId = uiMessage?.targetId
            val content = element.asString

            // After the chosen item is sent, the matching answer is added locally after a delay
            Sun_IMManager.sendTextMessageSun(targetId, content) {
                if (element.asString == holder.context.getString(R.string.str_conversation_team_msg_how_to_be)) {
                    // Each reply is posted to the UI thread with a 1000 ms delay, so it shows
                    // about a second after the user's message.
                    ThreadUtils.runOnUiThreadDelayed({ sendHowToBeAnswer(holder) }, 1000)
                } else if (element.asString == holder.context.getString(R.string.str_conversation_team_msg_cancel_subscribe)) {
                    ThreadUtils.runOnUiThreadDelayed({ sendCancelSubscribeAnswer(holder) }, 1000)
                } else if (element.asString == holder.context.getString(R.string.str_conversation_team_msg_why_am_i)) {
                    ThreadUtils.runOnUiThreadDelayed({ sendWhyAmIAnswer(holder) }, 1000)
                } else if (element.asString == holder.context.getString(R.string.str_conversation_team_msg_report_camplaints)) {
                    ThreadUtils.runOnUiThreadDelayed({
                        Sun_IMManager.addLocalReceiveMsgSun(
                            Sun_Config.RONG_OFFICIAL_ID_Sun,
                            Sun_FeedBackMessage()
                        )
                    }, 1000)
                }
            }
        }


        /**
         * The three answer helpers differ only in the string resource: each wraps it in a
         * TextMessage and passes it to addLocalReceiveMsgSun with RONG_OFFICIAL_ID_Sun as the
         * target.
         */
        private fun sendCancelSubscribeAnswer(holder: ViewHolder) {
            val msg = TextMessage.obtain(holder.context.getString(R.string.str_conversation_team_msg_cancel_subscribe_answer))
            Sun_IMManager.addLocalReceiveMsgSun(Sun_Config.RONG_OFFICIAL_ID_Sun, msg)
        }

        private fun sendWhyAmIAnswer(holder: ViewHolder) {
            val msg = TextMessage.obtain(holder.context.getString(R.string.str_conversation_team_msg_why_am_i_answer))
            Sun_IMManager.addLocalReceiveMsgSun(Sun_Config.RONG_OFFICIAL_ID_Sun, msg)

        }

        private fun sendHowToBeAnswer(holder: ViewHolder) {
            val msg = TextMessage.obtain(holder.context.getString(R.string.str_conversation_team_msg_how_to_be_answer))
            Sun_IMManager.addLocalReceiveMsgSun(Sun_Config.RONG_OFFICIAL_ID_Sun, msg)
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is Sun_TeamMessage && !content.isDestruct
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, type: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.sun_item_team_text_message, parent, false)
        return ViewHolder(parent?.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        message: Sun_TeamMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        if (holder == null) {
            return
        }
        holder.apply {

            setText(R.id.rc_text, message?.content)
            val llContent = getView<LinearLayoutCompat>(R.id.ll_items)
            // Rows are recycled, so old option views are cleared first; without this a reused row
            // would also show the previous message's options.
            llContent.removeAllViews()
            // A null extra makes Gson return null here, and no options are shown.
            val items = Gson().fromJson(
                message?.extra, JsonObject::class.java
            )

            if (items != null) {
                // A missing "items" key, or one that is not a JSON array, returns early and leaves
                // the option list empty.
                val itemArray = items.get("items") as? JsonArray ?: return
                if (itemArray.isJsonNull) {
                    return
                }
                // Each element must be a JSON primitive, since asString throws for nested objects
                // or arrays; each one becomes a Sun_FontTextView at 14sp with 10dp padding above
                // and below.
                itemArray.onEach { item ->
                    Sun_FontTextView(context).apply {
                        text = item.asString
                        textSize = 14f
                        setTextColor(ContextCompat.getColor(context, R.color.color_410ade))
                        setTypeFace(2)
                        setPadding(
                            0,10.dpSun(),0,10.dpSun()
                        )
                        // The listener captures this row's uiMessage and option element, so the
                        // reply goes to the conversation of the message being bound.
                        setOnClickListener {
                            onTextItemClick(uiMessage, item, holder, it)
                        }
                        llContent.addView(this)
                    }
                }
            }
        }
    }

    override fun getSummarySpannable(context: Context?, message: Sun_TeamMessage?): Spannable {
        // The summary ignores the message body and always shows the team welcome string.
        return SpannableString(context?.getString(R.string.str_conversation_team_welcome))
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: Sun_TeamMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Taps on the bubble itself are consumed without any action; the option views handle their
        // own clicks.
        return true
    }
}
