// Stand-in for the RongCloud IM SDK (not served): the IM client of the app's process. connect() opens
// the connected user's local store (conversations and messages, kept in memory and saved as JSON under
// the app's files dir, one file per user), and every query, insert, send, delete and pin works on it.
// There is no cloud: the app's backend never pushes IM messages, so messages arrive only through the
// app's own inserts or through deliverReceivedMessage(), the hook that hands a message in as the cloud
// would. Callbacks run on the main thread, as the SDK's do.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode e);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, SIGN_OUT }

        void onChanged(ConnectionStatus status);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), RC_NET_CHANNEL_INVALID(30001, "not connected"), PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) { this.code = code; this.msg = msg; }

        public int getValue() { return code; }
        public String getMessage() { return msg; }
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new LinkedHashMap<>();
    private static TypingStatusListener typingStatusListener;

    static {
        registerMessageType(Arrays.asList(TextMessage.class, VoiceMessage.class, HQVoiceMessage.class, ImageMessage.class));
    }

    private Context context;
    private String appKey = "";
    private String userId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> watchers = new CopyOnWriteArrayList<>();
    // the connected user's store
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private int nextId = 1;

    public static RongIMClient getInstance() { return INSTANCE; }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> c : types) {
            MessageTag tag = c.getAnnotation(MessageTag.class);
            if (tag != null) TYPES.put(tag.value(), c);
        }
    }

    public static void setTypingStatusListener(TypingStatusListener listener) { typingStatusListener = listener; }

    /** Starts the client afresh: no user connected, no listeners. */
    public void init(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey == null ? "" : appKey;
        statusListeners.clear();
        receiveListeners.clear();
        watchers.clear();
        synchronized (this) {
            userId = null;
            messages.clear();
            conversations.clear();
        }
        status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- connection ----

    /** A token issued for a user reads "userId@…"; any other token stands for a user of its own. */
    public void connect(String token, int timeLimit, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        int at = token.indexOf('@');
        String id = at > 0 ? token.substring(0, at) : token;
        synchronized (this) {
            if (!id.equals(userId)) {
                userId = id;
                load();
            }
        }
        // This stub goes from CONNECTING to CONNECTED at once and never reads timeLimit. In the
        // SDK, the server checks the token, and timeLimit is the number of seconds it keeps trying
        // before it fails with RC_CONNECT_TIMEOUT.
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        if (callback != null) post(() -> {
            // This stub always reports DATABASE_OPEN_SUCCESS, even when load() failed and only
            // logged the error. The SDK reports DATABASE_OPEN_ERROR when its local database cannot
            // be opened.
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(id);
        });
        notifyStoreChanged();
    }

    public void logout() {
        synchronized (this) {
            userId = null;
            messages.clear();
            conversations.clear();
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        notifyStoreChanged();
    }

    public String getCurrentUserId() { return userId; }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    public void addConnectionStatusListener(ConnectionStatusListener listener) { statusListeners.add(listener); }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        for (ConnectionStatusListener l : statusListeners) post(() -> l.onChanged(s));
    }

    // ---- receiving ----

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) { receiveListeners.add(listener); }

    /**
     * Stand-in hook: the cloud's delivery of a message to the connected user. The body goes over the
     * "wire" (encode, then decode by its registered type; an unregistered type arrives as UnknownMessage),
     * is stored when its type is stored, and goes to the receive listeners. Returns null when no user is
     * connected.
     */
    public Message deliverReceivedMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                          MessageContent content, long sentTime, boolean offline) {
        if (userId == null) return null;
        Message m = Message.obtain(targetId, type, null);
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        String objectName = tag == null ? content.getClass().getName() : tag.value();
        m.setContent(decode(objectName, content.encode()));
        m.setObjectName(objectName);
        m.setSenderUserId(senderUserId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        m.setReceivedStatus(new Message.ReceivedStatus(0));
        m.setSentTime(sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        store(m);
        // In this stub, left is always 0 and hasPackage is always false. In the SDK, left is how
        // many messages of the current batch are still to come, and hasPackage tells whether the
        // server holds more packages to deliver.
        for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(m, 0, false, offline);
        return m;
    }

    /** Stand-in hook: the cloud's typing notice from userId in the conversation with targetId. */
    public void deliverTypingStatus(Conversation.ConversationType type, String targetId, String userId, String typingContentType) {
        TypingStatusListener l = typingStatusListener;
        List<TypingStatus> set = typingContentType == null ? Collections.emptyList()
                : Collections.singletonList(new TypingStatus(userId, typingContentType, System.currentTimeMillis()));
        if (l != null) post(() -> l.onTypingStatusChanged(type, targetId, set));
    }

    // ---- store: writes ----

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderUserId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        m.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        m.setSentTime(sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        reply(callback, userId == null ? null : store(m));
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(userId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus);
        m.setSentTime(sentTime);
        reply(callback, userId == null ? null : store(m));
    }

    /** Stores the message as sent by the connected user: SENDING (onAttached), then SENT (onSuccess). */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // This stub drops pushContent and pushData. In the SDK, they are the text and extra data
        // of the push notification shown to a recipient who is offline.
        sendMessage(message, callback, null);
    }

    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback, Runnable onSent) {
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        if (userId == null || message.getTargetId() == null || message.getContent() == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            ErrorCode e = userId == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.PARAMETER_ERROR;
            if (callback != null) post(() -> callback.onError(message, e));
            return;
        }
        message.setSentStatus(Message.SentStatus.SENDING);
        store(message);
        post(() -> {
            if (callback != null) callback.onAttached(message);
            message.setSentStatus(Message.SentStatus.SENT);
            save();
            notifyStoreChanged();
            if (onSent != null) onSent.run();
            if (callback != null) callback.onSuccess(message);
        });
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean any = false;
        synchronized (this) {
            for (int id : messageIds) any |= messages.removeIf(m -> m.getMessageId() == id);
        }
        if (any) changed();
        reply(callback, userId == null ? null : any);
    }

    /** Deletes the conversation's messages sent at or before recordTime (0: all). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote,
                                     OperationCallback callback) {
        // This stub ignores cleanRemote, so only the local store changes. In the SDK, passing true
        // also deletes the conversation's history kept on the server.
        synchronized (this) {
            messages.removeIf(m -> inConversation(m, type, targetId) && (recordTime <= 0 || m.getSentTime() <= recordTime));
        }
        changed();
        if (callback != null) post(userId == null ? () -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID) : callback::onSuccess);
    }

    /** Takes the conversation off the list; its messages stay, and a new message brings it back. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        if (removed) changed();
        reply(callback, userId == null ? null : removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        Conversation c;
        synchronized (this) {
            c = conversations.get(key(type, targetId));
            if (c == null && needCreate && userId != null) {
                c = new Conversation(type, targetId);
                conversations.put(key(type, targetId), c);
            }
            if (c != null) c.setTop(isTop);
        }
        if (c != null) changed();
        reply(callback, userId == null ? null : c != null);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean any = false;
        synchronized (this) {
            for (Message m : messages) {
                if (inConversation(m, type, targetId) && !m.getReceivedStatus().isRead()) {
                    m.getReceivedStatus().setRead();
                    any = true;
                }
            }
        }
        if (any) changed();
        reply(callback, userId == null ? null : true);
    }

    // ---- store: reads ----

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            for (Conversation c : conversations.values()) {
                Message latest = null;
                int unread = 0;
                for (Message m : messages) {
                    if (!inConversation(m, c.getConversationType(), c.getTargetId())) continue;
                    if (latest == null || m.getSentTime() >= latest.getSentTime()) latest = m;
                    if (isUnread(m)) unread++;
                }
                c.setLatest(latest);
                c.setUnreadMessageCount(unread);
                list.add(c);
            }
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        reply(callback, userId == null ? null : list);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        getConversationList(new ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                Conversation found = null;
                for (Conversation c : list) if (key(c.getConversationType(), c.getTargetId()).equals(key(type, targetId))) found = c;
                if (callback != null) callback.onSuccess(found);
            }

            @Override
            public void onError(ErrorCode e) { if (callback != null) callback.onError(e); }
        });
    }

    /** Newest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    /** Up to count messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--) {
                Message m = messages.get(i);
                if (inConversation(m, type, targetId) && (oldestMessageId < 0 || m.getMessageId() < oldestMessageId)) list.add(m);
            }
        }
        reply(callback, userId == null ? null : list);
    }

    /** Messages whose searchable words contain keyword (ignoring case), sent before beginTime (0: any), newest first. */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        String k = keyword == null ? "" : keyword.toLowerCase();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--) {
                Message m = messages.get(i);
                if (!inConversation(m, type, targetId) || (beginTime > 0 && m.getSentTime() >= beginTime)) continue;
                List<String> words = m.getContent() == null ? null : m.getContent().getSearchableWord();
                if (words == null) continue;
                for (String w : words) {
                    if (w != null && w.toLowerCase().contains(k)) {
                        list.add(m);
                        break;
                    }
                }
            }
        }
        reply(callback, userId == null ? null : list);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int n = 0;
        synchronized (this) {
            for (Message m : messages) if (isUnread(m) && conversations.containsKey(key(m.getConversationType(), m.getTargetId()))) n++;
        }
        reply(callback, userId == null ? null : n);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int n = 0;
        synchronized (this) {
            for (Message m : messages) if (isUnread(m) && inConversation(m, type, targetId)) n++;
        }
        reply(callback, userId == null ? null : n);
    }

    public boolean getTopStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            Conversation c = conversations.get(key(type, targetId));
            return c != null && c.isTop();
        }
    }

    // ---- change watchers (the kit's lists) ----

    public void addStoreWatcher(Runnable watcher) { watchers.add(watcher); }

    public void removeStoreWatcher(Runnable watcher) { watchers.remove(watcher); }

    public void notifyStoreChanged() {
        for (Runnable w : watchers) post(w);
    }

    // ---- internals ----

    private static String key(Conversation.ConversationType type, String targetId) { return type + ":" + targetId; }

    private static boolean inConversation(Message m, Conversation.ConversationType type, String targetId) {
        return m.getConversationType() == type && m.getTargetId() != null && m.getTargetId().equals(targetId);
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    private static boolean isUnread(Message m) {
        return m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                && (flagOf(m.getContent()) & 2) != 0;
    }

    private <T> void reply(ResultCallback<T> callback, T value) {
        if (callback == null) return;
        post(value == null ? () -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID) : () -> callback.onSuccess(value));
    }

    /** Stores a message of a stored type (flag bit 1) in its conversation; returns it. */
    private Message store(Message m) {
        synchronized (this) {
            if (userId == null || (flagOf(m.getContent()) & 1) == 0) return m;
            m.setMessageId(nextId++);
            messages.add(m);
            String k = key(m.getConversationType(), m.getTargetId());
            if (!conversations.containsKey(k)) conversations.put(k, new Conversation(m.getConversationType(), m.getTargetId()));
        }
        changed();
        return m;
    }

    private void changed() {
        save();
        notifyStoreChanged();
    }

    static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> c = TYPES.get(objectName);
        if (c != null) {
            try {
                return c.getConstructor(byte[].class).newInstance((Object) data);
            } catch (Exception ignored) {
            }
        }
        return new UnknownMessage(data);
    }

    private File file() {
        if (context == null || userId == null) return null;
        return new File(context.getFilesDir(), "rong_im/" + appKey.replaceAll("\\W", "_") + "/" + userId.replaceAll("\\W", "_") + ".json");
    }

    private synchronized void save() {
        File f = file();
        if (f == null) return;
        try {
            JSONObject root = new JSONObject().put("nextId", nextId);
            JSONArray cs = new JSONArray();
            for (Conversation c : conversations.values()) {
                cs.put(new JSONObject().put("type", c.getConversationType().getValue()).put("targetId", c.getTargetId()).put("top", c.isTop()));
            }
            JSONArray ms = new JSONArray();
            for (Message m : messages) {
                byte[] body = m.getContent() == null ? null : m.getContent().encode();
                ms.put(new JSONObject().put("id", m.getMessageId()).put("type", m.getConversationType().getValue())
                        .put("targetId", m.getTargetId()).putOpt("sender", m.getSenderUserId())
                        .put("dir", m.getMessageDirection().name()).put("sent", m.getSentStatus() == null ? null : m.getSentStatus().name())
                        .put("recv", m.getReceivedStatus().getFlag()).put("sentTime", m.getSentTime())
                        .put("receivedTime", m.getReceivedTime()).putOpt("objectName", m.getObjectName())
                        .put("body", body == null ? "" : Base64.encodeToString(body, Base64.NO_WRAP)));
            }
            root.put("conversations", cs).put("messages", ms);
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            io.rong.common.RLog.e("RongIMClient", "save: " + e);
        }
    }

    private void load() {
        messages.clear();
        conversations.clear();
        nextId = 1;
        File f = file();
        if (f == null || !f.exists()) return;
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            nextId = root.optInt("nextId", 1);
            JSONArray cs = root.getJSONArray("conversations");
            for (int i = 0; i < cs.length(); i++) {
                JSONObject o = cs.getJSONObject(i);
                Conversation c = new Conversation(Conversation.ConversationType.setValue(o.getInt("type")), o.getString("targetId"));
                c.setTop(o.optBoolean("top"));
                conversations.put(key(c.getConversationType(), c.getTargetId()), c);
            }
            JSONArray ms = root.getJSONArray("messages");
            for (int i = 0; i < ms.length(); i++) {
                JSONObject o = ms.getJSONObject(i);
                String objectName = o.optString("objectName", null);
                Message m = Message.obtain(o.getString("targetId"), Conversation.ConversationType.setValue(o.getInt("type")),
                        decode(objectName, Base64.decode(o.getString("body"), Base64.NO_WRAP)));
                m.setObjectName(objectName);
                m.setMessageId(o.getInt("id"));
                m.setSenderUserId(o.optString("sender", null));
                m.setMessageDirection(Message.MessageDirection.valueOf(o.getString("dir")));
                String sent = o.optString("sent", null);
                m.setSentStatus(sent == null ? null : Message.SentStatus.valueOf(sent));
                m.setReceivedStatus(new Message.ReceivedStatus(o.optInt("recv")));
                m.setSentTime(o.getLong("sentTime"));
                m.setReceivedTime(o.optLong("receivedTime"));
                messages.add(m);
            }
        } catch (Exception e) {
            io.rong.common.RLog.e("RongIMClient", "load: " + e);
        }
    }
}
