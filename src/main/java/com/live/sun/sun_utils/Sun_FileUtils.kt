package com.live.sun.sun_utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.blankj.utilcode.util.Utils
import java.io.File

object Sun_FileUtils {

    /**
     * The file behind a picked [uri]: a file:// uri gives its file; a content:// uri is copied
     * into the cache dir under its display name. Null when it cannot be read.
     */
    fun getFileSun(context: Context, uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }?.takeIf { it.exists() }
        }
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val name = displayNameSun(context, uri)?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "pick_${System.currentTimeMillis()}"
        val path = getFilePathAfterCopySun(uri, name, context.cacheDir.absolutePath + File.separator, false)
        return path?.let { File(it) }
    }

    /**
     * Copies the content of [uri] to [localPath] + [fileName] and returns that path, or null when
     * the copy fails. With [keepExistingSun] an existing target file is returned without copying.
     */
    fun getFilePathAfterCopySun(uri: Uri, fileName: String, localPath: String, keepExistingSun: Boolean): String? {
        val target = File(localPath, fileName)
        if (keepExistingSun && target.exists()) return target.absolutePath
        return try {
            target.parentFile?.mkdirs()
            val input = Utils.getApp().contentResolver.openInputStream(uri) ?: return null
            input.use { ins -> target.outputStream().use { ins.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun displayNameSun(context: Context, uri: Uri): String? =
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
}
