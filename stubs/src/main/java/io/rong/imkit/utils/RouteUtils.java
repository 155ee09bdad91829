// Stand-in for the RongCloud IMKit SDK (not served): opens the activity the app registered for a
// conversation, with the extras "ConversationIdentifier" (Parcelable), "ConversationType" and "targetId"
// plus the caller's bundle.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imlib.model.ConversationIdentifier;

import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, ConversationListActivity }

    public static final String CONVERSATION_IDENTIFIER = "ConversationIdentifier";
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier) {
        routeToConversationActivity(context, identifier, false, null);
    }

    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier, boolean disableSystemEmoji, Bundle bundle) {
        Intent intent = conversationIntent(context, identifier, bundle);
        // When no conversation activity has been registered, this stub starts nothing, while IMKit
        // falls back to its own conversation activity.
        if (intent != null) context.startActivity(intent);
    }

    /** The Intent that opens the registered conversation activity; null when none is registered. */
    public static Intent conversationIntent(Context context, ConversationIdentifier identifier, Bundle bundle) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationActivity);
        if (context == null || activity == null || identifier == null) return null;
        Intent intent = new Intent(context, activity);
        if (bundle != null) intent.putExtras(bundle);
        intent.putExtra(CONVERSATION_IDENTIFIER, identifier);
        intent.putExtra(CONVERSATION_TYPE, identifier.getType().name().toLowerCase());
        intent.putExtra(TARGET_ID, identifier.getTargetId());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
