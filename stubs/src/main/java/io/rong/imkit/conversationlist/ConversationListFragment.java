// Stand-in for the RongCloud IMKit SDK (not served): the conversation list of the connected user,
// pinned first then newest first, redrawn whenever the local store or the user-info cache changes;
// a row tap goes to the app's ConversationListBehaviorListener, else opens the conversation. The empty
// view set by the app shows while the list is empty.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the connected user's conversations and passes row taps and long presses to the app's
 * listener. Unlike the SDK, which gives the listener the view of the row that was clicked, this
 * stub passes null as the view to onConversationClick and onConversationLongClick.
 */
public class ConversationListFragment extends Fragment implements IViewProviderListener<BaseUiConversation> {
    protected BaseAdapter<BaseUiConversation> mAdapter =
            new BaseAdapter<>(RongConfigCenter.conversationListConfig().getProviderManager().getProviders(), this);
    private FrameLayout root;
    private View emptyView;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(mAdapter);
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (emptyView != null) root.addView(emptyView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        root = null;
        super.onDestroyView();
    }

    public void setEmptyView(View view) {
        if (emptyView != null && root != null) root.removeView(emptyView);
        emptyView = view;
        if (root != null && view != null) root.addView(view);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) emptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void refresh() {
        if (root == null) return;
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) { show(conversations); }

            @Override
            public void onError(RongIMClient.ErrorCode e) { show(new ArrayList<>()); }
        });
    }

    private void show(List<Conversation> conversations) {
        Context context = getContext();
        if (context == null) return;
        List<BaseUiConversation> items = new ArrayList<>();
        for (Conversation c : conversations) items.add(new BaseUiConversation(context, c));
        mAdapter.setDataCollection(items);
        updateEmptyView();
    }

    @Override
    public void onViewClick(int clickType, BaseUiConversation data) {
        ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
        Context context = getContext();
        if (clickType == CLICK_PORTRAIT) {
            if (l != null && l.onConversationPortraitClick(context, data.mCore.getConversationType(), data.mCore.getTargetId())) return;
        } else if (l != null && l.onConversationClick(context, null, data)) {
            return;
        }
        RouteUtils.routeToConversationActivity(context, data.getConversationIdentifier());
    }

    @Override
    public boolean onViewLongClick(int clickType, BaseUiConversation data) {
        ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
        if (l == null) return false;
        return clickType == LONG_CLICK_PORTRAIT
                ? l.onConversationPortraitLongClick(getContext(), data.mCore.getConversationType(), data.mCore.getTargetId())
                : l.onConversationLongClick(getContext(), null, data);
    }
}
