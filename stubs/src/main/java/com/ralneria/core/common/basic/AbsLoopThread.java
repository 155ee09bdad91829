/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.common.basic;

/**
 * Runs runInLoopThread() over and over on its own thread from start() until shutdown() or until it
 * throws; beforeLoop() runs first and loopFinish() last, with the exception that ended the loop.
 * A shut-down loop can be started again.
 */
public abstract class AbsLoopThread implements Runnable {

    private volatile Thread mThread;
    private volatile Exception mException;

    public synchronized void start() {
        if (mThread != null) {
            return;
        }
        mException = null;
        mThread = new Thread(this, getClass().getSimpleName());
        mThread.setDaemon(true);
        mThread.start();
    }

    @Override
    public final void run() {
        Thread self = Thread.currentThread();
        Exception error = null;
        try {
            beforeLoop();
            while (mThread == self && !self.isInterrupted()) {
                runInLoopThread();
            }
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            error = e;
        } finally {
            synchronized (this) {
                if (mThread == self) {
                    mThread = null;
                }
            }
            loopFinish(error != null ? error : mException);
        }
    }

    protected void beforeLoop() throws Exception {
    }

    protected abstract void runInLoopThread() throws Exception;

    protected abstract void loopFinish(Exception e);

    public synchronized void shutdown(Exception e) {
        mException = e;
        shutdown();
    }

    public synchronized void shutdown() {
        Thread thread = mThread;
        mThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public boolean isShutdown() {
        return mThread == null;
    }
}
