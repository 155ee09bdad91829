/*
 * Parcelable holder for eight nullable strings and one Int, written to and read from a Parcel in
 * one fixed field order.
 */
package com.live.sun.sun_bean

import android.os.Parcel
import android.os.Parcelable

data class Sun_DummyCallMsg(
    val dummyAppId: String?,
    val dummyUserId: String?,
    val dummyVsId: String?,
    val age: Int,
    val nickName: String?,
    val headImg: String?,
    val privateVideoUrl: String?,
    val privatePhotoUrl: String?,
    val fakeCallType: String?
):Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dummyAppId)
        parcel.writeString(dummyUserId)
        parcel.writeString(dummyVsId)
        parcel.writeInt(age)
        parcel.writeString(nickName)
        parcel.writeString(headImg)
        parcel.writeString(privateVideoUrl)
        parcel.writeString(privatePhotoUrl)
        parcel.writeString(fakeCallType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as Android's Parcelable contract requires; createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Sun_DummyCallMsg> {
        override fun createFromParcel(parcel: Parcel): Sun_DummyCallMsg {
            return Sun_DummyCallMsg(parcel)
        }

        override fun newArray(size: Int): Array<Sun_DummyCallMsg?> {
            return arrayOfNulls(size)
        }
    }
}
