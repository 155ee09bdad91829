// Stand-in for the RongCloud IM SDK (not served): an image message ("RC:ImgMsg").
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessage {
    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
    }

    /**
     * Takes one URI here; the SDK's obtain takes a thumbnail URI and a local URI.
     */
    public static ImageMessage obtain(Uri uri) {
        ImageMessage m = new ImageMessage();
        m.setMediaUrl(uri);
        return m;
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) {
            return new ImageMessage(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
