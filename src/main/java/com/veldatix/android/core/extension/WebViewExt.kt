package com.veldatix.android.core.extension

import android.content.Context
import androidx.fragment.app.Fragment
import com.veldatix.android.presentation.ui.webview.WebviewActivity

/**
 * Opens the url in the app's web view screen.
 */
fun Context.displayWebView(url: String) {
    WebviewActivity.open(this, url)
}

fun Fragment.displayWebView(url: String) {
    WebviewActivity.open(context, url)
}
