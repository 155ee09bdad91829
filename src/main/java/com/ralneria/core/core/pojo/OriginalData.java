/*
 * Holds one packet split into head bytes and body bytes; the setters store the given arrays as
 * they are and the getters return those same arrays, with no copying.
 */
package com.ralneria.core.core.pojo;

import java.io.Serializable;

/**
 * the whole data,contains head part and body part
 */
public final class OriginalData implements Serializable {
    private byte[] mHeadBytes;
    private byte[] mBodyBytes;

    public byte[] getBodyBytes() {
        return mBodyBytes;
    }

    public byte[] getHeadBytes() {
        return mHeadBytes;
    }

    public void setBodyBytes(byte[] bodyBytes) {
        mBodyBytes = bodyBytes;
    }

    public void setHeadBytes(byte[] headBytes) {
        mHeadBytes = headBytes;
    }
}
