/*
 * Stand-in for the Zego Express SDK (not served; its engine is native): the connection state of a room.
 */
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED, CONNECTING, CONNECTED
}
