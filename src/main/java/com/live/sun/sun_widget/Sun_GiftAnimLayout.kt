/*
 * Buffers incoming gifts and plays them through three animated slots. addGiftSun appends the gift,
 * then checks animOne, animTwo and animThree in that order and polls the queue head into the first
 * one whose animEndedSun is true. When a slot finishes, its animEnd callback pulls the next gift
 * into that same slot, so gifts leave in arrival order. closeEffectSun empties the queue and stops
 * every slot, and detaching the view runs it.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.live.sun.databinding.SunAnimSmallGiftLayoutBinding
import com.live.sun.sun_bean.Sun_SendGiftBean

import java.util.Deque
import java.util.LinkedList

/**
 *
 * 礼物动画布局
 *
 * 1，缓存礼物数据
 * 2，把礼物动画用一定方式依次展示出来
 */
class Sun_GiftAnimLayout constructor(context: Context,attrs: AttributeSet?):
    LinearLayoutCompat(context, attrs),Sun_GiftAnimView.Sun_AnimationCallback {
    private var mBinding:SunAnimSmallGiftLayoutBinding? = SunAnimSmallGiftLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding?.run {
            animOne.callbackSun = this@Sun_GiftAnimLayout
            animTwo.callbackSun = this@Sun_GiftAnimLayout
            animThree.callbackSun = this@Sun_GiftAnimLayout
        }
    }

    private val queueSun: Deque<Sun_SendGiftBean> = LinkedList()

    /**
     * Only one gift starts per call, and it is the oldest queued one. For example, with two gifts
     * waiting and one slot free, the earlier gift plays and the new one waits for animEnd.
     */
    fun addGiftSun(giftInfo: Sun_SendGiftBean) {
        queueSun.addLast(giftInfo)
        mBinding?.run {
            if (animOne.animEndedSun) {
                val giftBean = queueSun.poll()
                if (giftBean != null) {
                    mBinding?.animOne?.showAnimSun(giftBean)
                }
            } else if (animTwo.animEndedSun) {
                val giftBean = queueSun.poll()
                if (giftBean != null) {
                    mBinding?.animTwo?.showAnimSun(giftBean)
                }
            } else if (animThree.animEndedSun) {
                val giftBean = queueSun.poll()
                if (giftBean != null) {
                    mBinding?.animThree?.showAnimSun(giftBean)
                }
            }
        }
    }

    override fun animEnd(animView: Sun_GiftAnimView) {
        if (queueSun.size != 0) {
            val giftBean = queueSun.poll()
            if (giftBean != null) {
                animView.showAnimSun(giftBean)
            }
        }
    }

    fun closeEffectSun(){
        // The queue is cleared first so that a cancelled slot reporting its end through animEnd
        // finds nothing to start.
        queueSun.clear()
        mBinding?.animOne?.closeEffectSun()
        mBinding?.animTwo?.closeEffectSun()
        mBinding?.animThree?.closeEffectSun()
    }
    override fun onDetachedFromWindow() {
        closeEffectSun()
        super.onDetachedFromWindow()
    }

}
