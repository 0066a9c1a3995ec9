/*
 * Glide target that receives the downloaded bitmap and inserts it into the device's shared image
 * collection through MediaStore, with a fixed title and description. A toast confirms the save
 * only when insertImage returns a non-null result, and nothing is shown otherwise.
 */
package com.veldatix.chatlibrary.features.photoview

import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.Toast
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.veldatix.chatlibrary.ChatStrings

internal class ImageSaveTarget(
    private val activity: PhotoViewerActivity
): SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val savedUri = MediaStore.Images.Media.insertImage(
            activity.contentResolver, resource,
            "VeldaTix","Chat Image Save"
        )
        if (savedUri != null) {
            Toast.makeText(activity, ChatStrings.image_saved, Toast.LENGTH_SHORT).show()
        }
    }
}
