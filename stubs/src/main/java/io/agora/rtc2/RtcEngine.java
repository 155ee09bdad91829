/*
 * Stand-in for the Agora RTC SDK 4.x engine (io.agora.rtc:full-sdk is served, but its native engine cannot load on
 * the JVM, so RtcEngine.create always failed and no call could reach its remote side): a plain engine that keeps
 * the channel, token and views the app gives it. Joining a channel asks the stub server who is in it
 * (GET /rtc?channel=…&token=…) and keeps asking while joined; it reports, on the main thread, the join, each remote
 * user who joins (with the first frame of their video when video is subscribed) or goes offline, a rejected token,
 * and leaving. No media flows.
 */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import com.holii.chat.BuildConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.agora.rtc2.video.VideoCanvas;

public abstract class RtcEngine {
    private static final long POLL_MS = 200;
    private static Engine engine;

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        if (engine == null) engine = new Engine(config);
        return engine;
    }

    public static synchronized void destroy() {
        if (engine != null) {
            engine.leaveChannel();
            engine.poller.shutdownNow();
            engine = null;
        }
    }

    public static String getErrorDescription(int error) {
        switch (error) {
            case Constants.ERR_INVALID_ARGUMENT: return "invalid argument";
            case Constants.ERR_NOT_INITIALIZED: return "not initialized";
            case Constants.ERR_JOIN_CHANNEL_REJECTED: return "join channel rejected: already in a channel";
            case Constants.ERR_INVALID_CHANNEL_NAME: return "invalid channel name";
            case Constants.ERR_TOKEN_EXPIRED: return "token expired";
            case Constants.ERR_INVALID_TOKEN: return "invalid token";
            default: return "error " + error;
        }
    }

    public abstract int setChannelProfile(int profile);
    public abstract int setClientRole(int role);
    public abstract int setDefaultAudioRoutetoSpeakerphone(boolean speaker);
    public abstract int enableVideo();
    public abstract int startPreview();
    public abstract int stopPreview();
    public abstract int setupLocalVideo(VideoCanvas local);
    public abstract int setupRemoteVideo(VideoCanvas remote);
    public abstract int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options);
    public abstract int leaveChannel();

    private static final class Engine extends RtcEngine {
        private final IRtcEngineEventHandler handler;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "rtc-engine");
            t.setDaemon(true);
            return t;
        });
        private int profile, role;
        private boolean speaker, video, previewing;
        private VideoCanvas local;
        private VideoCanvas remote;
        // The channel joined (or being joined) and what the engine knows of it
        private String channel, token;
        private int uid;
        private boolean subscribeVideo, joined;
        private long joinedAt;
        private final Set<Integer> remotes = new LinkedHashSet<>();
        private ScheduledFuture<?> polling;

        Engine(RtcEngineConfig config) {
            handler = config.mEventHandler;
            profile = config.mChannelProfile;
        }

        /**
         * Each setter here only stores its value and returns 0; with the SDK, startPreview starts
         * the camera and setupLocalVideo and setupRemoteVideo render video into the canvas views,
         * while nothing is drawn here.
         */
        @Override public synchronized int setChannelProfile(int profile) { this.profile = profile; return 0; }
        @Override public synchronized int setClientRole(int role) { this.role = role; return 0; }
        @Override public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean speaker) { this.speaker = speaker; return 0; }
        @Override public synchronized int enableVideo() { video = true; return 0; }
        @Override public synchronized int startPreview() { previewing = true; return 0; }
        @Override public synchronized int stopPreview() { previewing = false; return 0; }
        @Override public synchronized int setupLocalVideo(VideoCanvas local) { this.local = local; return 0; }
        @Override public synchronized int setupRemoteVideo(VideoCanvas remote) { this.remote = remote; return 0; }

        @Override
        public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
            if (channelId == null || channelId.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
            if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            channel = channelId;
            this.token = token;
            this.uid = uid;
            subscribeVideo = options == null || !Boolean.FALSE.equals(options.autoSubscribeVideo);
            joined = false;
            joinedAt = System.currentTimeMillis();
            remotes.clear();
            String ch = channelId;
            polling = poller.scheduleWithFixedDelay(() -> poll(ch), 0, POLL_MS, TimeUnit.MILLISECONDS);
            return 0;
        }

        @Override
        public synchronized int leaveChannel() {
            if (channel == null) return 0;
            if (polling != null) polling.cancel(false);
            boolean wasJoined = joined;
            channel = null;
            joined = false;
            remotes.clear();
            // The stats are left at zero here, where the SDK fills in the session's duration and
            // user count.
            if (wasJoined) post(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
            return 0;
        }

        /** One look at the channel on the stub server; reports what changed since the last. */
        private void poll(String ch) {
            String url;
            synchronized (this) {
                if (!ch.equals(channel)) return;
                url = "http://" + BuildConfig.SOCKET_HOST + ":" + BuildConfig.STUB_HTTP_PORT + "/rtc?channel="
                        + URLEncoder.encode(ch, StandardCharsets.UTF_8) + "&token="
                        + URLEncoder.encode(token == null ? "" : token, StandardCharsets.UTF_8);
            }
            int status;
            String body;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(2000);
                c.setReadTimeout(2000);
                status = c.getResponseCode();
                body = read(status < 400 ? c.getInputStream() : c.getErrorStream());
                c.disconnect();
            } catch (Exception e) {
                return; // unreachable for now: the next poll tries again
            }
            synchronized (this) {
                if (!ch.equals(channel)) return;
                int elapsed = (int) (System.currentTimeMillis() - joinedAt);
                if (status == 403) {
                    int err = Constants.ERR_INVALID_TOKEN;
                    try {
                        err = new JSONObject(body).optInt("error", err);
                    } catch (Exception ignored) {
                        // keep the invalid-token code
                    }
                    int code = err;
                    post(h -> h.onError(code));
                    return;
                }
                if (status != 200) return;
                Set<Integer> now = new LinkedHashSet<>();
                try {
                    JSONArray uids = new JSONObject(body).getJSONArray("uids");
                    for (int i = 0; i < uids.length(); i++) if (uids.getInt(i) != uid) now.add(uids.getInt(i));
                } catch (Exception e) {
                    return;
                }
                if (!joined) {
                    joined = true;
                    // The uid given to joinChannel is reported as is, so a uid of 0 comes back as
                    // 0, whereas the SDK assigns a uid of its own when asked to join with 0 and
                    // reports that one.
                    int self = uid;
                    post(h -> h.onJoinChannelSuccess(ch, self, elapsed));
                }
                for (int r : now) {
                    if (remotes.add(r)) {
                        post(h -> h.onUserJoined(r, elapsed));
                        // The size is fixed at 640 by 480 here, where the SDK reports the width
                        // and height of the first frame it decoded.
                        if (subscribeVideo) post(h -> h.onFirstRemoteVideoFrame(r, 640, 480, elapsed));
                    }
                }
                for (Integer r : remotes.toArray(new Integer[0])) {
                    if (!now.contains(r)) {
                        remotes.remove(r);
                        post(h -> h.onUserOffline(r, Constants.USER_OFFLINE_QUIT));
                    }
                }
            }
        }

        private static String read(InputStream in) throws Exception {
            if (in == null) return "";
            try (InputStream i = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toString("UTF-8");
            }
        }

        private interface Event {
            void deliver(IRtcEngineEventHandler handler);
        }

        /**
         * Delivers each event on the main thread, whereas the SDK calls its handler on a thread of
         * its own, so a callback that touches views works here but needs a hop to the main thread
         * with the SDK.
         */
        private void post(Event event) {
            if (handler != null) main.post(() -> event.deliver(handler));
        }
    }
}
