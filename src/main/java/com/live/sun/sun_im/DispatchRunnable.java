/*
 * Runnable that, by kind, either restores the conversation screen's nickname title (kind 0) or
 * sets up a robot message push window (any other kind).
 */
package com.live.sun.sun_im;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Cast to the type its kind expects, so a mismatched target throws ClassCastException when
     * run.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Sun_ConversationActivity$initObserveSun$4$1.restoreNicknameTitle((Sun_ConversationActivity) target);
                return;

            default:
                Sun_RobotMessagePushWindow.initPushView((Sun_RobotMessagePushWindow) target);
                break;
        }
    }
}
