package com.live.sun;

import androidx.annotation.NonNull;

import analytics.EventTracker;

import java.io.IOException;
import java.util.HashMap;

/**
 * Once installed, this handler logs and then passes the exception on to the handler that was the
 * default when it was created. The event carries e.toString(), the class name and any
 * message, under the key "Exception".
 */
public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // IO failures are not reported as app exceptions
        if (!(e instanceof IOException)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("Exception", e.toString());
            EventTracker.EventReporter.logEvent("App_Exception", map);
        }
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(t, e);
        }
    }
}
