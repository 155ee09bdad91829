/*
 * Holds a live id, cname, token, two time values kept as strings, and a nested target user, all
 * flattened to and from a Parcel.
 */
package com.live.sun.sun_bean

import android.os.Parcel
import android.os.Parcelable

data class Sun_RequestLinkResp(
    val liveId: Int,
    val cname: String?,
    val token: String?,
    val waitExpireTime: String?,
    val linkFreeTimeMills: String?,
    val targetUserInfo: Sun_RequestTargetUserInfo?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, so changing one order alone shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Sun_RequestTargetUserInfo::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(liveId)
        parcel.writeString(cname)
        parcel.writeString(token)
        parcel.writeString(waitExpireTime)
        parcel.writeString(linkFreeTimeMills)
        // The nested user writes itself here, and writeParcelable also accepts null.
        parcel.writeParcelable(targetUserInfo,flags)
    }
    /**
     * Must be named CREATOR so the framework finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Sun_RequestLinkResp> {
        override fun createFromParcel(parcel: Parcel): Sun_RequestLinkResp {
            return Sun_RequestLinkResp(parcel)
        }

        override fun newArray(size: Int): Array<Sun_RequestLinkResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
       return  0
    }
}
