/*
 * A profile-editing screen for the current user, covering avatar, nickname, age, language and
 * photos. Click listeners open a system image picker, a nickname dialog, a date picker or other
 * activities, and the view model callbacks then refresh the matching text views. A picked image is
 * copied to external storage, its path is kept in cacheNewFilePathSun, and the file goes to
 * uploadConfigSun. When Sun_OssUtil.uploadFinishFlowSun later emits a URL, that copy is deleted
 * and the URL is saved as the avatar.
 */
package com.live.sun.sun_mine.sun_activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.holii.chat.R
import com.live.sun.databinding.SunActivityUserInfoEditBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_login.Sun_SelectLanguageActivity
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_dialog.Sun_EditNicknameDialog
import com.live.sun.sun_mine.sun_dialog.Sun_PickerDialog
import com.live.sun.sun_mine.sun_dialog.Sun_UploadProgressDialog
import com.live.sun.sun_mine.sun_viewmodel.Sun_MineViewModel
import com.live.sun.sun_utils.Sun_FileUtils
import com.live.sun.sun_utils.Sun_OssUtil
import com.live.sun.sun_utils.Sun_TimeUtils
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showDialogFragmentSun
import kotlinx.coroutines.launch
import java.io.File

class Sun_EditInfoActivity : Sun_BaseActivity<SunActivityUserInfoEditBinding>() {
    private val mViewModelSun: Sun_MineViewModel by viewModels()
    /**
     * Path of the latest copied avatar image. It is empty until a pick succeeds and is overwritten
     * by each pick, so the observer only deletes the most recent copy.
     */
    var cacheNewFilePathSun = ""

    override fun initViewSun() {
        super.initViewSun()
        mBindingSun.topBar.setCenterTitleSun(resources.getString(R.string.str_mine_edit_page_title))
    }

    companion object {
        /**
         * Must match the check in onActivityResult, or picked images are ignored.
         */
        const val REQUEST_CODE = 100
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.flProfile.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            startActivityForResult(intent, REQUEST_CODE)
        }
        mBindingSun.flName.setOnClickListener {
            val dialog = Sun_EditNicknameDialog()
            val bundle = Bundle()
            val userInfo = Sun_UserManager.userInfoSun
            // The dialog receives the current nickname under the key "nickname", which may be null
            // when no user info is cached.
            bundle.putString("nickname", userInfo?.nickname)
            dialog.arguments = bundle
            dialog.onSubmitSun {
                mViewModelSun.updateNicknameSun(it) {
                    mBindingSun.tvName.text = it
                }
            }
            dialog.showDialogFragmentSun()
        }
        mBindingSun.flAge.setOnClickListener {
            val dialog = Sun_PickerDialog()
            dialog.onSelectDate {
                mViewModelSun.updateAgeSun(it) {
                    // Rereads the birthday from Sun_UserManager instead of using the picked value.
                    setAgeTextSun()
                }
            }
            dialog.showDialogFragmentSun()
        }
        mBindingSun.flLang.setOnClickListener {
            startActivity(Intent(this, Sun_SelectLanguageActivity::class.java).putExtra("jumpType", 1))
        }
        mBindingSun.flPhoto.setOnClickListener {
            startActivity(Intent(this, Sun_UploadPhotoActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            var realFile: File? = null
            // Returns silently if the picker gave no URI or Sun_FileUtils.getFileSun returns null;
            // the returned file is not used further.
            val uri = data?.data ?: return
            Sun_FileUtils.getFileSun(this, uri) ?: return
            // The name joins user id and millisecond time, for example user 42 at 5000 ms gives
            // "425000.jpg".
            val fileName = "${Sun_UserManager.userIdSun()}${System.currentTimeMillis()}.jpg"
            val localPath = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}TimiCache${File.separator}"
            cacheNewFilePathSun = localPath + fileName
            val path: String? = Sun_FileUtils.getFilePathAfterCopySun(uri, fileName, localPath, false)
            if (path != null) {
                realFile = File(path)
            }
            if (realFile != null && realFile.exists()) {
                Sun_UploadProgressDialog().showDialogFragmentSun()
            }
            // Called even when the copy failed and realFile is null; the progress dialog above is
            // shown only for an existing file.
            mViewModelSun.uploadConfigSun(realFile)
        }
    }

    override fun initDataSun() {
        super.initDataSun()
        mBindingSun.sivAvatar.loadUrlSun(Sun_UserManager.userInfoSun?.headImg)
        mBindingSun.tvName.setText(Sun_UserManager.userInfoSun?.nickname)
        setAgeTextSun()
    }

    private fun setAgeTextSun() {
        val age = Sun_UserManager.userInfoSun?.birthday
        if (age.isNullOrEmpty()) {
            mBindingSun.tvAge.text = ""
            return
        }
        // Age is Sun_TimeUtils.year minus the first four characters of the birthday parsed as a
        // year, and month and day are ignored.
        mBindingSun.tvAge.setText((Sun_TimeUtils.year - (age?.substring(0, 4)?.toInt() ?: 0)).toString())
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume because the language is changed in Sun_SelectLanguageActivity,
        // which returns here.
        mBindingSun.tvLang.text = Sun_AppConfig.langNameSun
    }

    override fun initObserveSun() {
        super.initObserveSun()
        // The collector runs in lifecycleScope, so it stops when this activity is destroyed.
        lifecycleScope.launch {
            Sun_OssUtil.uploadFinishFlowSun.collect {
                // Null or empty emissions are skipped, so the cached file stays and the avatar is
                // unchanged.
                if (it.isNullOrEmpty()) {
                    return@collect
                }
                // Remove the local copy made for the upload
                val file = FileUtils.getFileByPath(cacheNewFilePathSun)
                if (file != null) {
                    if (file.isDirectory) {
                        FileUtils.delete(file)
                    } else if (file.exists() && file.isFile) {
                        file.delete()
                    }
                }
                // After the avatar URL is saved, the image is reloaded from it and queryUserSun is
                // called with an empty callback.
                mViewModelSun.updateAvatarSun(it) {
                    mBindingSun.sivAvatar.loadUrlSun(it)
                    mViewModelSun.queryUserSun { }
                }
            }
        }
    }
}
