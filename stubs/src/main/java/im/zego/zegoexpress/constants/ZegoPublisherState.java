/*
 * Stand-in for the Zego Express SDK (not served; its engine is native): the state of publishing a stream.
 */
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING
}
