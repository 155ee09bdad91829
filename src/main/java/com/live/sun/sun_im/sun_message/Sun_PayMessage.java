/*
 * Registers the payment notice as an IM message type. Flag 3 makes the SDK store it and count it
 * as unread, and every constructor defers to Sun_ContentExtraMessage.
 */
package com.live.sun.sun_im.sun_message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Payment notice: content plus extra.
 */
@MessageTag(value = "app:PayMsg", flag = 3)
public class Sun_PayMessage extends Sun_ContentExtraMessage {

    public static final Parcelable.Creator<Sun_PayMessage> CREATOR = new Parcelable.Creator<Sun_PayMessage>() {

        @Override
        public Sun_PayMessage createFromParcel(Parcel source) {
            return new Sun_PayMessage(source);
        }

        @Override
        public Sun_PayMessage[] newArray(int size) {
            return new Sun_PayMessage[size];
        }
    };

    /**
     * No-argument form, used when a message is built in code rather than decoded.
     */
    public Sun_PayMessage() {
    }

    public Sun_PayMessage(byte[] data) {
        super(data);
    }

    public Sun_PayMessage(Parcel in) {
        super(in);
    }
}
