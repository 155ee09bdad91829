package com.live.sun.sun_manager

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoStream

import org.json.JSONObject

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs and
 * ignores the rest. All object parameters are nullable, so overrides must cope with a null room
 * ID, stream ID, state, stream list, quality, sound level map or extended data. Only errorCode is
 * always present.
 */
abstract class Sun_ZegoEventHandler {
    /**
     * 房间连接状态更新的回调。
     *
     * @param roomID 房间 ID
     * @param reason 房间变化原因
     * @param errorCode 错误码
     * @param extendedData 拓展信息
     */
    open fun onRoomStateChanged(roomID: String?, reason: ZegoRoomStateChangedReason?, errorCode: Int, extendedData: JSONObject?){

    }
    /**
     * 房间流新增或删除的回调。
     *
     * @param roomID 房间 ID
     * @param updateType 增加流/减少流
     * @param streamList 流信息
     * @param extendedData 扩展字段
     */
    open fun onRoomStreamUpdate(roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>?, extendedData: JSONObject?){

    }

    /**
     * 播放器运行状态更新的回调。
     *
     * @param streamID 流ID
     * @param state 状态
     * @param errorCode 错误码
     * @param extendedData 扩展字段
     */
    open fun onPlayerStateUpdate(
        streamID: String?,
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {

    }

    /**
     * 推流器返回推流状态和信息的回调
     * @param streamID 流ID
     * @param state 状态
     * @param errorCode 错误码
     * @param extendedData 扩展字段
     */
    open fun onPublisherStateUpdate(
        streamID: String?,
        state: ZegoPublisherState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {

    }

    /**
     * 拉流质量更新的回调。
     *
     * @param streamID  拉流的 ID
     * @param quality  拉流质量
     */
    open fun onPlayerQualityUpdate(
        streamID: String?,
        quality: ZegoPlayStreamQuality?
    ) {

    }

    /**
     * 远端音浪更新的回调
     */
    open fun onRemoteSoundLevelUpdate(
        soundLevels: HashMap<String, Float>?
    ) {

    }
    /**
     * 拉流视频首帧到来的回调
     *
     * @param streamID  拉流的 ID
     */
    open fun onPlayerRecvVideoFirstFrame(streamID: String?){

    }
    /**
     *  对端视频播放流视频首帧播放回调
     *
     * **/
    open fun onPlayerSyncRecvVideoFirstFrame(streamID: String?){

    }
}
