/*
 * Defines an IM message type that carries a content string and extra through
 * Sun_ContentExtraMessage. Its constructors for building, byte decoding and parcel restoring each
 * hand the work to the superclass.
 */
package com.live.sun.sun_im.sun_message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Fake incoming call signal; extra holds the call as Sun_DummyCallMsg JSON. Stored but not counted as unread.
 */
@MessageTag(value = "app:DummyLinkMsg", flag = 1)
public class Sun_DummyLinkMessage extends Sun_ContentExtraMessage {

    /**
     * Lets Android rebuild the message from a parcel by calling the Parcel constructor.
     */
    public static final Parcelable.Creator<Sun_DummyLinkMessage> CREATOR = new Parcelable.Creator<Sun_DummyLinkMessage>() {

        @Override
        public Sun_DummyLinkMessage createFromParcel(Parcel source) {
            return new Sun_DummyLinkMessage(source);
        }

        @Override
        public Sun_DummyLinkMessage[] newArray(int size) {
            return new Sun_DummyLinkMessage[size];
        }
    };

    public Sun_DummyLinkMessage() {
    }

    public Sun_DummyLinkMessage(byte[] data) {
        super(data);
    }

    public Sun_DummyLinkMessage(Parcel in) {
        super(in);
    }
}
