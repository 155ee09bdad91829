/*
 * Serves as both a picker selection listener and a zero-argument action. Each call is forwarded to
 * a static method along with a stored target object and int.
 */
package com.live.sun.sun_mine.sun_dialog;

import com.live.sun.sun_bean.Sun_PickerDataBean;

import io.rong.common.utils.function.Action0;
import io.rong.imlib.RongCoreClientImpl;

import top.live_sun.view.PickerView_Sun;

public final class PickerCallback implements PickerView_Sun.PickListener, Action0 {
    /**
     * Typed as Object because each interface method casts it to a different class; it must match
     * the method that will be invoked.
     */
    public final Object target;
    public final int value;

    public PickerCallback(Object obj, int i) {
        this.target = obj;
        this.value = i;
    }

    @Override // top.live_sun.view.PickerView_Sun.PickListener
    public void onPicked(PickerView_Sun.PickItem pickItem) {
        // Casts target to Sun_PickerDialog; a target of any other type throws ClassCastException
        // here.
        Sun_PickerDialog.onMonthSelected((Sun_PickerDialog) this.target, this.value, (Sun_PickerDataBean) pickItem);
    }

    @Override // io.rong.common.utils.function.Action0
    public void call() {
        // Here target must be a RongCoreClientImpl; value is passed through unchanged.
        RongCoreClientImpl.g((RongCoreClientImpl) this.target, this.value);
    }
}
