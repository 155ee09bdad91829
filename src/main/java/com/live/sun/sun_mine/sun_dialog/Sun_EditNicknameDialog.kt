/*
 * Lets the user edit the nickname passed in the "nickname" argument and returns a non-empty result
 * through the callback registered with onSubmitSun. An empty field shows a toast and keeps the
 * dialog open.
 */
package com.live.sun.sun_mine.sun_dialog

import android.os.Bundle
import com.holii.chat.R
import com.live.sun.databinding.SunDialogEditNicknameBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_utils.toast

class Sun_EditNicknameDialog : Sun_BaseDialogFragment<SunDialogEditNicknameBinding>() {
    /**
     * Stays null unless onSubmitSun is called, and then submitting only dismisses.
     */
    private var submitSun: ((String) -> Unit)? = null
    private var nicknameSun: String? = null

    override fun initArgsSun(bundle: Bundle?) {
        super.initArgsSun(bundle)
        nicknameSun = bundle?.getString("nickname")
    }

    override fun initViewSun() {
        mBindingSun.etNickname.setText(nicknameSun)

        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initDataSun() {}

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvRequest.setOnClickListener {
            val nickname = mBindingSun.etNickname.text.toString()
            // Only emptiness is checked, so a name of spaces such as " " is still submitted.
            if (nickname.isEmpty()) {
                toast(resources.getString(R.string.str_toast_edit_empty_nickname))
                return@setOnClickListener
            }
            submitSun?.invoke(nickname)
            dismissAllowingStateLoss()
        }
    }

    fun onSubmitSun(submit: (String) -> Unit) {
        this.submitSun = submit
    }
}
