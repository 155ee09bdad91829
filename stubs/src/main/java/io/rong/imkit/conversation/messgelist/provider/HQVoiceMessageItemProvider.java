// Stand-in for the RongCloud IMKit SDK (not served): voice bubbles (layout rc_hq_voice_message_item:
// rc_voice_bg holding rc_duration); a tap plays the voice with MediaPlayer, stopping the one playing before.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.rong.common.RLog;
import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;

public class HQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {
    private static MediaPlayer player;

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_hq_voice_message_item, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        holder.setText(R.id.rc_duration, message.getDuration() + "\"");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage message, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        // Playback here is a bare MediaPlayer: no playing animation, and the voice message is
        // never marked as listened, unlike IMKit, which plays through its audio manager and clears
        // the unread dot.
        if (player != null) {
            player.release();
            player = null;
        }
        if (message.getMediaUrl() == null) return true;
        try {
            MediaPlayer p = new MediaPlayer();
            p.setDataSource(holder.getContext(), message.getMediaUrl());
            p.setOnPreparedListener(MediaPlayer::start);
            p.setOnCompletionListener(MediaPlayer::release);
            p.prepareAsync();
            player = p;
        } catch (Exception e) {
            RLog.e("HQVoiceMessageItemProvider", "play: " + e);
        }
        return true;
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof HQVoiceMessage && !content.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage message) {
        return new SpannableString("[Voice]");
    }
}
