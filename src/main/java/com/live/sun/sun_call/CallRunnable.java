/*
 * A Runnable that, when run, calls one of two static callbacks with the stored Sun_CallActivity,
 * chosen by the index given at construction.
 */
package com.live.sun.sun_call;

public final class CallRunnable implements Runnable {
    public final int index;
    public final Sun_CallActivity activity;

    public CallRunnable(Sun_CallActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 reaches onWaitingFinished; any other index runs runFirstFrameLambda.
        switch (index) {
            case 0: {
                Sun_CallActivity$onCreate$2.onWaitingFinished(activity);
                break;
            }
            default: {
                Sun_CallActivity$handlerSun$1.runFirstFrameLambda(activity);
                break;
            }
        }
    }
}
