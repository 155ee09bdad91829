/*
 * Binds a list of image URLs into photo items, loading each URL into siv_avatar. Taps on cl_item
 * go to a callback set through onItemClickSun.
 */
package com.live.sun.sun_anchor

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_utils.loadUrlSun

class Sun_AnchorPhotoAdapter  : BaseQuickAdapter<String, BaseViewHolder>(R.layout.sun_item_anchor_photo) {

    /**
     * Null until onItemClickSun is called, so until then taps do nothing.
     */
    private var itemClickSun : ((Int)->Unit)? = null
    fun onItemClickSun(itemClick : (Int)->Unit){
        itemClickSun = itemClick
    }

    override fun convert(holderSun: BaseViewHolder, itemSun: String) {
        val avatarSun = holderSun.getView<ImageView>(R.id.siv_avatar)
        avatarSun.loadUrlSun(itemSun)
        holderSun.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // The position is read when the tap happens, not when the item was bound.
            itemClickSun?.invoke(holderSun.absoluteAdapterPosition)
        }
    }

}
