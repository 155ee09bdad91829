/*
 * Shows the VIP center screen. Each time it resumes, it fills in the user's avatar, nickname and
 * VIP expiry date from Sun_UserManager. The subscribe and renew buttons both open Sun_VipActivity.
 * During data setup it clears the goRechargeByLuckiestSun flag held by Sun_AppManager.
 */
package com.live.sun.sun_mine.sun_activity

import android.content.Intent
import com.holii.chat.R
import com.live.sun.databinding.SunActivityVipCenterBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.loadUrlSun

class Sun_VIPCenterActivity : Sun_BaseActivity<SunActivityVipCenterBinding>() {

    /**
     * Resets the shared flag on Sun_AppManager each time this screen runs its data setup.
     */
    override fun initDataSun() {
        super.initDataSun()
        Sun_AppManager.goRechargeByLuckiestSun = false
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvSubscribe.setOnClickListener {
            startActivity(Intent(this, Sun_VipActivity::class.java))
        }
        mBindingSun.tvRenew.setOnClickListener {
            startActivity(Intent(this, Sun_VipActivity::class.java))
        }
    }

    /**
     * All views are bound here, not in initDataSun, so the user and account fields are read again
     * each time the screen comes back to the front, including on return from Sun_VipActivity.
     */
    override fun onResume() {
        super.onResume()
        mBindingSun.apply {
            tvTitleCenter.text = resources?.getString(R.string.str_holii_vip)
            ivBack.setOnClickListener { finish() }
            sivAvatar.loadUrlSun(Sun_UserManager.userInfoSun?.headImg)
            tvUsername.text = Sun_UserManager.userInfoSun?.nickname
            // Shows only the date part of the VIP expiry time
            tvTime.text = resources?.getString(R.string.str_mine_vip_center_formatter_time)?.format(
                Sun_UserManager.accountInfoSun?.vipExpire?.split(" ")?.get(0)
            )
        }
    }
}
