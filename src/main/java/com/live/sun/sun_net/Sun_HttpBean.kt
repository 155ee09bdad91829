/*
 * Mutable holder for a header map, a JSON body, a URL and a result string, each null until
 * assigned.
 */
package com.live.sun.sun_net

import com.google.gson.JsonObject

import java.util.HashMap

class Sun_HttpBean {
    var head: HashMap<String, String>? = null
    var body: JsonObject? = null
    var url: String? = null
    var result: String? = null
}
