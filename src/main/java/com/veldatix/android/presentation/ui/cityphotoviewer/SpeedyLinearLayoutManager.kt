/*
 * Provides a LinearLayoutManager whose smoothScrollToPosition starts a SpeedScroller aimed at the
 * requested position. The scroll speed is set only by the screen density.
 */
package com.veldatix.android.presentation.ui.cityphotoviewer

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {}

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = SpeedScroller(recyclerView.context)
        smoothScroller.targetPosition = position

        startSmoothScroll(smoothScroller)
    }

    class SpeedScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel. At 480 dpi this is about 0.104, so a 1000 px travel takes
            // about 105 ms.
            return 50f / displayMetrics.densityDpi
        }
    }

    companion object
}
