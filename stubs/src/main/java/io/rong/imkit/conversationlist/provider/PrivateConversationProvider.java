// Stand-in for the RongCloud IMKit SDK (not served): rows of private conversations in the list, in
// the layout rc_conversationlist_item (the kit's default, which an app layout of the
// same name replaces): portrait,
// title, latest message summary, time, unread count, a tinted background when pinned.
package io.rong.imkit.conversationlist.provider;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class PrivateConversationProvider implements IViewProvider<BaseUiConversation> {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return item.mCore.getConversationType() == Conversation.ConversationType.PRIVATE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation conversation, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Conversation core = conversation.mCore;
        holder.setText(R.id.rc_conversation_title, core.getConversationTitle());
        holder.setText(R.id.rc_conversation_content, conversation.mConversationContent);
        // The time is shown as a relative span, such as "5 minutes ago", unlike IMKit, which
        // formats it as a clock time or date. There is no draft, no do-not-disturb icon and no
        // read status either.
        holder.setText(R.id.rc_conversation_date, core.getSentTime() == 0 ? ""
                : DateUtils.getRelativeTimeSpanString(core.getSentTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
        int unread = core.getUnreadMessageCount();
        holder.setVisible(R.id.rc_conversation_unread, unread > 0);
        holder.setText(R.id.rc_conversation_unread_count, unread > 99 ? "99+" : String.valueOf(unread));
        holder.getConvertView().setBackgroundColor(core.isTop() ? 0x0F000000 : 0);
        ImageView portrait = holder.getView(R.id.rc_conversation_portrait);
        if (portrait != null) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(holder.getContext(),
                    conversation.mPortrait == null ? "" : conversation.mPortrait.toString(), portrait, core);
            portrait.setOnClickListener(v -> listener.onViewClick(IViewProviderListener.CLICK_PORTRAIT, conversation));
            portrait.setOnLongClickListener(v -> listener.onViewLongClick(IViewProviderListener.LONG_CLICK_PORTRAIT, conversation));
        }
        holder.getConvertView().setOnClickListener(v -> listener.onViewClick(IViewProviderListener.CLICK_ITEM, conversation));
        holder.getConvertView().setOnLongClickListener(v -> listener.onViewLongClick(IViewProviderListener.LONG_CLICK_ITEM, conversation));
    }
}
