/*
 * Kept, empty serializable class that LavSocketImpl registers as the 0x8002 template.
 */
package com.ralneria

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class PluseResMessage : Serializable {
}
