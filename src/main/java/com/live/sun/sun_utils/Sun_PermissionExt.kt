/*
 * Checks camera, microphone and storage permissions with EasyPermissions and, when any are
 * missing, fills a Sun_RequestPermissionDialogFragment and passes it to showDialogFragmentSun. The
 * dialog gets a flag for each missing kind, an array of the missing permission names and a
 * description string. Which storage permissions count depends on the SDK level: from 33 on it is
 * READ_MEDIA_AUDIO, and below that it is read and write external storage. The same SDK test picks
 * both the set that is checked and the set that is requested. A settings dialog covers permanently
 * denied permissions, and top-level forms that take the activity or fragment as an argument
 * forward to the extension functions under distinct JVM names.
 */
package com.live.sun.sun_utils

import android.Manifest
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.holii.chat.R
import com.live.sun.sun_permission.Sun_RequestPermissionDialogFragment
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.R as EasyPermissionsR

/**
 * Storage set that is checked and requested below SDK 33; it is a var, so reassigning it changes
 * every later check and request.
 */
var storagePermissionsSun = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Read only inside SDK_INT >= TIRAMISU branches, as the annotation requires.
 */
@RequiresApi(33)
var storagePermissionsTiramisuSun = arrayOf(Manifest.permission.READ_MEDIA_AUDIO)


/**
 * Checks camera, microphone and storage together and gathers all missing ones into a single
 * dialog, so the user gets one request covering every missing permission.
 */
fun Activity.checkAllPermissionSun(): Boolean {
    var needCamera = false
    var needAudio = false
    var needStorage = false
    if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
        needCamera = true
    }
    if (!EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
        needAudio = true
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (!EasyPermissions.hasPermissions(this, *storagePermissionsTiramisuSun)) {
            needStorage = true
        }
    } else {
        if (!EasyPermissions.hasPermissions(this, *storagePermissionsSun)) {
            needStorage = true
        }
    }

    if (!needCamera && !needAudio && !needStorage) {
        // 有相机权限和麦克风权限，直接使用
        return true
    } else {
        // 跳转到权限请求对话框
        val desc = resources?.getString(R.string.str_request_permission_desc_camera) ?: ""
        val dialogFragment = Sun_RequestPermissionDialogFragment()
        // Permissions are added in a fixed order: camera, then microphone, then storage. For
        // example, with only the microphone and storage missing below SDK 33, the array is
        // RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE.
        val permissionArray = arrayListOf<String>()
        if (needCamera) {
            dialogFragment.requestCameraSun = true
            permissionArray.add(Manifest.permission.CAMERA)
        }
        if (needAudio) {
            dialogFragment.requestMicSun = true
            permissionArray.add(Manifest.permission.RECORD_AUDIO)
        }
        if (needStorage) {
            dialogFragment.requestStorageSun = true
            // Repeats the SDK test from the check above, so the requested storage permissions are
            // the same group that was found missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionArray.addAll(storagePermissionsTiramisuSun)
            } else {
                permissionArray.addAll(storagePermissionsSun)
            }
        }
        // The description comes from the camera description string in every case, including when
        // only the microphone or storage is missing.
        dialogFragment.permissionDescSun = desc
        val perms = permissionArray.toTypedArray()
        dialogFragment.permissionsSun = perms
        showDialogFragmentSun(dialogFragment)
        return true
    }
}

//检测麦克风和相机权限，并请求
fun Activity.checkCameraAndMicPermissionSun(): Boolean {
    // Same flow as checkAllPermissionSun without storage: each missing permission sets its flag
    // and joins the array, camera first.
    var needCamera = false
    var needAudio = false
    if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
        needCamera = true
    }
    if (!EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
        needAudio = true
    }

    if (!needCamera && !needAudio) {
        // 有相机权限和麦克风权限，直接使用
        return true
    } else {
        // 跳转到权限请求对话框
        val desc = resources?.getString(R.string.str_request_permission_desc_camera) ?: ""
        val dialogFragment = Sun_RequestPermissionDialogFragment()
        val permissionArray = arrayListOf<String>()
        if (needCamera) {
            dialogFragment.requestCameraSun = true
            permissionArray.add(Manifest.permission.CAMERA)
        }
        if (needAudio) {
            dialogFragment.requestMicSun = true
            permissionArray.add(Manifest.permission.RECORD_AUDIO)
        }
        dialogFragment.permissionDescSun = desc
        val perms = permissionArray.toTypedArray()
        dialogFragment.permissionsSun = perms
        showDialogFragmentSun(dialogFragment)
        return true
    }
}

//检测相机权限，并请求
fun Activity.checkCameraPermissionSun(): Boolean {
    // Only the camera is checked and requested; when it is already granted, no dialog is built.
    if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
        val desc = resources?.getString(R.string.str_request_permission_desc_camera) ?: ""
        val dialogFragment = Sun_RequestPermissionDialogFragment()
        val permissionArray = arrayListOf<String>()
        dialogFragment.requestCameraSun = true
        permissionArray.add(Manifest.permission.CAMERA)
        dialogFragment.permissionDescSun = desc
        val perms = permissionArray.toTypedArray()
        dialogFragment.permissionsSun = perms
        showDialogFragmentSun(dialogFragment)
        return true
    } else {
        // 有相机权限，直接使用
        return true
    }
}

//检测是否开启相机权限
fun Activity.isHadCameraPermissionSun(): Boolean {
    return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)
}

//检测是否开启麦克风权限
fun Activity.isHadMicPermissionSun(): Boolean {
    return EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)
}

fun Activity.showPermissionPermanentlyDeniedSun() {
    // Uses the app's denied title and description when they are non-empty, and falls back to the
    // EasyPermissions default title and rationale strings otherwise.
    val rationale = resources?.getString(R.string.str_common_str_perms_denied_title)
    val desc = resources?.getString(R.string.str_common_str_perms_denied_desc)
    val rationaleText = if (TextUtils.isEmpty(desc)) {
        getString(EasyPermissionsR.string.rationale_ask_again)
    } else desc

    val title = if (TextUtils.isEmpty(rationale)) {
        getString(EasyPermissionsR.string.title_settings_dialog)
    } else rationale

    // The positive button opens this app's system settings, and the result comes back to the
    // activity under request code 1.
    AppSettingsDialog.Builder(this)
            .setRationale(rationaleText)
            .setTitle(title)
            .setPositiveButton(null)
            .setNegativeButton(null)
            .setRequestCode(1)
            .build()
            .show()
}


//检测是否开启相机权限
fun Fragment.isHadCameraPermissionSun(): Boolean {
    // requireContext throws IllegalStateException if the fragment is not attached, so call this
    // only while it is attached.
    return EasyPermissions.hasPermissions(this.requireContext(), Manifest.permission.CAMERA)
}

//检测相机权限，并请求
fun Fragment.checkCameraPermissionSun() {
    // Same steps as the Activity form, but showDialogFragmentSun is called with the fragment as
    // receiver and nothing is returned.
    if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
        val desc = this.resources?.getString(R.string.str_request_permission_desc_camera) ?: ""
        val dialogFragment = Sun_RequestPermissionDialogFragment()
        val permissionArray = arrayListOf<String>()
        dialogFragment.requestCameraSun = true
        permissionArray.add(Manifest.permission.CAMERA)
        dialogFragment.permissionDescSun = desc
        val perms = permissionArray.toTypedArray()
        dialogFragment.permissionsSun = perms
        showDialogFragmentSun(dialogFragment)
    }

}

// The plain forms callers use with the activity or fragment as argument.
@JvmName("checkAllPermissionOfSun")
fun checkAllPermissionSun(activity: Activity): Boolean = activity.checkAllPermissionSun()

/**
 * Each plain form needs its own JVM name because an extension function compiles to a static method
 * that takes the receiver as its first argument, which would clash with a plain function of the
 * same name and parameter.
 */
@JvmName("checkCameraAndMicPermissionOfSun")
fun checkCameraAndMicPermissionSun(activity: Activity): Boolean = activity.checkCameraAndMicPermissionSun()

@JvmName("checkCameraPermissionOfSun")
fun checkCameraPermissionSun(activity: Activity): Boolean = activity.checkCameraPermissionSun()

/**
 * Shares its JVM name with the Activity form; the parameter types differ, so the two still compile
 * to distinct overloads.
 */
@JvmName("checkCameraPermissionOfSun")
fun checkCameraPermissionSun(fragment: Fragment) = fragment.checkCameraPermissionSun()

@JvmName("isHadCameraPermissionOfSun")
fun isHadCameraPermissionSun(activity: Activity): Boolean = activity.isHadCameraPermissionSun()

@JvmName("isHadCameraPermissionOfSun")
fun isHadCameraPermissionSun(fragment: Fragment): Boolean = fragment.isHadCameraPermissionSun()

@JvmName("isHadMicPermissionOfSun")
fun isHadMicPermissionSun(activity: Activity): Boolean = activity.isHadMicPermissionSun()

@JvmName("showPermissionPermanentlyDeniedOfSun")
fun showPermissionPermanentlyDeniedSun(activity: Activity) = activity.showPermissionPermanentlyDeniedSun()
