/*
 * Stand-in for the DslTabLayout library (not served): the tab layout's configuration. The app sets the selection
 * listener through the method form setOnSelectViewChange { fromView, selectViewList, reselect, fromUser -> }, so this
 * class is Java (a Kotlin property would not offer that call).
 */
package com.angcyo.tablayout;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    private Function4<? super View, ? super List<? extends View>, ? super Boolean, ? super Boolean, Unit> onSelectViewChange;

    /**
     * Called on each selection: the view selected before (null if none), the selected views, whether the same tab
     * was selected again, and whether the user's click made the change.
     */
    public void setOnSelectViewChange(
            Function4<? super View, ? super List<? extends View>, ? super Boolean, ? super Boolean, Unit> listener) {
        onSelectViewChange = listener;
    }

    void dispatchSelectViewChange(View fromView, List<View> selectViewList, boolean reselect, boolean fromUser) {
        if (onSelectViewChange != null) {
            onSelectViewChange.invoke(fromView, selectViewList, reselect, fromUser);
        }
    }
}
