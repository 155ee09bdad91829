/*
 * Shared handler for a Boolean cancel-link result that ignores the value and does nothing.
 */
package com.live.sun.sun_call

object CancelLinkSunCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
