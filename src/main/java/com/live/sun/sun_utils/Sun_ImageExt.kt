package com.live.sun.sun_utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image URL into the view with Glide. A null or empty URL clears the view.
 */
fun ImageView.loadUrlSun(url: String?) {
    Glide.with(this).load(url).into(this)
}

@JvmName("loadUrlIntoSun")
fun loadUrlSun(view: ImageView, url: String?) {
    view.loadUrlSun(url)
}
