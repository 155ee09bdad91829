/*
 * Shows an editable photo grid. Each Sun_AlbumBean is either an uploaded photo with a delete
 * button or, when its address is null or empty, an add slot. Add and delete taps are only
 * forwarded to the callbacks registered through onAddClick and onDeleteClick. The adapter never
 * changes its own list, so the caller must update the data.
 */
package com.live.sun.sun_mine.sun_adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.holii.chat.R
import com.live.sun.sun_bean.Sun_AlbumBean
import com.live.sun.sun_utils.loadUrlSun

class Sun_UploadPhotoAdapter : BaseQuickAdapter<Sun_AlbumBean, BaseViewHolder>(R.layout.sun_item_upload_photo) {

    /**
     * Stays null until onDeleteClick is called; until then, delete taps do nothing.
     */
    private var deleteClick: ((Sun_AlbumBean) -> Unit)? = null
    private var addClick: (() -> Unit)? = null

    fun onAddClick(addClick: () -> Unit) {
        this.addClick = addClick
    }

    fun onDeleteClick(deleteClick: (Sun_AlbumBean) -> Unit) {
        this.deleteClick = deleteClick
    }

    override fun convert(holderSun: BaseViewHolder, itemSun: Sun_AlbumBean) {
        // An item without an address is the "add photo" slot
        if (itemSun.address.isNullOrEmpty()) {
            holderSun.setVisible(R.id.iv_add, true)
            holderSun.setVisible(R.id.iv_photo, false)
            holderSun.setVisible(R.id.iv_delete, false)
            holderSun.setVisible(R.id.view_bg, false)
        } else {
            holderSun.setVisible(R.id.iv_add, false)
            holderSun.setVisible(R.id.iv_photo, true)
            holderSun.setVisible(R.id.iv_delete, true)
            holderSun.setVisible(R.id.view_bg, true)
            holderSun.getView<ImageView>(R.id.iv_photo).loadUrlSun(itemSun.address)
        }
        // Both listeners are set on every bind, even on views hidden for this item, so a reused
        // holder always acts on its current item.
        holderSun.getView<ImageView>(R.id.iv_add).setOnClickListener {
            addClick?.invoke()
        }
        holderSun.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            // Passes the bound bean itself so the caller can find it and remove it.
            deleteClick?.invoke(itemSun)
        }
    }

}
