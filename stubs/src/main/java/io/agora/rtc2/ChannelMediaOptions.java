/* Stand-in for the Agora RTC SDK 4.x (see RtcEngine): what a channel member publishes and subscribes to (null = default). */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
}
