/*
 * Loads two user flags and starts file uploads for the view models built on this base.
 * userCheckSun reads or fetches the robot-message flag into Sun_UserManager, then hands the
 * caller's callback to auditSwitchSun. auditSwitchSun settles the pay switch the same way and then
 * runs the callback.
 */
package com.live.sun.sun_base

import androidx.lifecycle.ViewModel
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.mineService
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun_OssUtil
import com.live.sun.sun_utils.request
import java.io.File

open class Sun_BaseViewModel: ViewModel() {

    /**
     * A cached 0 counts as unset, so a fetched pay switch of 0 is fetched again on every call. A
     * nonzero value is reused without a request.
     */
    private fun auditSwitchSun(function: (() -> Unit)?){
        Sun_MMKVUtils.getInstance().getInt("auditSwitch", 0).let { auditSwitch ->
            if(auditSwitch == 0){
                request({ mineService.auditSwitchSun() }, { data ->
                    Sun_UserManager.paySwitchSun = data?.paySwitch ?: 0
                    Sun_MMKVUtils.getInstance().putInt("auditSwitch", Sun_UserManager.paySwitchSun)
                    function?.invoke()
                })
            }else{
                Sun_UserManager.paySwitchSun = auditSwitch
                function?.invoke()
            }
        }
    }

    fun uploadConfigSun(file: File?){

        // A missing file returns without emitting on uploadFinishFlowSun.
        if(file == null || file.exists() == false){
            return
        }
        // Product id is read once, before the request starts
        var productId = Sun_Config.imageProductId
        request({ Sun_OssUtil.uploadConfigSun(file.name, productId) }, {
            Sun_OssUtil.ossConfigSun = it
            // Only the "aws" type starts an upload here. Other types just store the config.
            if(it?.ossType == "aws"){
                Sun_OssUtil.uploadFileAwsSun(file.absolutePath, it!!)
            }
        }, onError = {
            Sun_OssUtil.uploadFinishFlowSun.emit("")
        })
    }

    fun userCheckSun(function: (() -> Unit)? = null){
        // Only a cached false triggers a fetch. A stored true sets isWhiteSun with no request.
        if(!Sun_MMKVUtils.getInstance().getBoolean("showRobotMsg", false)) {
            request({
                mineService.userBlacklistFunctionSun()
            }, {
                Sun_UserManager.isWhiteSun = it?.showRobotMsg ?: false
                Sun_MMKVUtils.getInstance().putBoolean("showRobotMsg", Sun_UserManager.isWhiteSun)
                auditSwitchSun(function)
            })
        }else{
            Sun_UserManager.isWhiteSun = true
            auditSwitchSun(function)
        }
    }

}
