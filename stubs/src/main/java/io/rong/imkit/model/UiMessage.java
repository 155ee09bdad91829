// Stand-in for the RongCloud IMKit SDK (not served): a message as the conversation screen shows it.
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private final Message message;
    private SpannableStringBuilder contentSpannable;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }
    public String getTargetId() { return message.getTargetId(); }
    public MessageContent getContent() { return message.getContent(); }
    public int getMessageId() { return message.getMessageId(); }

    /** The sender as the user-info cache knows it, else as the message carries it. */
    public UserInfo getUserInfo() {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        return info != null || message.getContent() == null ? info : message.getContent().getUserInfo();
    }

    public SpannableStringBuilder getContentSpannable() { return contentSpannable; }
    public void setContentSpannable(SpannableStringBuilder spannable) { contentSpannable = spannable; }
}
