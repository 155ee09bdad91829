/*
 * Shows the chat conversation list and keeps each private conversation's role and state info
 * current. Setup registers a click handler that opens conversations as private chats. It then
 * attaches a Sun_ConversationListFragment into R.id.fl_conversation and gives that list an empty
 * view whose action emits on Sun_IMManager.toMatchFlowSun. On every resume and every payment
 * success, checkRoleStateSun fetches conversations, queries the view model with the private target
 * ids, stores the results on the private conversation provider and refreshes the list. Ids
 * arriving on deleteMessageFlowSun have their private conversations removed.
 */
package com.live.sun.sun_im

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.holii.chat.R
import com.live.sun.databinding.SunFragmentConversationBinding
import com.live.sun.sun_base.Sun_BaseFragment
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_widget.Sun_CustomEmptyView
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import kotlinx.coroutines.launch

class Sun_MessageFragment : Sun_BaseFragment<SunFragmentConversationBinding>(){
    companion object{
        /**
         * The arguments bundle stays empty; nothing is passed in.
         */
        fun newInstance(): Sun_MessageFragment{
            val args = Bundle()

            val fragment = Sun_MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mViewModelSun by viewModels<Sun_IMViewModel>()

    /**
     * initDataSun replaces this instance, and the replacement is the one attached, refreshed and
     * given the empty view.
     */
    var conversationListFragmentSun = Sun_ConversationListFragment()

    fun checkRoleStateSun() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<MutableList<Conversation>>(){
            override fun onSuccess(conversations: MutableList<Conversation>?) {
                // With no conversations, the view model is not queried and previously stored role
                // and state info stays as it was.
                if (conversations.isNullOrEmpty()) {
                    return
                }
                val pris = mutableListOf<Conversation>()
                for (c in conversations) {
                    if (c.conversationType == Conversation.ConversationType.PRIVATE) {
                        pris.add(c)
                    }
                }
                // Ids are joined with a trailing comma, so targets "a" and "b" give "a,b,". With
                // no private conversations the string sent stays empty.
                var targetIds = ""
                for (tar in pris) {
                    targetIds = "${targetIds}${tar.targetId},"
                }
                mViewModelSun.batchQueryRoleAndStateInfoSun(targetIds) { infos -> 
                    Log.d("TAG", "onSuccess: ")
                    // Only a non-empty result overwrites the provider's stored infos and refreshes
                    // the list. An empty result keeps the old data.
                    if (!infos.isNullOrEmpty()){
                        Sun_IMManager.customPrivateConversationProviderSun.roleStateInfosSun = infos
                        conversationListFragmentSun?.refreshListViewSun()
                    }
                    infos?.let {
                        // For VIP users, every returned entry whose state equals 3 has its
                        // conversation deleted by id. This runs even when the list was empty.
                        if (Sun_UserManager.isVipSun) {
                            val rit = infos.filter { it.state == 3 }
                            rit.forEach {
                                Sun_IMManager.deleteConversationSun(it.id.toString())
                            }
                        }
                    }
                }
            }

            // Failures are ignored, so the list keeps its last role and state data.
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })

    }

    override fun initDataSun() {
        super.initDataSun()

        RongIM.setConversationListBehaviorListener(object : ConversationListBehaviorListener{
            override fun onConversationClick(
                context: Context?,
                view: View?,
                conversation: BaseUiConversation?
            ): Boolean {
                val targetId = conversation?.conversationIdentifier?.targetId
                val bundle = bundleOf("nickname" to conversation?.mCore?.conversationTitle,"targetId" to targetId)
                // Every click routes as a PRIVATE conversation whatever its real type, passing
                // nickname and targetId as extras.
                RouteUtils.routeToConversationActivity(
                    context,
                    ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetId),
                    false,
                    bundle
                )
                // Returning true marks the click as handled here.
                return true
            }

            override fun onConversationPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                // Portrait clicks return false, leaving them unhandled by this listener.
                return false
            }

            override fun onConversationPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onConversationLongClick(
                context: Context?,
                view: View?,
                conversation: BaseUiConversation?
            ): Boolean {
                // Long clicks are reported as handled but do nothing.
                return true
            }

        })

        conversationListFragmentSun = Sun_ConversationListFragment()
        val fragment: Fragment = conversationListFragmentSun
        val fragmentArgs = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        val mId = R.id.fl_conversation
        fragmentArgs.putInt("args_id", mId)
        fragmentArgs.putBoolean("args_is_hide", false)
        fragmentArgs.putBoolean("args_is_add_stack", false)
        // A null tag makes the lookup below fall back to the fragment's class name as its tag.
        fragmentArgs.putString("args_tag", null)
        val fragments = arrayOf<Fragment>(fragment)

        // Attach the conversation list into its container, replacing any earlier instance
        childFragmentManager.let {
            val transaction = childFragmentManager.beginTransaction()
            for (f in fragments) {
                // A fragment without arguments ends the block without committing the transaction.
                val args: Bundle = f.arguments ?: return@let
                val fragTag: String = args.getString("args_tag", f.javaClass.name)
                val preFrag: Fragment? = it.findFragmentByTag(fragTag)
                // Removing an already added fragment with the same tag keeps repeated setup from
                // stacking two lists in the container.
                if (preFrag != null && preFrag.isAdded) {
                    transaction.remove(preFrag)
                }
                transaction.add(args.getInt("args_id"), f, fragTag)
                if (args.getBoolean("args_is_hide")) {
                    transaction.hide(f)
                }
                if (args.getBoolean("args_is_add_stack")) {
                    transaction.addToBackStack(fragTag)
                }
            }
            // Allowing state loss lets the commit go through even after state is saved. Executing
            // pending transactions adds the list right away, before its empty view is set below.
            transaction.commitAllowingStateLoss()
            it.executePendingTransactions()
        }

        val emptyView = Sun_CustomEmptyView(mBindingSun.root.context)
        // -1 by -1 makes the empty view fill its parent.
        emptyView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        emptyView.setTipSun(this.resources.getString(R.string.str_conversation_tip_empty_list))
        emptyView.onActionClickSun(){
            // emit suspends, so it runs inside a coroutine tied to this fragment's lifecycle.
            lifecycleScope.launch {
                Sun_IMManager.toMatchFlowSun.emit(true)
            }
        }
        conversationListFragmentSun?.setEmptyView(emptyView)
    }

    override fun initListenerSun() {
        super.initListenerSun()
        lifecycleScope.launch {
            Sun_IMManager.deleteMessageFlowSun.collect(){id ->
                IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE,id,object : RongIMClient.ResultCallback<Boolean>(){
                    override fun onSuccess(p0: Boolean?) {
                    }

                    override fun onError(p0: RongIMClient.ErrorCode?) {

                    }

                })
            }
        }

        lifecycleScope.launch {
            // Each payment success re-queries role and state for all private conversations.
            Sun_UserManager.paySuccessFlowSun.collect(){
                checkRoleStateSun()
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
    }

    override fun onResume() {
        super.onResume()
        // Role and state info is refreshed each time the fragment becomes visible again.
        checkRoleStateSun()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
