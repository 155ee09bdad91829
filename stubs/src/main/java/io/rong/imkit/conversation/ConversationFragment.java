// Stand-in for the RongCloud IMKit SDK (not served): the conversation screen, in the layout
// rc_conversation_fragment (the kit's default, which an app layout of the
// same name replaces): the message history
// (oldest at the top) drawn by the configured message item providers, redrawn whenever the local store
// or the user-info cache changes, and the input bar (the counters and the notice bar stay hidden). The conversation comes from the activity's Intent
// ("ConversationIdentifier", else "targetId" as a private chat); while it is shown its messages count
// as read.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    /**
     * At most the 500 newest messages are loaded, in one go, and older ones are never fetched,
     * whereas the IMKit conversation screen pages older history in as the list is scrolled up.
     */
    private static final int HISTORY_LIMIT = 500;
    protected RecyclerView mList;
    protected RongExtension mRongExtension;
    protected ConversationIdentifier mConversationIdentifier;
    private final BaseAdapter<UiMessage> adapter =
            new BaseAdapter<>(RongConfigCenter.conversationConfig().getMessageProviders(), this);
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = requireActivity().getIntent();
        mConversationIdentifier = intent.getParcelableExtra(RouteUtils.CONVERSATION_IDENTIFIER);
        if (mConversationIdentifier == null) {
            mConversationIdentifier = new ConversationIdentifier(Conversation.ConversationType.PRIVATE, intent.getStringExtra(RouteUtils.TARGET_ID));
        }
        for (int id : new int[]{R.id.rc_unread_message_count, R.id.rc_new_message_number, R.id.rc_mention_message_count,
                R.id.rc_notification_container}) {
            View v = view.findViewById(id);
            if (v != null) v.setVisibility(View.GONE);
        }
        mList = view.findViewById(R.id.rc_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setStackFromEnd(true);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(adapter);
        mRongExtension = view.findViewById(R.id.rc_extension);
        mRongExtension.bindToConversation(mConversationIdentifier);
        RongIMClient.getInstance().addStoreWatcher(refresher);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreWatcher(refresher);
        super.onDestroyView();
    }

    private void refresh() {
        if (getView() == null || mConversationIdentifier == null) return;
        Conversation.ConversationType type = mConversationIdentifier.getType();
        String targetId = mConversationIdentifier.getTargetId();
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, HISTORY_LIMIT, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (getView() == null) return;
                List<UiMessage> items = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) items.add(new UiMessage(messages.get(i)));
                adapter.setDataCollection(items);
                if (adapter.getItemCount() > 0) mList.scrollToPosition(adapter.getItemCount() - 1);
                if (isResumed()) RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        return false;
    }
}
