// Stand-in for the RongCloud IM SDK (not served): a voice message ("RC:VcMsg").
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MediaMessage {
    public VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        super(data);
    }

    /**
     * Here the URI is sent as a link; the SDK's VoiceMessage sends the audio itself,
     * Base64-encoded.
     */
    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage m = new VoiceMessage();
        m.setMediaUrl(uri);
        m.setDuration(duration);
        return m;
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel in) {
            return new VoiceMessage(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public VoiceMessage[] newArray(int size) { return new VoiceMessage[size]; }
    };
}
