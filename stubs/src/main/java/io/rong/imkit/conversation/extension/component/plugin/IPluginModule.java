// Stand-in for the RongCloud IMKit SDK (not served): an entry of the input bar's "+" board.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;

public interface IPluginModule {
    String obtainTitle(Context context);
}
