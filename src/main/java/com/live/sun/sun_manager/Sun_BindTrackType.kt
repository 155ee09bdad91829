package com.live.sun.sun_manager

/**
 * Each constant's key is the same text as its own name.
 */
enum class Sun_BindTrackType(val key: String) {
    IM("IM"),
    CALL("CALL"),
    FAKE_CALL_MATCH("FAKE_CALL_MATCH"),
    FAKE_CALL_LINK("FAKE_CALL_LINK"),
}
