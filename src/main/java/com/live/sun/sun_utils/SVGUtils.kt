/*
 * Decodes an SVGA animation from the app's assets and plays it in the given SVGAImageView. One
 * parser, created on first use from the application context, is reused for every call. Decode
 * errors are ignored, and a null asset name or any other thrown exception is only printed.
 */
package com.live.sun.sun_utils

import com.live.sun.SunApp
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

object SVGUtils {
    val TAG: String = SVGUtils::class.java.simpleName

    private var svgaParser: SVGAParser? = null

    /**
     * @param assertsName svga名字
     * @param imageView svga播放的View
     */
    fun loadAssetsImage(assertsName: String?, imageView: SVGAImageView) {
        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(SunApp.applicationSun)
            }
            svgaParser!!.decodeFromAssets(
                assertsName!!,
                object : SVGAParser.ParseCompletion {
                    override fun onError() {
                    }

                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        val drawable = SVGADrawable(svgaVideoEntity)
                        // This runs once decoding finishes; the drawable is set first so that
                        // startAnimation has something to play.
                        imageView.setImageDrawable(drawable)
                        imageView.startAnimation()
                    }
                },
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
