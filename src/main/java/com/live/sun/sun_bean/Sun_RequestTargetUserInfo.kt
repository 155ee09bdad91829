/*
 * Holds a target user's uid, appId, userId, nickname, head image and age, flattened to a Parcel so
 * it can nest inside Sun_RequestLinkResp.
 */
package com.live.sun.sun_bean

import android.os.Parcel
import android.os.Parcelable

data class Sun_RequestTargetUserInfo (
    val uid : Int,
    val appId: String?,
    val userId:String?,
    val nickname:String?,
    val headImg:String?,
    val age : Int): Parcelable {
    /**
     * Two ints bracket four strings, and the read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(appId)
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(headImg)
        parcel.writeInt(age)
    }
    /**
     * Named CREATOR because the framework looks it up, including through readParcelable in
     * Sun_RequestLinkResp.
     */
    companion object CREATOR : Parcelable.Creator<Sun_RequestTargetUserInfo> {
        override fun createFromParcel(parcel: Parcel): Sun_RequestTargetUserInfo {
            return Sun_RequestTargetUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<Sun_RequestTargetUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
