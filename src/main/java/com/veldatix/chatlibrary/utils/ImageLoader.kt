/*
 * Wraps Glide requests for chat images: plain, circular, rounded and GIF loads into an ImageView,
 * plus a bitmap load into any target. The loads that take a placeholder build their request
 * options through options. The overloads with a nullable context return without loading when it is
 * null.
 */
package com.veldatix.chatlibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Glide loads for the chat screens. A placeholder of 0 means none.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView) = loadImage(context, url, imageView, 0)

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView, placeholder: Int) {
        // With a null context Glide is never called, so the view keeps whatever it already shows.
        context ?: return
        Glide.with(context).load(url).apply(options(placeholder)).into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView, listener: RequestListener<Bitmap>) {
        // The listener gets the decoded bitmap or the failure before the view is updated.
        Glide.with(context).asBitmap().load(url).listener(listener).into(imageView)
    }

    /** thumbnailUrl is shown while the animation loads. */
    @JvmStatic
    fun loadGif(context: Context, url: String?, imageView: ImageView, thumbnailUrl: String?) {
        // The thumbnail request runs alongside the main one, and its frame is shown until the full
        // GIF is ready.
        Glide.with(context).asGif().load(url)
            .thumbnail(Glide.with(context).asGif().load(thumbnailUrl))
            .into(imageView)
    }

    @JvmStatic
    fun loadGif(context: Context, url: String?, imageView: ImageView, listener: RequestListener<GifDrawable>) {
        Glide.with(context).asGif().load(url).listener(listener).into(imageView)
    }

    @JvmStatic
    fun loadAvatar(context: Context, url: String?, imageView: ImageView, placeholder: Int) =
        loadCircleImage(context, url, imageView, placeholder)

    @JvmStatic
    fun loadProfileImage(context: Context, url: String?, imageView: ImageView, placeholder: Int) =
        loadCircleImage(context, url, imageView, placeholder)

    @JvmStatic
    fun loadCircleImage(context: Context?, url: String?, imageView: ImageView, placeholder: Int) {
        context ?: return
        Glide.with(context).load(url).apply(options(placeholder).circleCrop()).into(imageView)
    }

    @JvmStatic
    fun loadRoundedImage(context: Context?, url: String?, imageView: ImageView, placeholder: Int) {
        context ?: return
        // RoundedCorners takes its radius in pixels, so 16 is not scaled by screen density.
        Glide.with(context).load(url).apply(options(placeholder).transform(RoundedCorners(16))).into(imageView)
    }

    /** Loads the full-size bitmap into target, e.g. to save it. */
    @JvmStatic
    fun downloadImage(context: Context, url: String?, target: Target<Bitmap>) {
        Glide.with(context).asBitmap().load(url).into(target)
    }

    private fun options(placeholder: Int) =
        if (placeholder != 0) RequestOptions().placeholder(placeholder).error(placeholder) else RequestOptions()
}
