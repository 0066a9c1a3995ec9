package com.veldatix.android.presentation.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

/**
 * Reads what the content resolver knows of a content URI: "path" (the file path on storage, below
 * API 29), "name" and "size". A column the provider doesn't have is left out of the map.
 */
object ContentUriResolver {

    fun resolve(context: Context, uri: Uri): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        if (uri.scheme == "file") {
            uri.path?.let { result["path"] = it }
            return result
        }
        @Suppress("DEPRECATION")
        val columns = arrayOf(MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        context.contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                columns.zip(listOf("path", "name", "size")).forEach { (column, key) ->
                    val index = cursor.getColumnIndex(column)
                    if (index >= 0 && !cursor.isNull(index)) {
                        result[key] = if (key == "size") cursor.getLong(index) else cursor.getString(index)
                    }
                }
            }
        }
        return result
    }
}
