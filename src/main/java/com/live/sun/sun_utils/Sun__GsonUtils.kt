/*
 * Keeps one shared pretty-printing Gson instance and uses it to turn JSON text into objects of a
 * given class, a JSON array into a list of them, or an object back into JSON.
 */
package com.live.sun.sun_utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object Sun__GsonUtils {
    private val GSONSun = GsonBuilder().setPrettyPrinting().create()
    fun <T> toBeanSun(gsonStr: String, cls: Class<T>): T {
        return GSONSun.fromJson(gsonStr, cls)
    }

    fun toJsonSun(`object`: Any): String {
        return GSONSun.toJson(`object`)
    }


    fun <T> toListSun(gsonStr: String, cls: Class<T>): List<T> {
        val list = mutableListOf<T>()
        if (GSONSun == null) return list
        // The whole string is parsed as a JSON array and each element is converted on its own, so
        // input that is not an array throws instead of yielding a list.
        val array = JsonParser().parse(gsonStr).asJsonArray
        for (element in array) {
            list.add(GSONSun.fromJson(element, cls))
        }
        return list
    }
}
