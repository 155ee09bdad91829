/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.sdk.client;

import com.ralneria.core.client.sdk.client.connection.AbsReconnectionManager;
import com.ralneria.core.core.iocore.interfaces.IIOCoreOptions;
import com.ralneria.core.core.protocol.IReaderProtocol;

import java.nio.ByteOrder;

public class OkSocketOptions implements IIOCoreOptions {

    /** DUPLEX: reading and writing each run on their own thread. */
    public enum IOThreadMode {
        /**
         * Only DUPLEX exists here, and the stored mode is never read; OkSocket also offers
         * SIMPLEX, where one thread both reads and writes.
         */
        DUPLEX
    }

    private IOThreadMode mIOThreadMode = IOThreadMode.DUPLEX;
    /**
     * This is null until set, so nothing reconnects unless the app supplies a manager; OkSocket
     * defaults to its DefaultReconnectManager.
     */
    private AbsReconnectionManager mReconnectionManager;
    /**
     * This is also null by default, unlike OkSocket's DefaultNormalReaderProtocol, so the app has
     * to set a protocol before FrameReader can cut frames.
     */
    private IReaderProtocol mReaderProtocol;
    private long mPulseFrequency = 5000;
    private int mPulseFeedLoseTimes = 5;
    private int mConnectTimeoutSecond = 3;
    private boolean mConnectionHolden = true;
    private ByteOrder mReadByteOrder = ByteOrder.BIG_ENDIAN;
    private ByteOrder mWriteByteOrder = ByteOrder.BIG_ENDIAN;
    private int mReadPackageBytes = 50;
    private int mWritePackageBytes = 100;
    private int mMaxReadDataMB = 5;

    private OkSocketOptions() {
    }

    public AbsReconnectionManager getReconnectionManager() {
        return mReconnectionManager;
    }

    @Override
    public IReaderProtocol getReaderProtocol() {
        return mReaderProtocol;
    }

    public long getPulseFrequency() {
        return mPulseFrequency;
    }

    public int getPulseFeedLoseTimes() {
        return mPulseFeedLoseTimes;
    }

    public int getConnectTimeoutSecond() {
        return mConnectTimeoutSecond;
    }

    public boolean isConnectionHolden() {
        return mConnectionHolden;
    }

    @Override
    public ByteOrder getReadByteOrder() {
        return mReadByteOrder;
    }

    @Override
    public ByteOrder getWriteByteOrder() {
        return mWriteByteOrder;
    }

    @Override
    public int getReadPackageBytes() {
        return mReadPackageBytes;
    }

    @Override
    public int getWritePackageBytes() {
        return mWritePackageBytes;
    }

    @Override
    public int getMaxReadDataMB() {
        return mMaxReadDataMB;
    }

    public static class Builder {
        private final OkSocketOptions mOptions = new OkSocketOptions();

        public Builder setIOThreadMode(IOThreadMode mode) {
            mOptions.mIOThreadMode = mode;
            return this;
        }

        public Builder setReconnectionManager(AbsReconnectionManager manager) {
            mOptions.mReconnectionManager = manager;
            return this;
        }

        public Builder setReaderProtocol(IReaderProtocol protocol) {
            mOptions.mReaderProtocol = protocol;
            return this;
        }

        public Builder setPulseFrequency(long millis) {
            mOptions.mPulseFrequency = millis;
            return this;
        }

        public Builder setPulseFeedLoseTimes(int times) {
            mOptions.mPulseFeedLoseTimes = times;
            return this;
        }

        public Builder setConnectTimeoutSecond(int seconds) {
            mOptions.mConnectTimeoutSecond = seconds;
            return this;
        }

        public Builder setConnectionHolden(boolean holden) {
            mOptions.mConnectionHolden = holden;
            return this;
        }

        public Builder setReadByteOrder(ByteOrder order) {
            mOptions.mReadByteOrder = order;
            return this;
        }

        public Builder setWriteByteOrder(ByteOrder order) {
            mOptions.mWriteByteOrder = order;
            return this;
        }

        public Builder setReadPackageBytes(int bytes) {
            mOptions.mReadPackageBytes = bytes;
            return this;
        }

        public Builder setWritePackageBytes(int bytes) {
            mOptions.mWritePackageBytes = bytes;
            return this;
        }

        public Builder setMaxReadDataMB(int mb) {
            mOptions.mMaxReadDataMB = mb;
            return this;
        }

        public OkSocketOptions build() {
            return mOptions;
        }
    }
}
