/*
 * Stand-in for the Zego Express SDK (not served; its engine is native): the state of playing a stream.
 */
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING
}
