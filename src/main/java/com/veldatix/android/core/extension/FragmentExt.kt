/*
 * Extension helpers that throw IllegalStateException for a detached fragment instead of returning
 * null, show or hide the soft keyboard through the activity's InputMethodManager, and stretch a
 * dialog window to full width.
 */
package com.veldatix.android.core.extension

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Throws rather than returning null, so callers always get a non-null Context.
 */
fun Fragment.getSafeContext() =
    this.context ?: throw IllegalStateException("Fragment not attached")

fun Fragment.getSafeActivity() =
    this.activity ?: throw IllegalStateException("Fragment not attached")

fun Fragment.showKeyboard() {
    // A fragment that is not added returns quietly before any lookup can throw, and the keyboard
    // is only toggled while the activity has a focused view.
    if (!this.isAdded) return
    val activity = this.activity ?: throw IllegalStateException("Fragment not attached")
    if (activity.currentFocus != null) {
        val currentActivity = this.activity ?: throw IllegalStateException("Fragment not attached")
        (currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }
}

fun Fragment.hideKeyboard() {
    if (!this.isAdded) return
    val activity = this.activity ?: throw IllegalStateException("Fragment not attached")
    activity.currentFocus?.let {
        val currentActivity = this.activity ?: throw IllegalStateException("Fragment not attached")
        val inputMethodManager =
            currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding needs the focused view's window token, so with no focused view nothing happens.
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun DialogFragment.setDialogLayout() {
    this.dialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
