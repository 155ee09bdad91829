/*
 * Pages through an anchor's videos or cover images in a ViewPager2, with one progress segment per
 * page above it. setDataSun fills the video list, builds the segments, registers the page listener
 * and installs an adapter that creates one fragment per page. When the context is a
 * FragmentActivity, two flows from Sun_UserManager are collected: one fills the segment at
 * currentPos with playback progress, and the other advances to the next page or wraps back to the
 * first. Taps on the left and right overlay views step back or forward.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.live.sun.databinding.SunCustomAnchorMediaViewBinding
import com.live.sun.sun_anchor.Sun_AnchorMediaFragment
import com.live.sun.sun_bean.AnchorSecretSun
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.dpSun

import kotlinx.coroutines.launch

class Sun_AnchorMediaView : ConstraintLayout {
    /**
     * 0 pages through videos and 1 through covers; it also decides whether the selected segment
     * starts full or empty.
     */
    private var showType = 1
    /**
     * This is both the page count and the segment count.
     */
    private var totalSize = 0
    private var adapterSun: VideoAdapter? = null
    private var covers: List<String>? = null
    internal var currentPos = 0
    internal var mBindingSun: SunCustomAnchorMediaViewBinding? = null
    /**
     * setDataSun appends to this list without clearing it first.
     */
    internal val realVideoListSun: MutableList<String?> = mutableListOf()

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mBindingSun = SunCustomAnchorMediaViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBindingSun?.viewLeft?.setOnClickListener { playPreviousSun() }
        mBindingSun?.viewRight?.setOnClickListener { playNextSun() }

        when (context) {
            is FragmentActivity -> {
                context.lifecycleScope.launch {
                    Sun_UserManager.videoProgressChangedSun.collect {
                        (mBindingSun?.llProgress?.getChildAt(currentPos) as Sun_CustomProgressView).setProgressSun(it.toInt())
                    }
                }
                context.lifecycleScope.launch {
                    Sun_UserManager.statusVideoPlayFlowSun.collect {
                        // Auto-advance happens only with at least two videos, and from the last
                        // index it wraps to 0.
                        if (!realVideoListSun.isNullOrEmpty() && realVideoListSun.size > 1) {
                            if (currentPos == realVideoListSun.size - 1) {
                                playFirstSun()
                            } else {
                                playNextSun()
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun playFirstSun() {
        currentPos = 0
        mBindingSun?.vpVideo?.currentItem = 0
    }

    internal fun playNextSun() {
        // Both postfix increments run, but the assignment overwrites them. With totalSize 3 from
        // 1, the test sees 1 and the else branch yields 2. From 2, the test passes and the value
        // stays clamped at 2.
        currentPos = if (currentPos++ >= totalSize - 1) {
            totalSize - 1
        } else {
            currentPos++
        }
        mBindingSun?.vpVideo?.currentItem = currentPos
    }

    private fun playPreviousSun() {
        // This mirrors playNextSun. From 2, the test sees 2 and the else branch yields 1. From 0,
        // it stays clamped at 0.
        currentPos = if (currentPos-- <= 0) {
            0
        } else {
            currentPos--
        }
        mBindingSun?.vpVideo?.currentItem = currentPos
    }

    private fun scrollChangeListenSun() {
        // Each call adds another callback to the pager.
        mBindingSun?.vpVideo?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPos = position
                // For covers, every segment up to and including the selected page is full. For
                // videos, the selected segment starts at 0 so the progress flow can fill it.
                if (showType == 1) {
                    for (i in 0 until totalSize) {
                        if (i <= currentPos) {
                            (mBindingSun?.llProgress?.getChildAt(i) as Sun_CustomProgressView).setProgressSun(
                                100
                            )
                        } else {
                            (mBindingSun?.llProgress?.getChildAt(i) as Sun_CustomProgressView).setProgressSun(
                                0
                            )
                        }

                    }
                } else {
                    for (i in 0 until totalSize) {
                        if (i < currentPos) {
                            (mBindingSun?.llProgress?.getChildAt(i) as Sun_CustomProgressView).setProgressSun(
                                100
                            )
                        } else {
                            (mBindingSun?.llProgress?.getChildAt(i) as Sun_CustomProgressView).setProgressSun(
                                0
                            )
                        }

                    }
                }
            }
        })
    }

    /**
     * The view's context must be a FragmentActivity, because the adapter is built from a cast of
     * it.
     */
    fun setDataSun(showType: Int, defaultVideo: String?, secrets: List<AnchorSecretSun>?, covers: List<String>?, currentPos: Int) {
        this.currentPos = currentPos
        this.showType = showType
        this.covers = covers
        secrets?.forEach { realVideoListSun.add(it.videoAddress) }
        // When no secret supplied any entries, defaultVideo becomes the single entry, even if it
        // is null.
        if (realVideoListSun.isNullOrEmpty()) {
            realVideoListSun.add(defaultVideo)
        }
        // For example, showType 0 with three secrets gives 3 pages, while showType 1 with null
        // covers gives 0.
        totalSize = if (showType == 0) realVideoListSun.size else covers?.size ?: 0
        mBindingSun?.llProgress?.removeAllViews()
        for (i in 0 until totalSize) {
            val progress = Sun_CustomProgressView(context)
            // A zero width with weight 1 splits the row evenly, so with four pages each segment
            // gets a quarter of it, less the 3dp side margins.
            val params = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1f)
            params.setMargins(dpSun(3), 0, dpSun(3), 0)
            progress.layoutParams = params
            progress.bringToFront()
            mBindingSun?.llProgress?.addView(progress)
        }
        scrollChangeListenSun()
        adapterSun = VideoAdapter(context as FragmentActivity)
        mBindingSun?.vpVideo?.adapter = adapterSun
        // This jumps to the starting page without animation, and the page callback then updates
        // currentPos and the segments.
        mBindingSun?.vpVideo?.setCurrentItem(currentPos, false)
    }


    inner class VideoAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // The flag is true when there is at most one video. A fragment gets a video URL only
            // for type 0 and a cover only for type 1.
            return Sun_AnchorMediaFragment.newInstanceSun(
                showType,
                realVideoListSun.isNullOrEmpty() || realVideoListSun.size == 1,
                if (showType == 0) realVideoListSun[position] else null,
                if (showType == 1) covers?.get(position) else null
            )
        }

        override fun getItemCount(): Int = totalSize
    }
}
