/*
 * True at the end: extent 800 plus offset 1200 meets range 2000.
 */
package com.veldatix.android.core.extension

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.isBottom(): Boolean {
    return computeVerticalScrollExtent() + computeVerticalScrollOffset() >= computeVerticalScrollRange()
}
