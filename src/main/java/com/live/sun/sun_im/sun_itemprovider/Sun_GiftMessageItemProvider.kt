/*
 * Sun_GiftMessage entries are shown as a bubble with the gift image, a "Send <name>" line and an
 * "x <count>" line. The bubble side and the text colour both follow the message direction, so sent
 * and received gifts look different. In the conversation list the message is summarised as a fixed
 * label, and this provider does nothing on a tap.
 */
package com.live.sun.sun_im.sun_itemprovider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.holii.chat.R
import com.live.sun.sun_im.sun_message.Sun_GiftMessage
import com.live.sun.sun_utils.loadUrlSun

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class Sun_GiftMessageItemProvider : BaseMessageItemProvider<Sun_GiftMessage>() {
    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Only non-destruct gift messages are claimed. Burn-after-read gifts go to other
        // providers.
        return (content is Sun_GiftMessage) && !content.isDestruct()
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val v = inflater.inflate(R.layout.rc_gift_message_item, parent, false)
        return ViewHolder(parent.context, v);
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: Sun_GiftMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        holder?.let {
            // For example, giftName "Rose" with giftNum 3 shows "Send Rose" and "x 3". A null
            // content gives "Send null" and "x null", because string concatenation turns null into
            // the text "null".
            val text = "Send " + content?.giftName
            it.setText(R.id.tv_text, text)
            // loadUrlSun loads giftPic into the image view, and content is passed as nullable.
            loadUrlSun(it.getView<ImageView>(R.id.iv_gift_pic), content?.giftPic)
            val text2 = "x " + content?.giftNum
            it.setText(R.id.tv_count, text2)
            // uiMessage must be non-null here. A sent message gets the right bubble, a received
            // one the left.
            val isSend = uiMessage!!.message.messageDirection == Message.MessageDirection.SEND
            val bgRes = if (isSend) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left
            it.setBackgroundRes(R.id.root, bgRes)
            // Both text views use the same rule: white on the sent bubble and color_FF15181D on
            // the received one.
            it.setTextColor(
                R.id.tv_text,
                if (isSend) ContextCompat.getColor(it.context, R.color.white)
                else ContextCompat.getColor(it.context, R.color.color_FF15181D)
            )
            it.setTextColor(
                R.id.tv_count,
                if (isSend) ContextCompat.getColor(it.context, R.color.white)
                else ContextCompat.getColor(it.context, R.color.color_FF15181D)
            )
        }
    }

    override fun getSummarySpannable(context: Context?, message: Sun_GiftMessage?): Spannable {
        // The conversation-list preview is always this fixed label.
        return SpannableString("[Gift]");
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: Sun_GiftMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // This always returns false, and nothing happens on a tap.
        return false
    }
}
