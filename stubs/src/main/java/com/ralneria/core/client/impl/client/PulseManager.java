/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.impl.client;

import com.ralneria.core.client.sdk.client.OkSocketOptions;
import com.ralneria.core.client.sdk.client.connection.IConnectionManager;
import com.ralneria.core.common.basic.AbsLoopThread;
import com.ralneria.core.common.utils.ThreadUtils;
import com.ralneria.core.core.iocore.interfaces.IPulseSendable;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends the pulse every pulse frequency while connected. Each pulse counts as unanswered until
 * feed(); when pulseFeedLoseTimes pulses in a row are unanswered the connection is dropped (and
 * the reconnection manager takes over).
 */
public class PulseManager {

    private final IConnectionManager mManager;
    private final AtomicInteger mLoseTimes = new AtomicInteger();
    private volatile IPulseSendable mSendable;

    private final AbsLoopThread mLoop = new AbsLoopThread() {
        @Override
        protected void runInLoopThread() {
            OkSocketOptions option = mManager.getOption();
            if (mLoseTimes.get() >= option.getPulseFeedLoseTimes()) {
                mManager.disconnect(new IOException(mLoseTimes.get() + " pulses went unanswered"));
                return;
            }
            mLoseTimes.incrementAndGet();
            mManager.send(mSendable);
            ThreadUtils.sleep(option.getPulseFrequency());
        }

        @Override
        protected void loopFinish(Exception e) {
        }
    };

    PulseManager(IConnectionManager manager) {
        mManager = manager;
    }

    public PulseManager setPulseSendable(IPulseSendable sendable) {
        mSendable = sendable;
        return this;
    }

    /** Starts pulsing (the first pulse goes at once); does nothing when not connected or already pulsing. */
    public void pulse() {
        if (mSendable == null || !mManager.isConnect()) {
            return;
        }
        mLoseTimes.set(0);
        mLoop.start();
    }

    /** The server answered a pulse. */
    public void feed() {
        mLoseTimes.set(0);
    }

    void dead() {
        mLoop.shutdown();
        mLoseTimes.set(0);
    }
}
