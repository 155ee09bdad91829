/*
 * Registers the robot call record as a stored IM message type that counts as unread (flag 3). Its
 * content and extra handling lives in Sun_ContentExtraMessage; this class only supplies the tag,
 * the parcel creator and the constructors.
 */
package com.live.sun.sun_im.sun_message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Robot call record; extra holds the call as Sun_RobotCallMsg JSON.
 */
@MessageTag(value = "app:RobotLinkMsg", flag = 3)
public class Sun_RobotLinkMessage extends Sun_ContentExtraMessage {

    public static final Parcelable.Creator<Sun_RobotLinkMessage> CREATOR = new Parcelable.Creator<Sun_RobotLinkMessage>() {

        @Override
        public Sun_RobotLinkMessage createFromParcel(Parcel source) {
            return new Sun_RobotLinkMessage(source);
        }

        // Array factory that the Parcelable contract requires.
        @Override
        public Sun_RobotLinkMessage[] newArray(int size) {
            return new Sun_RobotLinkMessage[size];
        }
    };

    public Sun_RobotLinkMessage() {
    }

    public Sun_RobotLinkMessage(byte[] data) {
        super(data);
    }

    public Sun_RobotLinkMessage(Parcel in) {
        super(in);
    }
}
