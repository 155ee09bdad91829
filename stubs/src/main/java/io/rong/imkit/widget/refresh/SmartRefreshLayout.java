// Stand-in for the RongCloud IMKit SDK (not served): the kit's pull-to-refresh wrapper of the message
// list; here it only holds the list (the whole history is shown, nothing to pull in).
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) { super(context); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
