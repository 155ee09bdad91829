// Stand-in for the RongCloud IMKit SDK (not served): holds the input bar's configuration.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() { return INSTANCE; }

    public void setExtensionConfig(DefaultExtensionConfig config) { extensionConfig = config; }

    public DefaultExtensionConfig getExtensionConfig() { return extensionConfig; }
}
