/*
 * Registers handlers that pair numeric socket message codes with message classes and act on each
 * payload that arrives. For a non-null payload, a handler logs an analytics event (all codes
 * except 2012), updates shared state in Sun_CallManager or Sun_UserManager, and emits the message
 * on a matching Sun_SocketManager flow from a coroutine on Dispatchers.Default. A null payload
 * only logs an exception event. A link request (2007) also starts an activity. The shared
 * isCallingSun flag is set by 2007 and cleared by 2005 and 2006.
 */
package com.live.sun.sun_manager

import android.content.Intent

import com.ralneria.LavSocketReceiver
import com.live.sun.sun_base.Sun_BaseApp
import com.live.sun.sun_bean.Sun_MatchAnchorResp
import com.live.sun.sun_bean.Sun_RequestLinkResp
import com.live.sun.sun_bean.Sun_RequestTargetUserInfo
import com.live.sun.sun_bean.sun_socket.Sun_AnchorStateChangeMsg
import com.live.sun.sun_bean.sun_socket.Sun_CancelLinkMsg
import com.live.sun.sun_bean.sun_socket.Sun_NoBalanceMsg
import com.live.sun.sun_bean.sun_socket.Sun_RequestLinkMsg
import com.live.sun.sun_bean.sun_socket.Sun_SocketBalanceChange
import com.live.sun.sun_bean.sun_socket.Sun_SocketQuitLink
import com.live.sun.sun_bean.sun_socket.Sun_StartCallMsg
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_match.Sun_MatchResultActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Sun_CustomSocketReceiver : LavSocketReceiver() {

    /**
     * Each putMessage call pairs a code with a message class. The lambda gets the payload as a
     * nullable untyped value, which is why every branch checks for null and then casts.
     */
    override fun registerMessageReceiver() {
        putMessage(2007,Sun_RequestLinkMsg::class.java){ any ->
            if (any != null){
                socketGetMessage(2007,any)
                // While a call is already flagged, a later request is logged but ignored, so only
                // one screen opens at a time. The flag stays set until a 2005 or 2006 message
                // clears it.
                if (Sun_CallManager.isCallingSun){
                    return@putMessage
                }
                // The flag is set before the activity starts, so a request arriving right after
                // this one is dropped.
                Sun_CallManager.isCallingSun = true
                // This cast smart-casts any to Sun_RequestLinkMsg for the rest of the block, so
                // the field reads below need no further casts.
                any as Sun_RequestLinkMsg
                // Source 3 opens the match result screen, any other source opens the call screen
                if (any.source != 3){
                    // The free-time milliseconds are passed as a string here, while the match
                    // branch below keeps them numeric.
                    val info = Sun_RequestLinkResp(any.liveId,any.cname,"","0",any.linkFreeTimeMills.toString(),Sun_RequestTargetUserInfo(any.uid,any.appId,any.userId,any.name,any.portraitUri,any.age))
                    val intent = Intent(Sun_BaseApp.instanceSun(), Sun_CallActivity::class.java)
                    intent.putExtra("callType",1)
                    intent.putExtra("linkAppId",any.appId)
                    intent.putExtra("linkUserId",any.userId)
                    intent.putExtra("requestInfo",info)
                    // NEW_TASK is needed because the activity is started from the application
                    // instance rather than from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    Sun_BaseApp.instanceSun().startActivity(intent)
                }else{
                    // The app's own app id and the current user id come first, followed by the
                    // remote user's fields taken from the message.
                    val resp = Sun_MatchAnchorResp(Sun_Config.APP_ID_Sun,Sun_UserManager.userIdSun(),any.uid.toString(),any.userId,any.appId,any.name,any.portraitUri,any.age,null, 1,null,null,any.price,1, 1,true,any.liveId.toString(),any.cname,"",any.linkFreeTimeMills)
                    val intent = Intent(Sun_BaseApp.instanceSun(),Sun_MatchResultActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("match_info",resp)
                    intent.putExtra("matchFromType",2)
                    Sun_BaseApp.instanceSun().startActivity(intent)
                }
            }else{
                socketMessageException(2007)
            }
        }
        putMessage(2004,Sun_SocketBalanceChange::class.java){ any ->
            if (any != null){
                socketGetMessage(2004,any)
                // The balance is stored before the coroutine launches, so collectors of the flow
                // can already read the new userGoldSun.
                Sun_UserManager.userGoldSun = (any as Sun_SocketBalanceChange).userGold
                // emit is a suspend call, so it runs in a newly launched coroutine and the handler
                // returns without waiting for collectors.
                CoroutineScope(Dispatchers.Default).launch {
                    Sun_SocketManager.balanceChangeFlowSun.emit(any as Sun_SocketBalanceChange)
                }
            }else{
                socketMessageException(2004)
            }
        }
        putMessage(2005,Sun_SocketQuitLink::class.java){ any ->
            if (any != null){
                socketGetMessage(2005,any)
                // Clearing the flag lets the next 2007 request open a screen again.
                Sun_CallManager.isCallingSun = false
                CoroutineScope(Dispatchers.Default).launch {
                    Sun_SocketManager.quitLinkFlowSun.emit(any as Sun_SocketQuitLink)
                }
            }else{
                socketMessageException(2005)
            }
        }
        putMessage(2006,Sun_CancelLinkMsg::class.java){ any ->
            if (any != null){
                socketGetMessage(2006,any)
                Sun_CallManager.isCallingSun = false
                CoroutineScope(Dispatchers.Default).launch {
                    Sun_SocketManager.cancelLinkFlowSun.emit(any as Sun_CancelLinkMsg)
                }
            }else{
                socketMessageException(2006)
            }
        }
        putMessage(2008,Sun_StartCallMsg::class.java){ any ->
            if (any != null){
                socketGetMessage(2008,any)
                CoroutineScope(Dispatchers.Default).launch {
                    Sun_SocketManager.startCallFlowSun.emit(any as Sun_StartCallMsg)
                }
            }else{
                socketMessageException(2008)
            }
        }
        putMessage(2009,Sun_NoBalanceMsg::class.java){ any ->
            if (any != null){
                socketGetMessage(2009,any)
                // As with 2004, the gold value is stored first and the message is emitted
                // afterwards.
                Sun_UserManager.userGoldSun = (any as Sun_NoBalanceMsg).userGold
                CoroutineScope(Dispatchers.Default).launch {
                    Sun_SocketManager.noBalanceFlowSun.emit(any as Sun_NoBalanceMsg)
                }
            }else{
                socketMessageException(2009)
            }
        }
        putMessage(2012,Sun_AnchorStateChangeMsg::class.java){ any ->
            if (any != null){
                CoroutineScope(Dispatchers.Default).launch {
                    Sun_SocketManager.anchorStateChangeFlow.emit(any as Sun_AnchorStateChangeMsg)
                }
            }else{
                socketMessageException(2012)
            }
        }
    }

    /**
     * Sends the code and the message's toString text as a string map to the analytics tracker, off
     * the calling thread.
     */
    private fun socketGetMessage(code:Int,message:Any){
        CoroutineScope(Dispatchers.Default).launch {
            val content = hashMapOf(
                "messageCode" to code.toString(),
                "content" to message.toString()
            )
            analytics.EventTracker.logEvent(" Holii_SocketGetMessage", content)

        }
    }
    /**
     * Logs the null-payload case for the given code, using fixed content text in place of the
     * message.
     */
    private fun socketMessageException(code: Int){
        CoroutineScope(Dispatchers.Default).launch {
            val content = hashMapOf(
                "messageCode" to code.toString(),
                "content" to "message is null"
            )
            analytics.EventTracker.logEvent(" Holii_SocketGetMessageException", content)

        }
    }
}
