// Stand-in for the RongCloud IMKit SDK (not served): the kit's entry point. It passes connect, sends
// and inserts to the local client (RongIMClient) with the app's MessageInterceptor around them
// (interceptOnSendMessage before a send, interceptOnSentMessage after it, the insert hooks before an
// insert), and runs received messages through interceptReceivedMessage, then the app's receive
// listeners, then a notification when no activity of the app is in front (DefaultInterceptor hooks).
// While senders' info is attached to messages, a received message's sender info refreshes the cache.
package io.rong.imkit;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private Context context;
    private MessageInterceptor interceptor;
    private final List<RongIMClient.OnReceiveMessageWrapperListener> listeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.OnReceiveMessageWrapperListener> asyncListeners = new CopyOnWriteArrayList<>();
    private int resumedActivities;

    public static IMCenter getInstance() { return INSTANCE; }

    public static void init(Application application, String appKey, InitOption option) {
        INSTANCE.context = application;
        INSTANCE.interceptor = null;
        INSTANCE.listeners.clear();
        INSTANCE.asyncListeners.clear();
        INSTANCE.resumedActivities = 0;
        RongIMClient.getInstance().init(application, appKey);
        RongIMClient.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                return INSTANCE.onReceived(message, left, hasPackage, offline);
            }
        });
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) { INSTANCE.resumedActivities++; }
            @Override public void onActivityPaused(Activity a) { INSTANCE.resumedActivities--; }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    public void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, timeLimit, callback);
    }

    public void logout() { RongIMClient.getInstance().logout(); }

    public void setMessageInterceptor(MessageInterceptor interceptor) { this.interceptor = interceptor; }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) { listeners.add(listener); }

    public void addAsyncOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) { asyncListeners.add(listener); }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus receivedStatus,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        long sentTime = System.currentTimeMillis();
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime)) return;
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        long sentTime = System.currentTimeMillis();
        if (interceptor != null && interceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)) return;
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** An intercepted message is dropped without a callback. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        if (RongIM.getInstance().isMessageAttachedUserInfo() && message.getContent() != null && message.getContent().getUserInfo() == null) {
            message.getContent().setUserInfo(RongUserInfoManager.getInstance().getCurrentUserInfo());
        }
        MessageInterceptor sentHook = interceptor;
        RongIMClient.getInstance().sendMessage(message, callback, () -> {
            if (sentHook != null) sentHook.interceptOnSentMessage(message);
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
    }

    private boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        UserInfo attached = message.getContent() == null ? null : message.getContent().getUserInfo();
        if (attached != null && RongIM.getInstance().isMessageAttachedUserInfo()) RongUserInfoManager.getInstance().refreshUserInfoCache(attached);
        if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) return true;
        for (RongIMClient.OnReceiveMessageWrapperListener l : listeners) l.onReceived(message, left, hasPackage, offline);
        for (RongIMClient.OnReceiveMessageWrapperListener l : asyncListeners) l.onReceived(message, left, hasPackage, offline);
        // A notification is decided only by whether an activity of the app is resumed. It ignores
        // any per-conversation do-not-disturb setting, which IMKit honours before notifying.
        if (resumedActivities <= 0) notify(message);
        return false;
    }

    private void notify(Message message) {
        DefaultInterceptor hooks = RongConfigCenter.notificationConfig().getInterceptor();
        if (context == null || message.getMessageId() == 0 || hooks.isNotificationIntercepted(message)) return;
        boolean high = hooks.isHighPriorityMessage(message);
        NotificationChannel channel = hooks.onRegisterChannel(new NotificationChannel(high ? "rc_notification_high" : "rc_notification",
                "Messages", high ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
        Intent intent = RouteUtils.conversationIntent(context,
                new ConversationIdentifier(message.getConversationType(), message.getTargetId()), null);
        PendingIntent pending = intent == null ? null : hooks.onPendingIntent(PendingIntent.getActivity(context, message.getMessageId(),
                intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT), intent);
        UserInfo sender = message.getContent().getUserInfo();
        if (sender == null) sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        Notification notification = new Notification.Builder(context, channel.getId())
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_action_chat)
                .setContentTitle(sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId())
                .setContentText(RongConfigCenter.conversationConfig().getMessageSummary(context, message.getContent()))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        manager.notify(message.getTargetId().hashCode(), notification);
    }
}
