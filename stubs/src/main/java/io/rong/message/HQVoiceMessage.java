// Stand-in for the RongCloud IM SDK (not served): a high-quality voice message ("RC:HQVCMsg").
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessage {
    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        super(data);
    }

    public static HQVoiceMessage obtain(Uri uri, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        // Here the URI becomes the media URL; the SDK's obtain sets it as the local path.
        m.setMediaUrl(uri);
        m.setDuration(duration);
        return m;
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel in) {
            return new HQVoiceMessage(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public HQVoiceMessage[] newArray(int size) { return new HQVoiceMessage[size]; }
    };
}
