package com.live.sun.sun_utils

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store, over MMKV's default instance. Every name (readable, encode/decode,
 * and the short names b, c, d, f, g, i, k, l) reads and writes the same store, so a key written
 * under one name is read under another.
 */
class Sun_MMKVUtils private constructor() {

    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun get(key: String): String? = mmkv.decodeString(key)

    fun put(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun getString(key: String, def: String = ""): String? = mmkv.decodeString(key, def)

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, def: Int = 0): Int = mmkv.decodeInt(key, def)

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean = mmkv.decodeBool(key, def)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun decodeString(key: String): String? = mmkv.decodeString(key)

    fun decodeLong(key: String, def: Long): Long = mmkv.decodeLong(key, def)

    fun encode(key: String, value: String?): Boolean = mmkv.encode(key, value)

    fun encode(key: String, value: Boolean): Boolean = mmkv.encode(key, value)

    fun encode(key: String, value: Int): Boolean = mmkv.encode(key, value)

    fun encode(key: String, value: Long): Boolean = mmkv.encode(key, value)

    fun encode(key: String, value: Float): Boolean = mmkv.encode(key, value)

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv.clearAll()
    }

    /** getBoolean(key, def) */
    fun b(key: String, def: Boolean): Boolean = getBoolean(key, def)

    /** getInt(key) */
    fun c(key: String): Int = getInt(key)

    /** getInt(key, def) */
    fun d(key: String, def: Int): Int = getInt(key, def)

    /** getString(key), null when absent */
    fun f(key: String): String? = mmkv.decodeString(key)

    /** getString(key, def) */
    fun g(key: String, def: String): String? = getString(key, def)

    /** putInt */
    fun i(key: String, value: Int) = putInt(key, value)

    /** putString */
    fun k(key: String, value: String?) = putString(key, value)

    /** putBoolean */
    fun l(key: String, value: Boolean) = putBoolean(key, value)

    companion object {
        @JvmField
        val instance = Sun_MMKVUtils()

        fun getInstance(): Sun_MMKVUtils = instance

        fun init(context: Context) {
            MMKV.initialize(context)
        }
    }
}
