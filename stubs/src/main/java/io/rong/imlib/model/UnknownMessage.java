// Stand-in for the RongCloud IM SDK (not served): the body of a message whose type is not registered;
// it keeps the raw bytes.
package io.rong.imlib.model;

import android.os.Parcel;

public class UnknownMessage extends MessageContent {
    private final byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    @Override
    public byte[] encode() { return data; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(data); }
}
