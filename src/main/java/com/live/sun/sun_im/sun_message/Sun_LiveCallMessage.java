/*
 * A live-link chat message that wraps one content string and converts it between UTF-8 JSON bytes
 * and an Android Parcel. It can be built empty, from a string, through obtain, from received
 * bytes, or from a Parcel through CREATOR. The byte[] constructor logs null or large input and
 * JSON errors through RLog instead of throwing. encode and the byte[] constructor share the
 * "content" key.
 */
package com.live.sun.sun_im.sun_message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:LiveLinkMsg",flag = 3)
public class Sun_LiveCallMessage extends MessageContent {



    public static final Parcelable.Creator<Sun_LiveCallMessage> CREATOR = new Parcelable.Creator<Sun_LiveCallMessage>() {

        @Override
        public Sun_LiveCallMessage createFromParcel(Parcel source) {
            return new Sun_LiveCallMessage(source);
        }

        @Override
        public Sun_LiveCallMessage[] newArray(int size) {
            return new Sun_LiveCallMessage[size];
        }
    };

    private String content;
    public Sun_LiveCallMessage() {
    }

    public Sun_LiveCallMessage(Parcel in) {

        // Reads the one string that writeToParcel writes.
        setContent(ParcelUtils.readFromParcel(in));
    }

    public Sun_LiveCallMessage(byte[] data) {
        // Null data leaves content null; no exception reaches the caller.
        if (data == null) {
            RLog.e("LiveCallMessage","data is null ");
            return;
        }
        // 0xa000 is 40960 bytes, which is 40 KB; input this large is only logged and still parsed.
        if (data.length >= 0xa000) {
            RLog.e("LiveCallMessage", "LiveCallMessage length is larger than 40KB, length :" + data.length);
        }
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
        } catch (JSONException e) {
            RLog.e("LiveCallMessage", "JSONException " + e.getMessage());
        }
    }

    public Sun_LiveCallMessage(String content){
        setContent(content);
    }



    public String getContent() {
        return content;
    }

    @Override
    public List<String> getSearchableWord() {
        // The list always has one element, which is null when content was never set.
        List<String> list = new ArrayList<String>();
        list.add(content);
        return list;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getContent());
    }

    @NonNull
    @Override
    public String toString() {
        // Includes getExtra from MessageContent alongside content.
        return "LiveCallMessage{" +
                "content='" + content + '\'' +
                ", extra='" + getExtra() + '\'' +
                '}';
    }

    /**
     * Gives the same result as the String constructor.
     */
    public static Sun_LiveCallMessage obtain(String content) {

        Sun_LiveCallMessage message = new Sun_LiveCallMessage();
        message.setContent(content);

        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Null or empty content is omitted, so setting "" encodes as "{}" and decodes back to
            // null, not to "".
            if (!TextUtils.isEmpty(getContent()))
                jsonObj.put("content", getContent());
        } catch (JSONException e) {
            RLog.e("LiveCallMessage", "JSONException " + e.getMessage());
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void setContent(String content){
        this.content = content;
    }

}
