/*
 * A gift chat message that carries a gift name, a picture and a count, all as strings. encode
 * writes them as UTF-8 JSON and the byte[] constructor reads back whichever keys are present.
 * writeToParcel and the Parcel constructor, reached through CREATOR, move the same three fields in
 * a fixed order. A JSONException on either JSON path is caught, so partial or empty objects result
 * instead of errors.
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

@MessageTag(value = "app:GiftMsg", flag = 3)
public class Sun_GiftMessage extends MessageContent {
    private static final String TAG = "GiftMessage";
         
    public static final Parcelable.Creator<Sun_GiftMessage> CREATOR = new Parcelable.Creator<Sun_GiftMessage>() {
 
        @Override
        public Sun_GiftMessage createFromParcel(Parcel source) {
            return new Sun_GiftMessage(source);
        }
 
        @Override
        public Sun_GiftMessage[] newArray(int size) {
            return new Sun_GiftMessage[size];
        }
    };
 
    /**
     * giftNum 礼物数量
     */
    private String giftNum ; 
    /**
     * giftName 礼物名字
     */    
    private String giftName ;

    /**
     * giftPic 礼物图片
     */
    private String giftPic ;

    public Sun_GiftMessage() {
 
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null getter value makes org.json drop that key, so an unset field is omitted
            // rather than written as null.
            jsonObj.put("giftName",getGiftName());
            jsonObj.put("giftPic",getGiftPic());
            jsonObj.put("giftNum",getGiftNum());

        } catch (JSONException e) {
        }

        // StandardCharsets.UTF_8 throws no checked exception, so encode always returns bytes, at
        // least "{}".
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }
 
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is name, num, pic, not the JSON order; the Parcel constructor relies on
        // it, so any new field must be appended in both places.
        ParcelUtils.writeToParcel(dest, giftName);
        ParcelUtils.writeToParcel(dest, giftNum);
        ParcelUtils.writeToParcel(dest, giftPic);
    }

    public Sun_GiftMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Each key is checked on its own, so for example {"giftName":"a"} sets only giftName
            // and leaves giftPic and giftNum null.
            if (jsonObj.has("giftName"))
                giftName = jsonObj.optString("giftName");
            if (jsonObj.has("giftPic"))
                giftPic = jsonObj.optString("giftPic");
            if (jsonObj.has("giftNum"))
                giftNum = jsonObj.optString("giftNum");
        } catch (JSONException e) {
        }
    }
    public Sun_GiftMessage(Parcel in) {
        // read in the same order as writeToParcel
        giftName = ParcelUtils.readFromParcel(in);
        giftNum = ParcelUtils.readFromParcel(in);
        giftPic = ParcelUtils.readFromParcel(in);
    }
}
