// Stand-in for the RongCloud IMKit SDK (not served): the kit's settings — current user, attaching the
// sender's info to sent messages, the user-info provider and the click listeners of the kit's screens.
package io.rong.imkit;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static ConversationClickListener conversationClickListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private boolean messageAttachedUserInfo;

    public static RongIM getInstance() { return INSTANCE; }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setConversationClickListener(ConversationClickListener listener) { conversationClickListener = listener; }

    public static ConversationClickListener getConversationClickListener() { return conversationClickListener; }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) { conversationListBehaviorListener = listener; }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() { return conversationListBehaviorListener; }

    public void setMessageAttachedUserInfo(boolean attach) { messageAttachedUserInfo = attach; }

    public boolean isMessageAttachedUserInfo() { return messageAttachedUserInfo; }

    public void setCurrentUserInfo(UserInfo userInfo) { RongUserInfoManager.getInstance().setCurrentUserInfo(userInfo); }

    public void refreshUserInfoCache(UserInfo userInfo) { RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo); }
}
