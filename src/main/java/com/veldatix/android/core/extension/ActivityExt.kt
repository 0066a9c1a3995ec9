/*
 * Extension helpers for a Context or Activity: short toasts, tinting a drawable with a colour
 * resource, and status-bar styling. Each status-bar function reads the decor view's current
 * systemUiVisibility and adds or clears only its own bits, so the functions can be combined.
 * setTranparentStatusBar sets its layout flags first and then goes through setStatusBar to paint
 * the bar transparent.
 */
package com.veldatix.android.core.extension

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.showShortToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * This overload takes a string resource id, which the Context resolves to text before the toast is
 * shown.
 */
fun Context.showShortToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Tints the drawable with the colour resource; a null drawable is left alone.
 */
fun Context.setColorFilter(drawable: Drawable?, @ColorRes color: Int) {
    // The resource is resolved to a colour int first. SRC_ATOP keeps the drawable's own alpha and
    // paints that colour over its visible pixels.
    drawable?.colorFilter =
        PorterDuffColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
}

/**
 * color is a ready ARGB int such as Color.TRANSPARENT, not a resource id as in setColorFilter.
 */
fun Activity.setStatusBar(color: Int) {
    // The window must draw the system bar backgrounds, or the statusBarColor set next has no
    // effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/**
 * Dark icons, for a light status bar.
 */
@Suppress("DEPRECATION")
fun Activity.setLightStatusBar() {
    val decorView = window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * Light icons, for a dark status bar.
 */
@Suppress("DEPRECATION")
fun Activity.setDarkStatusBar() {
    val decorView = window.decorView
    // AND with the inverted flag clears only the light-status-bar bit. For example, 0x2000 or
    // 0x400 becomes 0x400.
    decorView.systemUiVisibility = decorView.systemUiVisibility and
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

/**
 * The content is drawn under a transparent status bar.
 */
@Suppress("DEPRECATION")
fun Activity.setTranparentStatusBar() {
    val decorView = window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility or
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content extend under the status bar. OR
        // keeps any light-icon bit that is already set.
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    setStatusBar(Color.TRANSPARENT)
}
