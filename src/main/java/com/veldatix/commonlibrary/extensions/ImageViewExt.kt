/*
 * Loads a file into this ImageView through Glide as a center-cropped bitmap.
 */
package com.veldatix.commonlibrary.extensions

import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.File

fun ImageView.load(file: File) {
    Glide.with(context).asBitmap().load(file).centerCrop().into(this)
}
