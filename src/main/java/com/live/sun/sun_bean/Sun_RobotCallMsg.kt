/*
 * Holds a robot call message's profile, media and type fields and flattens them into an Android
 * Parcel so it can pass between components. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them.
 */
package com.live.sun.sun_bean

import android.os.Parcel
import android.os.Parcelable

data class Sun_RobotCallMsg(
    val age: Int,
    val nickName: String?,
    val headImg: String?,
    val gender: Int,
    val countryCode: String?,
    val privateVideoUrl: String?,
    val privatePhotoUrl: String?,
    val rejectNotify: Boolean,
    val msgId: Int,
    val angleAppId: String?,
    val angleUserId: String?,
    val robotType: Int,
    val extendType: Int
): Parcelable{
    /**
     * Reads values in the same sequence writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeString(nickName)
        parcel.writeString(headImg)
        parcel.writeInt(gender)
        parcel.writeString(countryCode)
        parcel.writeString(privateVideoUrl)
        parcel.writeString(privatePhotoUrl)
        // The Boolean travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (rejectNotify) 1 else 0)
        parcel.writeInt(msgId)
        parcel.writeString(angleAppId)
        parcel.writeString(angleUserId)
        parcel.writeInt(robotType)
        parcel.writeInt(extendType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR by name to rebuild instances; newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Sun_RobotCallMsg> {
        override fun createFromParcel(parcel: Parcel): Sun_RobotCallMsg {
            return Sun_RobotCallMsg(parcel)
        }

        override fun newArray(size: Int): Array<Sun_RobotCallMsg?> {
            return arrayOfNulls(size)
        }
    }
}
