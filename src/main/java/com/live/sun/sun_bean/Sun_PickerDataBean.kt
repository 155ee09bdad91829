/*
 * Wraps a nullable text and an integer as a picker item for PickerView_Sun.
 */
package com.live.sun.sun_bean

import top.live_sun.view.PickerView_Sun

data class Sun_PickerDataBean(

    private var text : String?,
    val date: Int
) : PickerView_Sun.PickItem {
    override fun getText(): String {
        // A null text shows as an empty label.
        return text ?: ""
    }
}
