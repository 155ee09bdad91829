/*
 * Stand-in for the Zego Express SDK (not served; its engine is native): a stream in a room, as reported by onRoomStreamUpdate.
 */
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
}
