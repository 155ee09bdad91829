/* Stand-in for the Agora RTC SDK 4.x (see RtcEngine): the engine's callbacks, each a no-op until overridden. */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}

    /** Statistics of a channel session (none are counted here). */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }
}
