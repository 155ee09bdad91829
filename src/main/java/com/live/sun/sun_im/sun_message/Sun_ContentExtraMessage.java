/*
 * Carries a content string and the base extra through two round trips. encode and the byte-array
 * constructor use one JSON object, while writeToParcel and the Parcel constructor use ParcelUtils
 * in a fixed field order. Subclasses reuse these constructors and supply only their message type.
 */
package com.live.sun.sun_im.sun_message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message of content plus extra, encoded as JSON {"content","extra"}; the base of the app's
 * notice messages that carry nothing else.
 */
public abstract class Sun_ContentExtraMessage extends MessageContent {

    private String content;

    protected Sun_ContentExtraMessage() {
    }

    protected Sun_ContentExtraMessage(byte[] data) {
        try {
            // Bytes are read as UTF-8, matching encode.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing key leaves that field unset. Malformed JSON is swallowed, so both fields
            // stay unset.
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));
        } catch (JSONException e) {
        }
    }

    protected Sun_ContentExtraMessage(Parcel in) {
        // read in the same order as writeToParcel
        content = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // JSONObject.put with a null value drops the key, so a null content or extra is not
            // written and decodes as null again.
            jsonObj.put("content", content);
            jsonObj.put("extra", getExtra());
        } catch (JSONException e) {
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // content is written before extra, and the Parcel constructor depends on that order.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getExtra());
    }
}
