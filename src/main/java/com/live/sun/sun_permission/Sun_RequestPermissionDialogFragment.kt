/*
 * A dialog, anchored to the bottom, that shows which permissions are about to be asked for and
 * then starts the request through EasyPermissions. Before showing it, callers set permissionsSun,
 * the three flags and an optional description. initDataSun uses the flags to show or hide the
 * camera, microphone and storage rows. Tapping request does one of three things: reports an
 * immediate grant, shows the library's rationale dialog, or asks the system directly. The dialog
 * then dismisses itself, and results that reach this fragment are passed to EasyPermissions, whose
 * callbacks here only log.
 */
package com.live.sun.sun_permission

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import com.live.sun.databinding.SunDialogRequestPermissionBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import pub.devrel.easypermissions.helper.PermissionHelper
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.R

class Sun_RequestPermissionDialogFragment : Sun_BaseDialogFragment<SunDialogRequestPermissionBinding>(true),
    EasyPermissions.PermissionCallbacks {

    /**
     * Must be assigned before the request button is tapped, or reading it throws.
     */
    lateinit var permissionsSun:Array<String>
    var requestCameraSun = false
    var requestMicSun = false
    var requestStorageSun = false
    /**
     * When this is empty, the library's default rationale text is used instead.
     */
    var permissionDescSun = ""

    companion object {
        /**
         * This code is passed to every EasyPermissions call so that results can be matched to this
         * request.
         */
        const val REQUEST_CODE = 1
    }

    override fun initViewSun() {

    }

    override fun initDataSun() {
        mBindingSun.ll1.visibility = if (requestCameraSun) View.VISIBLE else View.GONE
        mBindingSun.ll3.visibility = if (requestMicSun) View.VISIBLE else View.GONE
        mBindingSun.ll2.visibility = if (requestStorageSun) View.VISIBLE else View.GONE
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBindingSun.tvRequest.setOnClickListener {
            // The cast throws if the dialog's context is not an Activity, and the helper wraps
            // that activity rather than this fragment.
            val activity = context as Activity
            // A copy is taken so that later changes to permissionsSun don't alter this request.
            val perms = permissionsSun.copyOf()
            val permissionManager = PermissionHelper.newInstance(activity)
            val rationale = permissionDescSun.ifEmpty { permissionManager.context.getString(R.string.rationale_ask) }
            val positive = permissionManager.context.getString(android.R.string.ok)
            val negative = permissionManager.context.getString(android.R.string.cancel)
            // Already granted: report the result at once; otherwise show the rationale or ask directly
            if (EasyPermissions.hasPermissions(permissionManager.context, *perms)) {
                // Builds an all-granted result for the helper's host so its callbacks run as they
                // would after a real grant; for example, two permissions yield [GRANTED, GRANTED].
                EasyPermissions.onRequestPermissionsResult(
                    REQUEST_CODE,
                    perms,
                    IntArray(perms.size) { PackageManager.PERMISSION_GRANTED },
                    permissionManager.host
                )
            } else if (perms.any { permissionManager.shouldShowRequestPermissionRationale(it) }) {
                permissionManager.showRequestPermissionRationale(rationale, positive, negative, -1, REQUEST_CODE, *perms)
            } else {
                permissionManager.directRequestPermissions(REQUEST_CODE, *perms)
            }
            // The dialog is dismissed as soon as the request starts, so it is already gone when
            // any result or rationale answer arrives.
            dismissAllowingStateLoss()
        }

    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d("TAG", "onPermissionsDenied: ")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.d("TAG", "onPermissionsGranted: ")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results reach this fragment's callbacks as well as the base handling.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
