/*
 * Stand-in for the Zego Express SDK (not served; its engine is native): the scenario an engine is created for.
 */
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    HIGH_QUALITY_VIDEO_CALL
}
