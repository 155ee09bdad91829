// Stand-in for the RongCloud IMKit SDK (not served): the hooks of the kit's message notifications
// (posted by IMCenter for messages received while no activity of the app is in front). The defaults
// let every notification through unchanged.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

public class DefaultInterceptor {
    public boolean isNotificationIntercepted(Message message) { return false; }

    public boolean isHighPriorityMessage(Message message) { return false; }

    public NotificationChannel onRegisterChannel(NotificationChannel channel) { return channel; }

    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) { return pendingIntent; }
}
