/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.impl.client;

import com.ralneria.core.core.iocore.interfaces.IReader;
import com.ralneria.core.core.iocore.interfaces.IStateSender;
import com.ralneria.core.core.pojo.OriginalData;
import com.ralneria.core.core.protocol.IReaderProtocol;
import com.ralneria.core.client.sdk.client.OkSocketOptions;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Cuts the stream into frames: a header of the protocol's length, then the body length that the
 * protocol reads from the header. Each frame goes to the state sender as READ_COMPLETE.
 */
final class FrameReader implements IReader<OkSocketOptions> {

    static final int READ_COMPLETE = 1;

    private DataInputStream mIn;
    private IStateSender mStateSender;
    private OkSocketOptions mOption;

    @Override
    public void initialize(InputStream in, IStateSender stateSender) {
        mIn = new DataInputStream(in);
        mStateSender = stateSender;
    }

    @Override
    public void setOption(OkSocketOptions option) {
        mOption = option;
    }

    @Override
    public void read() throws RuntimeException {
        IReaderProtocol protocol = mOption.getReaderProtocol();
        try {
            byte[] head = new byte[protocol.getHeaderLength()];
            mIn.readFully(head);
            int bodyLength = protocol.getBodyLength(head, mOption.getReadByteOrder());
            if (bodyLength < 0 || bodyLength > mOption.getMaxReadDataMB() * 1024 * 1024) {
                throw new IllegalStateException("frame body of " + bodyLength + " bytes is out of range");
            }
            byte[] body = new byte[bodyLength];
            int chunk = Math.max(1, mOption.getReadPackageBytes());
            for (int off = 0; off < bodyLength; ) {
                int n = mIn.read(body, off, Math.min(chunk, bodyLength - off));
                if (n < 0) {
                    throw new EOFException("stream ended inside a frame body");
                }
                off += n;
            }
            OriginalData data = new OriginalData();
            data.setHeadBytes(head);
            data.setBodyBytes(body);
            mStateSender.sendBroadcast(READ_COMPLETE, null, data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        try {
            mIn.close();
        } catch (IOException ignored) {
        }
    }
}
