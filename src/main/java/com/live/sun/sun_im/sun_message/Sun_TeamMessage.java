/*
 * Defines the official account's FAQ message as its own MessageContent, keeping content in a field
 * and the options in the inherited extra. encode writes both as a UTF-8 JSON object, and the byte
 * constructor reads that object back. writeToParcel and the Parcel constructor move the same two
 * strings in a fixed order. obtain builds an outgoing message with the options packed into extra.
 */
package com.live.sun.sun_im.sun_message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Official account's FAQ message: content is the greeting, extra holds {"items":[…]} with the options.
 */
@MessageTag(value = "app:TeamMsg", flag = 3)
public class Sun_TeamMessage extends MessageContent {

    public static final Parcelable.Creator<Sun_TeamMessage> CREATOR = new Parcelable.Creator<Sun_TeamMessage>() {

        @Override
        public Sun_TeamMessage createFromParcel(Parcel source) {
            return new Sun_TeamMessage(source);
        }

        @Override
        public Sun_TeamMessage[] newArray(int size) {
            return new Sun_TeamMessage[size];
        }
    };

    private String content;

    public Sun_TeamMessage() {
    }

    public Sun_TeamMessage(byte[] data) {
        // The JSONException is caught, so a payload that is not valid JSON yields a message with
        // content and extra left unset.
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // has() guards the read, because optString would turn a missing key into an empty
            // string instead of leaving the field null.
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));
        } catch (JSONException e) {
        }
    }

    public Sun_TeamMessage(Parcel in) {
        // read in the same order as writeToParcel
        content = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * items are stored in extra as {"items":[…]}, the form the item provider reads.
     */
    public static Sun_TeamMessage obtain(String content, List<String> items) {
        Sun_TeamMessage message = new Sun_TeamMessage();
        message.setContent(content);
        try {
            // For example, obtain("Hi", ["A","B"]) sets content to "Hi" and extra to
            // {"items":["A","B"]}.
            message.setExtra(new JSONObject().put("items", new JSONArray(items)).toString());
        } catch (JSONException e) {
        }
        return message;
    }

    @Override
    public List<String> getSearchableWord() {
        List<String> list = new ArrayList<>();
        list.add(content);
        return list;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null content or extra is left out,
            // and the decoder's has() checks keep it null on the receiving side.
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
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getExtra());
    }
}
