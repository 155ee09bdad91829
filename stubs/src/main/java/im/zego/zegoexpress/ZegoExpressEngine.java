/*
 * Stand-in for the Zego Express SDK (not served; its engine is native and its servers are out of reach): a plain
 * engine that keeps the room, token and streams the app gives it and reports their states to the event handler on
 * the main thread, as the real engine does. One room at a time: a login is reported LOGINING then LOGINED, a
 * published stream PUBLISH_REQUESTING then PUBLISHING, a played stream PLAY_REQUESTING, PLAYING and its first video
 * frame; publishing or playing outside a room is reported failed. No media flows, so no quality reports are made.
 */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

public final class ZegoExpressEngine {
    /** A second room while one is logged in. */
    private static final int ERROR_ROOM_COUNT_EXCEED = 1002001;
    /** Publishing without a logged-in room. */
    private static final int ERROR_PUBLISH_NOT_IN_ROOM = 1003001;
    /** Playing without a logged-in room. */
    private static final int ERROR_PLAY_NOT_IN_ROOM = 1004001;

    private static ZegoExpressEngine engine;

    private final ZegoEngineProfile profile;
    private final IZegoEventHandler eventHandler;
    private String roomID;
    private ZegoUser user;
    private String token;
    private String publishingStreamID;
    private final Set<String> playingStreamIDs = new LinkedHashSet<>();

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    /** Creates the engine; while one exists, it is returned instead. */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(profile, handler);
        }
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public void loginRoom(String roomID, ZegoUser user) {
        loginRoom(roomID, user, new ZegoRoomConfig());
    }

    public synchronized void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (this.roomID != null && !this.roomID.equals(roomID)) {
            post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, ERROR_ROOM_COUNT_EXCEED,
                    new JSONObject()));
            post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, ERROR_ROOM_COUNT_EXCEED, new JSONObject()));
            return;
        }
        this.roomID = roomID;
        this.user = user;
        this.token = config != null ? config.token : null;
        post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject()));
        post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
    }

    /** Leaves the room, ending what is published and played in it. */
    public synchronized void logoutRoom() {
        if (roomID == null) {
            return;
        }
        stopPublishingStream();
        for (String streamID : playingStreamIDs.toArray(new String[0])) {
            stopPlayingStream(streamID);
        }
        String left = roomID;
        roomID = null;
        user = null;
        token = null;
        post(h -> h.onRoomStateChanged(left, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
        post(h -> h.onRoomStateUpdate(left, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
    }

    public synchronized void logoutRoom(String roomID) {
        if (roomID != null && roomID.equals(this.roomID)) {
            logoutRoom();
        }
    }

    /** Replaces the token of the logged-in room; a token for another room is ignored. */
    public synchronized void renewToken(String roomID, String token) {
        if (roomID != null && roomID.equals(this.roomID)) {
            this.token = token;
        }
    }

    public synchronized void startPublishingStream(String streamID) {
        if (roomID == null) {
            post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_PUBLISH_NOT_IN_ROOM,
                    new JSONObject()));
            return;
        }
        publishingStreamID = streamID;
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public synchronized void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        publishingStreamID = null;
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
    }

    public synchronized void startPlayingStream(String streamID) {
        if (roomID == null) {
            post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, ERROR_PLAY_NOT_IN_ROOM, new JSONObject()));
            return;
        }
        if (!playingStreamIDs.add(streamID)) {
            return;
        }
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        post(h -> h.onPlayerRecvVideoFirstFrame(streamID));
        post(h -> h.onPlayerSyncRecvVideoFirstFrame(streamID));
    }

    public synchronized void stopPlayingStream(String streamID) {
        if (playingStreamIDs.remove(streamID)) {
            post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    private interface Event {
        void deliver(IZegoEventHandler handler);
    }

    private void post(Event event) {
        if (eventHandler != null) {
            new Handler(Looper.getMainLooper()).post(() -> event.deliver(eventHandler));
        }
    }
}
