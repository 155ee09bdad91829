/*
 * Shows a three-column album grid of up to six slots and lets the user add or delete photos.
 * Loaded albums with fewer than six items get an empty placeholder item appended, and the adapter
 * uses it for adding. A picked image becomes a file that the view model uploads while a progress
 * dialog shows. The finished address arrives through Sun_OssUtil's flow, goes to updateAvatarSun,
 * and is then inserted first and sent as a one-item JSON album update. Every update or delete
 * reloads the list through albumListSun, replacing the adapter data.
 */
package com.live.sun.sun_mine.sun_activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.holii.chat.R
import com.live.sun.databinding.SunActivityUploadPhotoBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_AlbumBean
import com.live.sun.sun_mine.sun_adapter.Sun_UploadPhotoAdapter
import com.live.sun.sun_mine.sun_dialog.Sun_UploadProgressDialog
import com.live.sun.sun_mine.sun_viewmodel.Sun_MineViewModel
import com.live.sun.sun_utils.Sun_FileUtils
import com.live.sun.sun_utils.Sun_OssUtil
import com.live.sun.sun_utils.showDialogFragmentSun
import kotlinx.coroutines.launch

class Sun_UploadPhotoActivity : Sun_BaseActivity<SunActivityUploadPhotoBinding>() {

    internal val adapterSun = Sun_UploadPhotoAdapter()
    internal val mViewModelSun by viewModels<Sun_MineViewModel>()

    override fun initViewSun() = with(mBindingSun) {
        super.initViewSun()
        topBar.setCenterTitleSun(resources?.getString(R.string.str_mine_upload_photo_title))

        rvPhoto.layoutManager = GridLayoutManager(this@Sun_UploadPhotoActivity, 3)
        rvPhoto.adapter = adapterSun

        adapterSun.onAddClick {
            Intent(Intent.ACTION_GET_CONTENT).also {
                it.type = "image/*"
                it.addCategory(Intent.CATEGORY_OPENABLE)
                // Request code 100 is the value onActivityResult checks to recognise this picker.
                startActivityForResult(it, 100)
            }
        }
        adapterSun.onDeleteClick {
            // Deletion passes the item id with empty album JSON. Adding does the opposite, passing
            // an empty id with JSON.
            updateAlbumSun(it.id.toString(),"")
        }
    }

    override fun initDataSun() {
        super.initDataSun()

        getAlbumListSun()
    }

    override fun initObserveSun() {
        super.initObserveSun()

        lifecycleScope.launch {
            Sun_OssUtil.uploadFinishFlowSun.collect {
                // Null or empty upload results are ignored.
                if (it.isNullOrEmpty()) return@collect

                mViewModelSun.updateAvatarSun(it) {

                    adapterSun.addData(0, Sun_AlbumBean(it, 0, 0))
                    // Keeps at most six items. Example: five photos plus the placeholder make six,
                    // and inserting gives seven, so the last item (the placeholder) is dropped.
                    if (adapterSun.data.size > 6) {
                        adapterSun.removeAt(adapterSun.data.size - 1)
                    }

                    val array = JsonArray()
                    JsonObject().also { obj ->
                        obj.addProperty("title", "")
                        // sort is the list size minus one after insertion. Example: three photos
                        // plus the placeholder plus the new one make five items, giving sort 4.
                        obj.addProperty("sort", adapterSun.data.size - 1)
                        obj.addProperty("address", it)
                        array.add(obj)
                    }
                    updateAlbumSun("", array.toString())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code, or a missing URI does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            data?.data?.let {
                showDialogFragmentSun(Sun_UploadProgressDialog())
                mViewModelSun.uploadConfigSun(Sun_FileUtils.getFileSun(this, it))
            }
        }
    }

    private fun getAlbumListSun() {
        mViewModelSun.albumListSun {
            if (it == null) return@albumListSun
            // The list is copied into a mutable one so a placeholder can be appended. A null
            // result leaves the adapter unchanged.
            val it = it.toMutableList()
            // Example: four photos become five items, with the last one having an empty address.
            if (it.size < 6) {
                it.add(Sun_AlbumBean("", 0, 0))
            }
            adapterSun.setNewInstance(it)
        }
    }

    internal fun updateAlbumSun(id: String, albumJson: String) {
        mViewModelSun.albumUpdateSun(id, albumJson) {
            getAlbumListSun()
        }
    }
}
