/*
 * Avatar view that inflates its layout into itself and fills its image either from a URL through
 * loadUrlSun or from a drawable resource id, depending on which setDataSun overload is called.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.sun.databinding.SunCustomMatchAvatarViewBinding
import com.live.sun.sun_utils.loadUrlSun

class Sun_CustomMatchAvatar : ConstraintLayout {

    private var mBindingSun : SunCustomMatchAvatarViewBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        mBindingSun = SunCustomMatchAvatarViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setDataSun( avatarUrl : String ){
        mBindingSun?.apply {
            sivAvatar?.loadUrlSun(avatarUrl)
        }
    }

    /**
     * Takes a resource id rather than a URL, and the image is set directly.
     */
    fun setDataSun( userAvatar : Int ){
        mBindingSun?.apply {
            sivAvatar?.setImageResource(userAvatar)
        }
    }

}
