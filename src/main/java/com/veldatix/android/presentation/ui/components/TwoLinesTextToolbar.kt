package com.veldatix.android.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import app.widget.styles.ViewIds

class TwoLinesTextToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setTitles(title: String, subTitle: String) {
        (getCachedView(ViewIds.tv_title) as TextView?)?.setTextOrHide(title)
        (getCachedView(ViewIds.tv_subtitle) as TextView?)?.setTextOrHide(subTitle)
    }

    /**
     * Hiding is one-way: a later non-empty text sets the text but leaves the view GONE.
     */
    private fun TextView.setTextOrHide(s: String?) {
        if (s == null || s == "") {
            visibility = GONE
        } else {
            text = s
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    private fun getCachedView(@IdRes id: Int): View? {
        // The early return skips caching, so a missing id is looked up again on every call.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

}
