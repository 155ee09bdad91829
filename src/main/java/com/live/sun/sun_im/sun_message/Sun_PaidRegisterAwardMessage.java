/*
 * Declares the lucky VIP gift IM message on top of Sun_ContentExtraMessage. It adds no fields, so
 * building, decoding from bytes and parcelling are all done by the superclass constructors it
 * calls.
 */
package com.live.sun.sun_im.sun_message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Lucky VIP gift signal; extra holds {"vipDays":n}. Stored but not counted as unread.
 */
@MessageTag(value = "app:paidRegisterAwardMsg", flag = 1)
public class Sun_PaidRegisterAwardMessage extends Sun_ContentExtraMessage {

    public static final Parcelable.Creator<Sun_PaidRegisterAwardMessage> CREATOR = new Parcelable.Creator<Sun_PaidRegisterAwardMessage>() {

        @Override
        public Sun_PaidRegisterAwardMessage createFromParcel(Parcel source) {
            return new Sun_PaidRegisterAwardMessage(source);
        }

        @Override
        public Sun_PaidRegisterAwardMessage[] newArray(int size) {
            return new Sun_PaidRegisterAwardMessage[size];
        }
    };

    public Sun_PaidRegisterAwardMessage() {
    }

    /**
     * Used for received payloads; any parsing of the bytes happens in the superclass constructor.
     */
    public Sun_PaidRegisterAwardMessage(byte[] data) {
        super(data);
    }

    public Sun_PaidRegisterAwardMessage(Parcel in) {
        super(in);
    }
}
