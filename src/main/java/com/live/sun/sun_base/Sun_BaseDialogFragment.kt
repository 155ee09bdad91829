package com.live.sun.sun_base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.holii.chat.R
import com.live.sun.sun_utils.inflateBinding

/**
 * Base of the app's dialogs. The binding is the first type argument and is inflated by
 * reflection, as in Sun_BaseFragment. isBottomSun = true makes a full-width sheet at the bottom
 * (theme BottomSheetDialog, slides in); otherwise the dialog is centred (ActionSheetDialogStyle,
 * scales in).
 */
abstract class Sun_BaseDialogFragment<VB : ViewBinding>(private val isBottomSun: Boolean = false) :
    DialogFragment() {

    private var _bindingSun: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val mBindingSun: VB
        get() = _bindingSun!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, if (isBottomSun) R.style.BottomSheetDialog else R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingSun = inflateBinding(this, inflater, container, false)
        return mBindingSun.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgsSun(arguments)
        initViewSun()
        initDataSun()
        initListenerSun()
    }

    override fun onStart() {
        // Before super.onStart shows the dialog, so the window settings apply to the first show.
        initStyleSun(dialog?.window)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _bindingSun = null
    }

    /**
     * Window look: transparent background, and for a bottom dialog full width at the bottom.
     * Subclasses call super first and then adjust.
     */
    open fun initStyleSun(window: Window?) {
        window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        if (isBottomSun) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun initArgsSun(bundle: Bundle?) {}

    open fun initViewSun() {}

    open fun initDataSun() {}

    open fun initListenerSun() {}

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }
}
