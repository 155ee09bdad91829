/*
 * Wraps each profile, album, feedback, phone and account call from mineService in request, passing
 * a block that makes the call and a block that receives its result. Where a result changes the
 * user's data, the local copy in Sun_UserManager, Sun_AppConfig or Sun_IMManager is updated before
 * the caller's callback runs, so the callback already sees the new values.
 */
package com.live.sun.sun_mine.sun_viewmodel

import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_AlbumBean
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.Sun_UserInfo
import com.live.sun.sun_mine.mineService
import com.live.sun.sun_utils.request

class Sun_MineViewModel : Sun_BaseViewModel() {

    fun queryUserSun(success: (Sun_UserInfo) -> Unit) {
        request({
            mineService.queryUserSun()
        }, {
            // Caches the fetched profile; the nickname and birthday updates below patch this
            // cached object rather than fetching it again.
            Sun_UserManager.userInfoSun = it
            success(it)
        })
    }

    fun updateNicknameSun(nickname: String, success: () -> Unit) {
        request({
            mineService.updateUserSun(nickname = nickname)
        }, {
            // If no profile has been cached yet, the safe call skips this update and the local
            // copy stays null.
            Sun_UserManager.userInfoSun?.nickname = nickname
            success()
        })
    }

    fun updateAgeSun(birthday: String, success: () -> Unit) {
        request({
            mineService.updateUserSun(birthday = birthday)
        }, {
            Sun_UserManager.userInfoSun?.birthday = birthday
            success()
        })
    }

    fun updateLangSun(lang: String, success: () -> Unit) {
        request({
            mineService.updateUserSun(lang = lang)
        }, {
            // The language is stored in Sun_AppConfig, not in the cached profile.
            Sun_AppConfig.langSun = lang
            success()
        })
    }

    fun updateAvatarSun(avatar: String?, success: () -> Unit) {
        request({
            // A null avatar is passed through to the service as headImg.
            mineService.updateUserSun(headImg = avatar)
        }, {
            // Instead of patching the cached profile, this refreshes the user info that
            // Sun_IMManager holds.
            Sun_IMManager.setMineUserInfoSun()
            success()
        })
    }

    fun albumUpdateSun(deleteId: String?, newAddress: String?, success: () -> Unit) {
        request({
            // One call carries both an album entry to delete and an address to add, and either may
            // be null.
            mineService.albumUpdateSun(deleteId, newAddress)
        }, {
            success()
        })
    }

    fun albumListSun(success: (List<Sun_AlbumBean>) -> Unit) {
        request({
            mineService.albumListSun()
        }, {
            success(it)
        })
    }

    fun feedbackCreateSun(type: Int, content: String, source: Int, email: String?, success: () -> Unit) {
        request({
            mineService.feedbackCreateSun(type, content, source, email)
        }, {
            success()
        })
    }

    fun sendCodeSun(phone: String, zone: String, success: () -> Unit) {
        request({
            mineService.sendCodeSun(phone, zone)
        }, {
            success()
        })
    }

    fun bindingPhoneSun(phone: String, zone: String, code: String, success: () -> Unit) {
        request({
            mineService.bindingPhoneSun(phone, zone, code)
        }, {
            success()
        })
    }

    // success also runs when the request fails
    fun deleteAccountSun(success: () -> Unit) {
        request({
            mineService.deleteAccountSun()
        }, {
            success()
        }, onError = {
            success()
        })
    }

}
