// Stand-in for the RongCloud IM SDK (not served): the core client; it reads the same local store as
// RongIMClient.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() { return INSTANCE; }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type, IRongCoreCallback.ResultCallback<Boolean> callback) {
        RongIMClient client = RongIMClient.getInstance();
        boolean connected = client.getCurrentUserId() != null;
        boolean top = connected && client.getTopStatus(type, targetId);
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) callback.onSuccess(top);
            else callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
        });
    }
}
