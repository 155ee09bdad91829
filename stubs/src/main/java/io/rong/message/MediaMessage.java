// Stand-in for the RongCloud IM SDK (not served): shared body of the voice and image messages — a
// media URI (local or remote), a duration in seconds, extra and the attached sender, as JSON.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

abstract class MediaMessage extends MessageContent {
    private Uri mediaUrl;
    private int duration;

    MediaMessage() {
    }

    MediaMessage(byte[] data) {
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String url = o.optString("remoteUrl", null);
            mediaUrl = url == null ? null : Uri.parse(url);
            duration = o.optInt("duration");
            setExtra(o.optString("extra", null));
            setUserInfo(parseJsonToUserInfo(o.optJSONObject("user")));
        } catch (Exception ignored) {
        }
    }

    public Uri getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(Uri uri) { mediaUrl = uri; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            // One URI is kept and written as remoteUrl, whether local or remote; the SDK's media
            // messages hold a local path and a remote URL apart.
            o.putOpt("remoteUrl", mediaUrl == null ? null : mediaUrl.toString());
            o.put("duration", duration);
            o.putOpt("extra", getExtra());
            o.putOpt("user", getJSONUserInfo());
        } catch (Exception ignored) {
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new String(encode(), StandardCharsets.UTF_8));
    }
}
