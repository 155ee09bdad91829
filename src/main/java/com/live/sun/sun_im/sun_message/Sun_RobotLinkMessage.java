package com.live.sun.sun_im.sun_message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Robot call record; extra holds the call as Sun_RobotCallMsg JSON.
 */
@MessageTag(value = "app:RobotLinkMsg", flag = 3)
public class Sun_RobotLinkMessage extends MessageContent {

    public static final Parcelable.Creator<Sun_RobotLinkMessage> CREATOR = new Parcelable.Creator<Sun_RobotLinkMessage>() {

        @Override
        public Sun_RobotLinkMessage createFromParcel(Parcel source) {
            return new Sun_RobotLinkMessage(source);
        }

        @Override
        public Sun_RobotLinkMessage[] newArray(int size) {
            return new Sun_RobotLinkMessage[size];
        }
    };

    private String content;

    public Sun_RobotLinkMessage() {
    }

    public Sun_RobotLinkMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));
        } catch (JSONException e) {
        }
    }

    public Sun_RobotLinkMessage(Parcel in) {
        // read in the same order as writeToParcel
        content = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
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
