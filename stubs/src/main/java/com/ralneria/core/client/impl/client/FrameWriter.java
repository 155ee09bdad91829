/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.impl.client;

import com.ralneria.core.client.sdk.client.OkSocketOptions;
import com.ralneria.core.core.iocore.interfaces.ISendable;
import com.ralneria.core.core.iocore.interfaces.IStateSender;
import com.ralneria.core.core.iocore.interfaces.IWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Writes queued messages in order, in pieces of the write package size; each written message goes
 * to the state sender as WRITE_COMPLETE.
 */
final class FrameWriter implements IWriter<OkSocketOptions> {

    static final int WRITE_COMPLETE = 2;

    private final LinkedBlockingQueue<ISendable> mQueue = new LinkedBlockingQueue<>();
    private OutputStream mOut;
    private IStateSender mStateSender;
    private OkSocketOptions mOption;

    @Override
    public void initialize(OutputStream out, IStateSender stateSender) {
        mOut = out;
        mStateSender = stateSender;
    }

    @Override
    public void setOption(OkSocketOptions option) {
        mOption = option;
    }

    @Override
    public boolean write() throws RuntimeException {
        ISendable sendable;
        try {
            sendable = mQueue.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        byte[] bytes = sendable.parse();
        int chunk = Math.max(1, mOption.getWritePackageBytes());
        try {
            for (int off = 0; off < bytes.length; off += chunk) {
                mOut.write(bytes, off, Math.min(chunk, bytes.length - off));
            }
            mOut.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        mStateSender.sendBroadcast(WRITE_COMPLETE, null, sendable);
        return true;
    }

    @Override
    public void offer(ISendable obj) {
        if (obj != null) {
            mQueue.offer(obj);
        }
    }

    @Override
    public void close() {
        mQueue.clear();
        try {
            mOut.close();
        } catch (IOException ignored) {
        }
    }
}
