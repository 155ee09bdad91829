/*
 * Tells the reader that every frame starts with a 15-byte header and works out how many bytes
 * follow that header.
 */
package com.ralneria.message;

import com.ralneria.core.core.protocol.IReaderProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 读取协议,约定了获取包头 和 包头里面携带的 包体的大小
 */
public class LiveReaderProtocol implements IReaderProtocol {

    @Override
    public int getHeaderLength() {
        return 15;
    }

    @Override
    public int getBodyLength(byte[] headerData, ByteOrder order) {
        int length = 0;
        // A null array or one that is not exactly 15 bytes long gives 0 instead of an error.
        if (headerData != null && headerData.length == getHeaderLength()) {
            ByteBuffer buffer = ByteBuffer.wrap(headerData);
            buffer.order(order);
            //the whole packet length is an int starting at byte 2 of the header
            length = buffer.getInt(2);
            if (length < getHeaderLength()) {
                throw new IllegalArgumentException("packet length " + length
                        + " is shorter than header length " + getHeaderLength());
            }
            // The stored length covers the whole packet, so what remains is the body plus the
            // 2-byte CRC tail; for example, 40 gives 25.
            length = length - getHeaderLength();
        }
        return length;
    }
}
