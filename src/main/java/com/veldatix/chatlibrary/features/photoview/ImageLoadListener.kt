/*
 * Glide listener for the still-image load in the photo viewer. It hides the progress bar whether
 * the load succeeds or fails. Only after a bitmap arrives does it make the given image view
 * clickable. A click asks the activity to request storage permission and save the image from the
 * same URL. Both callbacks return false, so Glide still applies the result or the error to its
 * target.
 */
package com.veldatix.chatlibrary.features.photoview

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener(
    private val progressBar: ProgressBar,
    private val imageView: ImageView,
    private val activity: PhotoViewerActivity,
    private val url: String
): RequestListener<Bitmap> {

    companion object {
        fun onImageClicked(activity: PhotoViewerActivity, url: String, view: View) {
            // ask for storage permission, then save the image
            activity.requestPermissionAndSave(
                url
            )
        }
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        progressBar.visibility = View.GONE
        // The click is bound only on success, so a failed load leaves no save action.
        imageView.setOnClickListener { onImageClicked(activity, url, it) }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        progressBar.visibility = View.GONE
        return false
    }

}
