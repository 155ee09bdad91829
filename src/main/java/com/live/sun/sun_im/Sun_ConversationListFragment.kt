/*
 * Conversation list that pins the official account's private conversation to the top once its view
 * exists. The pin is attempted only when the Rong user info cache already holds that account.
 * refreshListViewSun lets outside code redraw the rows.
 */
package com.live.sun.sun_im

import android.os.Bundle
import android.view.View
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation

class Sun_ConversationListFragment : ConversationListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkOfficialSun()
    }

    private fun checkOfficialSun() {
        // The cached info decides everything here: if it is null, neither the official user fetch
        // nor the pinning runs.
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(Sun_Config.RONG_OFFICIAL_ID_Sun)
        if (userInfo != null){
            Sun_IMManager.getTimiOfficialUserInfoSun()
            RongCoreClient.getInstance().getConversationTopStatus(
                Sun_Config.RONG_OFFICIAL_ID_Sun, Conversation.ConversationType.PRIVATE, object : IRongCoreCallback.ResultCallback<Boolean>() {
                    // The pin is set whenever the top-status query succeeds, whatever value comes
                    // back, so an already pinned conversation is simply pinned again.
                    override fun onSuccess(top: Boolean?) {
                        IMCenter.getInstance().setConversationToTop(
                            Conversation.ConversationType.PRIVATE, Sun_Config.RONG_OFFICIAL_ID_Sun, true, false, null);
                    }
                    // If the query fails, the conversation stays as it was and nothing is retried.
                    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {

                    }
                })
        }
    }


    /**
     * 刷新列表UI
     */
    fun refreshListViewSun() {
        // Rebinds every visible row from the current adapter data, for example after user info
        // changes.
        mAdapter.notifyDataSetChanged()
    }
}
