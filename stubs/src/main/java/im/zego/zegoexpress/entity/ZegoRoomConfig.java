/*
 * Stand-in for the Zego Express SDK (not served; its engine is native): the settings of a room login: the token that authorises it.
 */
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token = "";
    public boolean isUserStatusNotify;
    public int maxMemberCount;
}
