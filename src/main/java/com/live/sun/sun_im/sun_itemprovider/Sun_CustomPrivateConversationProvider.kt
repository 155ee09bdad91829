/*
 * Each private conversation row is drawn by the kit's default provider and then decorated with an
 * online-status indicator, plus a replacement title and portrait. The status is looked up by
 * target id in roleStateInfosSun and depends on the user's VIP and pay-switch state. The title and
 * portrait follow the same dummy-user mapping as the notification interceptor, so the list and the
 * notifications show the same identity. The official account's row keeps the default look and
 * shows no indicator.
 */
package com.live.sun.sun_im.sun_itemprovider

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.holii.chat.R
import com.live.sun.sun_bean.Sun_RoleStateInfo
import com.live.sun.sun_db.BeanDbManager
import com.live.sun.sun_im.Sun_IMComFunc
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.UserInfo

class Sun_CustomPrivateConversationProvider : PrivateConversationProvider() {
    /**
     * This list is read on every bind. While it is empty, every row that passes the VIP/pay check
     * gets the fallback state 2.
     */
    var roleStateInfosSun: List<Sun_RoleStateInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val v = inflater.inflate(R.layout.rc_conversationlist_item, parent, false)
        return ViewHolder(parent.context, v);
    }

    override fun bindViewHolder(
        holder: ViewHolder?,
        conversation: BaseUiConversation?,
        position: Int,
        list: MutableList<BaseUiConversation>?,
        listener: IViewProviderListener<BaseUiConversation>?
    ) {
        // The default binding runs first so that the title and portrait set below replace its
        // values rather than being overwritten by them.
        super.bindViewHolder(holder, conversation, position, list, listener)

        holder?.let {
            it.getConvertView().setBackgroundColor(
                it.context.getColor(io.rong.imkit.R.color.picture_color_transparent)
            )
            val onlineView = it.getView<View>(R.id.rc_conversation_person_status)

            // Rows without a core conversation hide the indicator and stop here, so a recycled
            // holder does not keep a status from an earlier row.
            if (conversation?.mCore == null) {
                onlineView.visibility = View.GONE
                return
            }

            conversation?.mCore?.let { it1 ->
                if (it1.targetId == Sun_Config.RONG_OFFICIAL_ID_Sun) {
                    onlineView.visibility = View.GONE
                    return
                }
                val userId = it1.targetId
                // When the user is VIP or paySwitchSun is 0, the state is the first entry whose
                // id, as a string, equals the target id; if no entry matches, the state is 2.
                // Otherwise the state is 0 whatever the list holds. For example, a non-VIP user
                // with paySwitchSun 1 always gets 0, and a VIP user whose target has no entry gets
                // 2.
                var state = if (Sun_UserManager.isVipSun || Sun_UserManager.paySwitchSun == 0)
                    roleStateInfosSun?.filter { u -> u.id.toString() == userId }?.let {
                        if (it.isNullOrEmpty()) 2 else it[0].state
                    } ?: 2
                else 0

                // Sun_IMComFunc.getOnlineState turns the state into the drawable used as the
                // indicator's background.
                onlineView.setBackgroundResource(Sun_IMComFunc.getOnlineState(state))
                onlineView.visibility = View.VISIBLE

                // Failures from here on are swallowed. The indicator set above stays, and the
                // default title and portrait remain.
                try {
                    val path = userId
                    if (!TextUtils.isEmpty(path)) {
                        var roleStateInfo = BeanDbManager.getInstance().findDummyByRealVsId(path!!)
                        val userInfo: UserInfo =
                            if (roleStateInfo != null) {
                                // 拿到了虚假id对应的用户信息
                                RongUserInfoManager.getInstance()
                                    .getUserInfo(roleStateInfo!!.dummyUserId)
                            } else {
                                RongUserInfoManager.getInstance().getUserInfo(path)
                            }

                        // The title and portrait are replaced only when the profile has a
                        // non-empty portrait. Otherwise the values from the default binding stay.
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.portraitUri.toString())) {
                            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(
                                holder.context,
                                userInfo.portraitUri.toString(),
                                holder.getView<View>(R.id.rc_conversation_portrait) as ImageView,
                                it1
                            )

                            holder.setText(R.id.rc_conversation_title, userInfo.name)
                        }
                    }
                } catch (e: Throwable) {

                }

            }

        }
    }
}
