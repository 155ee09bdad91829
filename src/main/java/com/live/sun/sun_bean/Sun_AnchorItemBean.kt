/*
 * Holds one anchor's profile, call state and list data as a serializable value. Extra display
 * flags live outside the constructor, so copy() and equality ignore them. A random call-animation
 * choice is drawn once per instance and then reused.
 */
package com.live.sun.sun_bean

import java.io.Serializable

data class Sun_AnchorItemBean(
    val appId: String?,
    val userId: String?,
    val displayId: Int,
    var nickName: String?,
    var age: Int,
    var vsId: Int,
    var lang: String?,
    var gender: Int,//主播展示的性别1男2女
    var status: Int,//呼叫状态 0不可呼叫 1可以呼叫 2忙线中
    val price: Int,
    var headImg: String?,
    var cover: String?,
    var covers: MutableList<String>?,
    var countryCode: String?,
    var flagUrl: String?,
    var regionName: String?,
    var city: String?,//用来计算当前距离
    var description: String?,
    val index: Int,//纯用于首页列表，用户区分同一主播多item和广告
    val starLevel4Real: Int,//星星数是否是真实的
    val followRelation: Boolean,//关注
    val weight: Int,
    val recommendFlag: Boolean,//推荐
    val linkFansLevel: Int,//跨国连线的fansLevel
    val linkMinMinutes: Int,//最低需要计算中单时长为X分钟
    val linkCommission: Int,//可获得佣金
    val specialId: Boolean,//是否增加mini尊享弹窗
    val videoUrl: String?,
    val hasVideo: Int,//是否才能小视频 1是
    val role: Int,//2代表用户假匹配
    var secrets: MutableList<AnchorSecretSun>?,//secrets=[{},{}] 私密品タグ
    var uid: Int,
    var isDummyAnchor: Boolean,
    val realVsId: String?
) : Serializable {
    var isShowReport: Boolean = false

    var templateId: String? = null

    /**
     * 0.0 means no draw has been made yet.
     */
    private var showCallAnim = 0.0
    fun isShowCallAnim(): Boolean {
        if (showCallAnim == 0.0) {
            showCallAnim = Math.random()//50%的概率展示或不展示
        }
        // A draw of 0.73 shows the animation on every later call. A draw of 0.5 or less hides it
        // for good.
        return showCallAnim > 0.5
    }

    /**
     * A vsId of 0 falls back to uid. For example, vsId 0 with uid 812 gives "812".
     */
    fun getDummyId(): String = (if (vsId == 0) uid else vsId).toString()

}
