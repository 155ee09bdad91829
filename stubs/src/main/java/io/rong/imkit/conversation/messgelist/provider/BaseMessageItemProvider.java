// Stand-in for the RongCloud IMKit SDK (not served): base of the conversation screen's message rows.
// The row (portrait and bubble, mirrored for sent messages) is built here; the subclass makes and binds
// the bubble's content. A tap on the bubble goes to the app's ConversationClickListener first, then to
// onItemClick; a tap on the portrait to onUserPortraitClick.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IViewProvider<UiMessage> {

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    @Override
    public boolean isItemViewType(UiMessage item) { return isMessageViewType(item.getContent()); }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static class RowHolder extends ViewHolder {
        final LinearLayout row;
        final ImageView portrait;
        final FrameLayout bubble;
        final ViewHolder content;

        RowHolder(Context context, LinearLayout row, ImageView portrait, FrameLayout bubble, ViewHolder content) {
            super(context, row);
            this.row = row;
            this.portrait = portrait;
            this.bubble = bubble;
            this.content = content;
        }
    }

    /**
     * The row built here has only the portrait and the bubble: no sender name, no sending progress
     * and no failed-send warning, unlike IMKit, whose message row shows these.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(dp(context, 12), dp(context, 6), dp(context, 12), dp(context, 6));
        ImageView portrait = new ImageView(context);
        portrait.setLayoutParams(new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        FrameLayout bubble = new FrameLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(context, 8), 0, dp(context, 8), 0);
        bubble.setLayoutParams(lp);
        ViewHolder content = onCreateMessageContentViewHolder(bubble, viewType);
        bubble.addView(content.getConvertView());
        return new RowHolder(context, row, portrait, bubble, content);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        RowHolder r = (RowHolder) holder;
        Context context = r.getContext();
        Message message = uiMessage.getMessage();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        r.row.removeAllViews();
        r.row.setGravity(send ? Gravity.END : Gravity.START);
        r.row.addView(send ? r.bubble : r.portrait);
        r.row.addView(send ? r.portrait : r.bubble);
        UserInfo user = uiMessage.getUserInfo();
        String url = user == null || user.getPortraitUri() == null ? "" : user.getPortraitUri().toString();
        RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(context, url, r.portrait, message);
        r.portrait.setOnClickListener(v -> {
            ConversationClickListener l = RongIM.getConversationClickListener();
            if (l != null) l.onUserPortraitClick(context, message.getConversationType(), user, message.getTargetId());
        });
        T content = (T) uiMessage.getContent();
        bindMessageContentViewHolder(r.content, r, content, uiMessage, position, list, listener);
        r.bubble.setOnClickListener(v -> {
            ConversationClickListener l = RongIM.getConversationClickListener();
            if (l == null || !l.onMessageClick(context, v, message)) onItemClick(r.content, content, uiMessage, position, list, listener);
        });
        // When no ConversationClickListener takes the long click, it is left unhandled here and
        // nothing opens, unlike IMKit, which then shows its message options menu.
        r.bubble.setOnLongClickListener(v -> {
            ConversationClickListener l = RongIM.getConversationClickListener();
            return l != null && l.onMessageLongClick(context, v, message);
        });
    }
}
