/*
 * Carries one configuration entry that Android can pass between components as a Parcelable.
 * writeToParcel writes the twelve fields in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two must stay in step. CREATOR is what the platform calls
 * to rebuild instances.
 */
package com.live.sun.sun_bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Sun_ConfigBean(
    val id: Int,
    val parentId: Int,
    val biz: Int,
    val startTime: String?,
    val endTime: String?,
    val enable: Boolean,
    val key: String?,
    val value: String?,
    val classType: Int,
    val sort: Int,
    val appId: String?,
    val productId: Int,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch shifts every later
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeInt(biz)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // enable travels as a byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        parcel.writeByte(if (enable) 1 else 0)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(classType)
        parcel.writeInt(sort)
        parcel.writeString(appId)
        parcel.writeInt(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sun_ConfigBean> {
        override fun createFromParcel(parcel: Parcel): Sun_ConfigBean {
            return Sun_ConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<Sun_ConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
