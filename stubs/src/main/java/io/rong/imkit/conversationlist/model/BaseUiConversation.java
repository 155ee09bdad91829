// Stand-in for the RongCloud IMKit SDK (not served): a conversation as the list shows it — the stored
// conversation (mCore) with its title and portrait from the user-info cache and its latest message's
// summary.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Uri mPortrait;
    public Spannable mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        mCore.setConversationTitle(info != null && info.getName() != null ? info.getName() : conversation.getTargetId());
        mPortrait = info == null ? null : info.getPortraitUri();
        mConversationContent = conversation.getLatestMessage() == null ? new SpannableString("")
                : RongConfigCenter.conversationConfig().getMessageSummary(context, conversation.getLatestMessage());
    }

    public ConversationIdentifier getConversationIdentifier() {
        return new ConversationIdentifier(mCore.getConversationType(), mCore.getTargetId());
    }
}
