// Stand-in for the RongCloud IMKit SDK (not served): the kit's configuration — the message item
// providers of the conversation screen, the row providers of the conversation list, the notification
// interceptor and the image engine.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class RongConfigCenter {
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();

    public static ConversationConfig conversationConfig() { return CONVERSATION; }
    public static ConversationListConfig conversationListConfig() { return CONVERSATION_LIST; }
    public static NotificationConfig notificationConfig() { return NOTIFICATION; }
    public static FeatureConfig featureConfig() { return FEATURE; }

    public static class ConversationConfig {
        private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
        private boolean enableReadReceipt = true;

        /**
         * By default only text, HQ voice and image messages get an item provider, whereas IMKit
         * registers providers for many more message types. Any other content finds no provider, so
         * getProviderIndex gives -1 and its summary is an empty string.
         */
        ConversationConfig() {
            providers.add(new TextMessageItemProvider());
            providers.add(new HQVoiceMessageItemProvider());
            providers.add(new ImageMessageItemProvider());
        }

        public void setEnableReadReceipt(boolean enable) { enableReadReceipt = enable; }
        public boolean isEnableReadReceipt() { return enableReadReceipt; }

        public void addMessageProvider(BaseMessageItemProvider<?> provider) { providers.add(provider); }

        public void replaceMessageProvider(Class<?> oldProviderClass, BaseMessageItemProvider<?> provider) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).getClass() == oldProviderClass) {
                    providers.set(i, provider);
                    return;
                }
            }
            providers.add(provider);
        }

        public List<BaseMessageItemProvider<?>> getMessageProviders() { return providers; }

        /** Index of the first provider that draws this content; -1 when none does. */
        public int getProviderIndex(MessageContent content) {
            for (int i = 0; i < providers.size(); i++) if (providers.get(i).isMessageViewType(content)) return i;
            return -1;
        }

        /** The one-line summary of a message (conversation list, notifications). */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Spannable getMessageSummary(Context context, MessageContent content) {
            int i = getProviderIndex(content);
            Spannable s = i < 0 ? null : ((BaseMessageItemProvider) providers.get(i)).getSummarySpannable(context, content);
            return s == null ? new SpannableString("") : s;
        }
    }

    public static class ConversationListConfig {
        private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();

        /**
         * Only the private-chat row provider is registered, whereas the IMKit conversation list
         * also draws rows for other conversation types such as groups.
         */
        ConversationListConfig() {
            providerManager.addProvider(new PrivateConversationProvider());
        }

        public ProviderManager<BaseUiConversation> getProviderManager() { return providerManager; }
    }

    public static class NotificationConfig {
        private DefaultInterceptor interceptor = new DefaultInterceptor();

        public void setInterceptor(DefaultInterceptor interceptor) { this.interceptor = interceptor; }
        public DefaultInterceptor getInterceptor() { return interceptor; }
    }

    public static class FeatureConfig {
        private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

        public void setKitImageEngine(GlideKitImageEngine engine) { kitImageEngine = engine; }
        public GlideKitImageEngine getKitImageEngine() { return kitImageEngine; }
    }
}
