// Stand-in for the RongCloud IMKit SDK (not served): the "Image" entry of the input bar's "+" board
// (the stand-in has no picker behind it; the app removes this entry).
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;

public class ImagePlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) { return "Image"; }
}
