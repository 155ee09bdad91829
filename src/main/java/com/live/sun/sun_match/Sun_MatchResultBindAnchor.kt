/*
 * Fills the anchor part of the match result layout from an anchor item, which may be null.
 */
package com.live.sun.sun_match

import com.live.sun.databinding.SunActivityMatchResultBinding
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_utils.loadUrlSun

class Sun_MatchResultBindAnchor(
    private val binding: SunActivityMatchResultBinding
) : Function1<Sun_AnchorItemBean?, Unit> {

    override fun invoke(anchorItem: Sun_AnchorItemBean?) {
        // An empty head image falls back to the cover, and the item is changed in place, so both
        // image views below load that URL.
        if (anchorItem != null && anchorItem.headImg.isNullOrEmpty()) {
            anchorItem.headImg = anchorItem.cover
        }
        binding.tvAge.text = anchorItem?.age.toString()
        binding.ivBg.loadUrlSun(anchorItem?.headImg)
        binding.sivAvatar.loadUrlSun(anchorItem?.headImg)
        binding.tvNickname.text = anchorItem?.nickName
    }
}
