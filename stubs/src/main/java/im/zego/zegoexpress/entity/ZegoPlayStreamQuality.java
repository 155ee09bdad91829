/*
 * Stand-in for the Zego Express SDK (not served; its engine is native): the quality of a played stream, in frames per second received.
 */
package im.zego.zegoexpress.entity;

public class ZegoPlayStreamQuality {
    public double videoRecvFPS;
    public double audioRecvFPS;
}
