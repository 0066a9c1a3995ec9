/*
 * Glide helpers that load a profile picture into an ImageView, with the same placeholder drawable
 * shown while the request runs and when it fails. Glide.with(this) ties each request to the
 * Context's lifecycle. The listener variant passes Glide's outcome to one of two callbacks, and
 * both return false, so Glide still sets the loaded image or the error drawable itself.
 */
package com.veldatix.android.core.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veldatix.android.R

/**
 * Loads the photographer's picture into the banner, with the profile placeholder while loading and
 * on error.
 */
fun Context.displayProfilePictureBanner(url: String, imageView: ImageView) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.profile_placeholder)
        .error(R.drawable.profile_placeholder)
        .into(imageView)
}

/**
 * As displayProfilePictureBanner, and tells the caller whether the picture loaded.
 */
fun Context.displayProfilePictureBannerWithListener(
    url: String?,
    imageView: ImageView,
    onLoadSuccess: () -> Unit,
    onLoadError: () -> Unit
) {
    // Unlike displayProfilePictureBanner, url may be null here.
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.profile_placeholder)
        .error(R.drawable.profile_placeholder)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
            ): Boolean {
                onLoadError()
                // Returning false lets Glide go on and show the error drawable. Returning true
                // would leave that to this listener.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?, target: Target<Drawable>?,
                dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                onLoadSuccess()
                // Returning false lets Glide put the drawable into imageView as usual after the
                // callback runs.
                return false
            }
        })
        .into(imageView)
}
