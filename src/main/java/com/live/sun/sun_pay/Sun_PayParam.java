package com.live.sun.sun_pay;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What GooglePayManager.launchPurchase hands to Sun_ProxyPayActivity: the pay channel, the SKU id
 * and the purchase options in extras. Parcelable, so it travels as an Intent extra.
 */
public class Sun_PayParam implements Parcelable {
    public final String channel;
    public final String sku;
    public final Bundle extras;

    /**
     * The only caller passes null, 0 or true in the third to eleventh places, and nothing reads
     * them, so they are not kept.
     */
    public Sun_PayParam(String channel, String sku, String arg3, String arg4, int arg5, String arg6,
                        String arg7, String arg8, String arg9, String arg10, boolean arg11) {
        this(channel, sku, new Bundle());
    }

    private Sun_PayParam(String channel, String sku, Bundle extras) {
        this.channel = channel;
        this.sku = sku;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeString(sku);
        dest.writeBundle(extras);
    }

    public static final Creator<Sun_PayParam> CREATOR = new Creator<Sun_PayParam>() {
        @Override
        public Sun_PayParam createFromParcel(Parcel in) {
            return new Sun_PayParam(in.readString(), in.readString(), in.readBundle(Sun_PayParam.class.getClassLoader()));
        }

        @Override
        public Sun_PayParam[] newArray(int size) {
            return new Sun_PayParam[size];
        }
    };
}
