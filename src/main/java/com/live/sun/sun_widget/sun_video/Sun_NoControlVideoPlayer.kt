/*
 * Holds an optional progress-change callback that takes an Int.
 */
package com.live.sun.sun_widget.sun_video

class Sun_NoControlVideoPlayer {
    /**
     * 进度变化的监听
     */
    private var progressChange: ((Int)->Unit)? = null
}
