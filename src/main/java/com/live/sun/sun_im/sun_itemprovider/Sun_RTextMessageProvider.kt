/*
 * Restyles RongCloud text message rows after the default binding: it sets fixed padding on the
 * text view, then picks a right or left bubble and white or dark text depending on whether the
 * current user sent the message.
 */
package com.live.sun.sun_im.sun_itemprovider

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.holii.chat.R
import com.live.sun.sun_utils.dpSun

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class Sun_RTextMessageProvider : TextMessageItemProvider() {


    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        message: TextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Calling super first lets the padding, background and color below win over the base
        // provider's styling of the same text view.
        super.bindMessageContentViewHolder(
            holder,
            contentHolder,
            message,
            uiMessage,
            position,
            uiMessages,
            listener
        )
        // Only SEND counts as mine, so received messages and rows with a missing uiMessage both
        // get the left bubble and dark text.
        val isMine = uiMessage?.message?.messageDirection == Message.MessageDirection.SEND

        holder?.apply {
            // Padding is given in dp through dpSun, 16 on the left and right and 10 on the top and
            // bottom.
            getView<TextView>(R.id.rc_text).setPadding(
                16.dpSun(),
                10.dpSun(),
                16.dpSun(),
                10.dpSun(),
            )
            setBackgroundRes(
                R.id.rc_text, if (isMine) {
                    R.drawable.rc_ic_bubble_right
                } else {
                    R.drawable.rc_ic_bubble_left
                }
            )

            setTextColor(
                R.id.rc_text, if (isMine) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    ContextCompat.getColor(context, R.color.color_FF15181D)
                }
            )

        }
    }
}
