/*
 * Enumerates call-tracking sources; each key string matches its constant's name.
 */
package com.live.sun.sun_manager

enum class CallTrackType(val key: String) {
    IM("IM"),
    POPULAR_LIST("POPULAR_LIST"),
    STAR_LIST("STAR_LIST"),
    MATCH("MATCH"),
    PROFILE_PAGE("PROFILE_PAGE"),
    PROFILE_VIDEO("PROFILE_VIDEO");
}
