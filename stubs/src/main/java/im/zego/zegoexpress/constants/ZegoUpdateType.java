/*
 * Stand-in for the Zego Express SDK (not served; its engine is native): whether streams were added to a room or removed from it.
 */
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
