package com.veldatix.chatlibrary.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileInfoUtils {

    /** An empty file in the app's picture folder, named from name and the current time. */
    fun createImageFile(context: Context, packageName: String, name: String, extension: String): File {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, packageName)
        if (!dir.exists()) dir.mkdirs()
        return File.createTempFile(name + "_" + System.currentTimeMillis(), ".$extension", dir)
    }

    /** mime and size of a content uri, read from the content resolver. */
    fun getFileInfoFromUri(context: Context, uri: Uri): Map<String, Any> {
        var size = 0
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) size = it.getLong(0).toInt()
        }
        return mapOf("mime" to (context.contentResolver.getType(uri) ?: "image/jpeg"), "size" to size)
    }

    /** mime, size and path of a file uri. */
    fun getFileInfo(context: Context, uri: Uri): Map<String, Any> {
        val file = File(uri.path ?: "")
        val mime = context.contentResolver.getType(uri)
            ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "image/jpeg"
        return mapOf("mime" to mime, "size" to file.length().toInt(), "path" to file.absolutePath)
    }
}
