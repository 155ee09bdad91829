/*
 * Inflates its VB binding in onCreateView and releases it in onDestroyView. In onViewCreated it
 * calls the hooks in the order args, view, data, observe, listener, and args runs only when
 * arguments exist.
 */
package com.live.sun.sun_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.live.sun.sun_utils.inflateBinding

abstract class Sun_BaseFragment<VB:ViewBinding> : Fragment() {

   private var _bindingSun: VB? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, since the
     * backing field is null then.
     */
    val mBindingSun: VB
        get() = _bindingSun!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingSun = inflateBinding(this, inflater, container, false)
        return mBindingSun.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be freed while the fragment instance lives
        // on.
        _bindingSun = null
    }

    open fun initArgsSun(arguments: Bundle) {}

    open fun initViewSun() {}

    open fun initObserveSun() {}

    open fun initListenerSun() {}

    open fun initDataSun() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let{
            initArgsSun(it)
        }
        initViewSun()
        initDataSun()
        initObserveSun()
        initListenerSun()
    }
}
