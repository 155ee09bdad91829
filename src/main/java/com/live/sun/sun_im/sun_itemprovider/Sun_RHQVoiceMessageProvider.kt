/*
 * Restyles the RongCloud high-quality voice message row after the library's default binding,
 * picking a right or left bubble and a duration text color by whether the current user sent the
 * message.
 */
package com.live.sun.sun_im.sun_itemprovider

import androidx.core.content.ContextCompat

import com.holii.chat.R

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

class Sun_RHQVoiceMessageProvider : HQVoiceMessageItemProvider() {
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        message: HQVoiceMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The base binding runs first so the background and color set below replace its styling
        // rather than being overwritten by it.
        super.bindMessageContentViewHolder(
            holder,
            contentHolder,
            message,
            uiMessage,
            position,
            uiMessages,
            listener
        )
        // A null uiMessage or inner message gives false, so such rows get the received styling.
        val isMine = uiMessage?.message?.messageDirection == Message.MessageDirection.SEND

        holder?.setBackgroundRes(
            R.id.rc_voice_bg,
            if (isMine) {
                R.drawable.rc_ic_bubble_right
            } else {
                R.drawable.rc_ic_bubble_left
            }
        )

        holder?.setTextColor(
            R.id.rc_duration, if (isMine) {
                ContextCompat.getColor(holder.context, R.color.white)
            }else{
                ContextCompat.getColor(holder.context, R.color.color_FF15181D)
            }
        )
    }


}
