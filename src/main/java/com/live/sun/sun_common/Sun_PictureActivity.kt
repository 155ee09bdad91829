/*
 * Shows a single image whose address arrives in the "picUrl" intent extra, loaded into the image
 * view through the loadUrlSun extension when the view is initialised.
 */
package com.live.sun.sun_common

import com.live.sun.databinding.SunActivityPictureBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_utils.loadUrlSun

class Sun_PictureActivity : Sun_BaseActivity<SunActivityPictureBinding>(){

    private var picUrlSun: String? = null

    override fun initViewSun() {
        super.initViewSun()
        picUrlSun = intent.getStringExtra("picUrl")
        mBindingSun.ivPicture.loadUrlSun(picUrlSun)
    }


}
