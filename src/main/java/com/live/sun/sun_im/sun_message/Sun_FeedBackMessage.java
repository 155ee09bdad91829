/*
 * A chat message type that carries one text field and converts it both ways between UTF-8 JSON
 * bytes and an Android Parcel. encode writes an object with a "content" key and the byte[]
 * constructor reads that key back. writeToParcel and the Parcel constructor, reached through
 * CREATOR, move the same single field. A JSONException while decoding is caught and leaves content
 * null.
 */
package com.live.sun.sun_im.sun_message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:FeedBackMsg", flag = 3)
public class Sun_FeedBackMessage extends MessageContent {

    public static final Parcelable.Creator<Sun_FeedBackMessage> CREATOR = new Parcelable.Creator<Sun_FeedBackMessage>() {
        @Override
        public Sun_FeedBackMessage createFromParcel(Parcel p) {
            return new Sun_FeedBackMessage(p);
        }

        @Override
        public Sun_FeedBackMessage[] newArray(int size) {
            return new Sun_FeedBackMessage[size];
        }
    };

    private String content; //消息内容

    public Sun_FeedBackMessage() {
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // If content is null, org.json drops the key, so the bytes are "{}" and decoding them
            // leaves content null.
            jsonObj.put("content", content);
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when put or the charset lookup throws, so callers of encode may get null.
        return null;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }

    public Sun_FeedBackMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // The has check keeps content null when the key is absent; optString alone would give
            // an empty string.
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }

        } catch (JSONException e) {
        }
    }

    public Sun_FeedBackMessage(Parcel in) {
        // Reads the single string that writeToParcel wrote.
        content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
