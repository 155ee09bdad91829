/*
 * Mutable holder for one nullable token, which starts as null.
 */
package com.live.sun.sun_bean

class Sun_RenewTokenBean {
    var token: String? = null
}
