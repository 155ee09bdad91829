/*
 * Before the kit decides whether a message notification is intercepted, this interceptor
 * overwrites the sender name and portrait carried on the message content. It uses the profile of
 * the dummy user mapped to the real sender id in the local database, or the sender's own profile
 * when there is no mapping. Because the message object is changed in place before the default
 * logic runs, that logic sees the replaced name and portrait. The other three overrides pass
 * straight through to the default interceptor.
 */
package com.live.sun.sun_im.sun_itemprovider

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.text.TextUtils

import com.live.sun.sun_db.BeanDbManager

import io.rong.imkit.notification.DefaultInterceptor
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class Sun_CustomNotificationInterceptor : DefaultInterceptor() {


    /**
     * 判断是否将通知置于系统通知栏
     */
    override fun isNotificationIntercepted(message: Message?): Boolean {
        try {
            if (message != null) {
                val userId = message.senderUserId
                if (!TextUtils.isEmpty(userId)) {

                    // A non-null result means the sender has a dummy identity, and that identity's
                    // profile is shown instead of the real one.
                    var roleStateInfo = BeanDbManager.getInstance().findDummyByRealVsId(userId!!)
                    val userInfo: UserInfo =
                        if (roleStateInfo != null) {
                            // 拿到了虚假id对应的用户信息
                            RongUserInfoManager.getInstance()
                                .getUserInfo(roleStateInfo!!.dummyUserId)
                        } else {
                            RongUserInfoManager.getInstance().getUserInfo(userId)
                        }

                    // Profile fields are copied only when the looked-up portrait string is
                    // non-empty, and only into a userInfo the content already carries. Content
                    // without a userInfo is left as it is.
                    if (!TextUtils.isEmpty(userInfo.portraitUri.toString())) {
                        if (message.content.userInfo != null) {
                            message.content.userInfo.name = userInfo.name
                            message.content.userInfo.portraitUri = userInfo.portraitUri
                        }
                    }
                }
            }
        } catch (e: Throwable) {

        }
        // Any Throwable from the lookup or the copy is swallowed. The result therefore always
        // comes from the default interceptor, whether or not the rewrite happened.
        return super.isNotificationIntercepted(message)
    }

    /**
     * 判断消息是否为高优先级
     */
    override fun isHighPriorityMessage(message: Message?): Boolean {
        return super.isHighPriorityMessage(message)

    }

    /**
     * 注册通知 channel
     */
    override fun onRegisterChannel(channel: NotificationChannel?): NotificationChannel {
        return super.onRegisterChannel(channel)
    }

    /**
     * 为设置通知的点击事件修改pendingIntent
     */
    override fun onPendingIntent(pendingIntent: PendingIntent?, intent: Intent?): PendingIntent {
        return super.onPendingIntent(pendingIntent, intent)
    }
}
