/*
 * Button that always shows a 20dp square left icon, taken from its start drawable attribute or
 * else a bundled send image.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.core.content.ContextCompat
import com.holii.chat.R
import com.live.sun.sun_utils.dpSun

class Sun_CustomInputButton(context: Context?, attrs: AttributeSet?) : Button(context, attrs) {
    init {
        var icon = compoundDrawables[0]
        if (icon == null && context != null) {
            icon = ContextCompat.getDrawable(context, R.mipmap.sun_ic_chat_send)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set here.
        icon!!.setBounds(0, 0, 20.dpSun(), 20.dpSun())
        setCompoundDrawables(icon, null, null, null)
    }
}
