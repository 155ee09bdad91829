/*
 * Rong chat screen that also implements the input extension watcher interface. Every watcher
 * callback is empty except onTextChanged, which only writes a debug log. The onResume and
 * onViewCreated overrides just call the parent, so the screen behaves like the stock conversation
 * fragment.
 */
package com.live.sun.sun_im

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.feature.mention.IExtensionEventWatcher
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class Sun_RConversationFragment : ConversationFragment(), IExtensionEventWatcher {



    override fun onSendToggleClick(message: Message?) {

    }

    override fun onDeleteClick(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        editText: EditText?,
        position: Int
    ) {
    }

    override fun onTextChanged(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        position: Int,
        count: Int,
        text: String?
    ) {
        // Only the event name is logged; the text, target and position are not.
        Log.d("TAG", "onTextChanged: ")
    }

    override fun onDestroy(conversationType: Conversation.ConversationType?, targetId: String?) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
