/*
 * Builds camera-capture intents, decodes bitmaps, turns saved photos upright from their EXIF
 * orientation and tells the media scanner about new files.
 */
package com.veldatix.chatlibrary.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.veldatix.commonlibrary.utils.FileUtils
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream

object MediaFileUtils {

    /** A camera intent that writes its photo into file, shared through the app's file provider. */
    fun getCameraIntent(context: Context, file: File): Intent {
        // The camera app writes its photo through this uri, so it needs the write grant added
        // below.
        val uri = FileUtils.createTemporaryUri(context, file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    fun decodeBitmap(descriptor: FileDescriptor?): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(descriptor)
    }

    /** Turns the picture at path upright as its EXIF orientation says, and drops the tag. */
    fun rotateImageIfRequired(path: String) {
        val exif = ExifInterface(path)
        // Only the three plain rotations are handled; normal, missing or mirrored orientations
        // leave the file as it is.
        val degrees = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return
        }
        // A file that cannot be decoded is left unchanged.
        val source = BitmapFactory.decodeFile(path) ?: return
        val matrix = Matrix().apply { postRotate(degrees) }
        // filter true smooths the rotated pixels; at 90 or 270 degrees the width and height swap.
        val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        // The file is rewritten in place as a JPEG at quality 90.
        FileOutputStream(path).use { rotated.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    fun addToGallery(context: Context, uri: Uri) {
        // Asks the media scanner to index the file behind uri, so that gallery apps list it.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }
}
