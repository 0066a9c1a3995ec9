/*
 * Works through two calls around each layout or scroll. detach removes and recycles the pinned
 * copy so that the layout manager sees only real rows. attach then builds the copy again from the
 * rows now on screen and the provider's item list. report keeps track of which header position is
 * pinned and tells the listener only when that position changes.
 */
package com.veldatix.android.presentation.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import stickyheader.ItemsProvider
import stickyheader.StickyHeader
import stickyheader.StickyHeaderListener

/**
 * Pins the header of the section at the top of a vertical list. The pinned copy is an extra child
 * that the layout manager takes away before each layout or scroll and puts back after it, pushed
 * up by the next header as that one arrives.
 */
internal class StickyHeaderPositioner(
    private val layoutManager: RecyclerView.LayoutManager,
    private val provider: ItemsProvider
) {
    var listener: StickyHeaderListener? = null
    private var headerView: View? = null
    private var headerPosition = RecyclerView.NO_POSITION

    /**
     * Must run before the layout manager lays out or scrolls, so that the pinned copy isn't
     * counted as a row.
     */
    fun detach(recycler: RecyclerView.Recycler) {
        headerView?.let { layoutManager.removeAndRecycleView(it, recycler) }
        headerView = null
    }

    fun attach(recycler: RecyclerView.Recycler) {
        val items = provider.currentItems()
        val top = layoutManager.paddingTop
        var firstPosition = RecyclerView.NO_POSITION
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val position = layoutManager.getPosition(child)
            // Finds the lowest adapter position among rows that still reach below the top padding,
            // which is the first row at least partly visible.
            if (layoutManager.getDecoratedBottom(child) > top && (firstPosition == RecyclerView.NO_POSITION || position < firstPosition)) {
                firstPosition = position
            }
        }
        // Walks back from that row to the nearest StickyHeader item. A row past the end of the
        // provider's list, or no header at or above that row, leaves nothing to pin.
        val position = if (firstPosition == RecyclerView.NO_POSITION || firstPosition >= items.size) RecyclerView.NO_POSITION
        else (firstPosition downTo 0).firstOrNull { items[it] is StickyHeader } ?: RecyclerView.NO_POSITION
        val ownView = if (position == RecyclerView.NO_POSITION) null else layoutManager.findViewByPosition(position)
        // When the header's own row is on screen with its top at or below the top padding, the
        // header is already fully in place, so no copy is pinned.
        if (position == RecyclerView.NO_POSITION || (ownView != null && layoutManager.getDecoratedTop(ownView) >= top)) {
            report(null, RecyclerView.NO_POSITION)
            return
        }
        val view = recycler.getViewForPosition(position)
        // Added last, the copy is drawn above the rows it covers.
        layoutManager.addView(view)
        layoutManager.measureChildWithMargins(view, 0, 0)
        val height = layoutManager.getDecoratedMeasuredHeight(view)
        val nextHeader = (position + 1 until items.size).firstOrNull { items[it] is StickyHeader }
        val nextTop = nextHeader?.let { layoutManager.findViewByPosition(it) }?.let { layoutManager.getDecoratedTop(it) }
        // Pushes the copy up as the next header arrives. Example: with top 0, height 100 and the
        // next header's top at 60, the offset is -40, so the copy spans -40 to 60 and ends where
        // the next header begins.
        val offset = if (nextTop != null && nextTop < top + height) nextTop - top - height else 0
        layoutManager.layoutDecoratedWithMargins(
            view, layoutManager.paddingLeft, top + offset,
            layoutManager.paddingLeft + layoutManager.getDecoratedMeasuredWidth(view), top + offset + height
        )
        headerView = view
        report(view, position)
    }

    private var reportedView: View? = null

    private fun report(view: View?, position: Int) {
        // At the same position as before, the listener gets no callbacks, even though the view may
        // be a new one.
        if (position == headerPosition) return
        reportedView?.let { listener?.onHeaderDetached(it, headerPosition) }
        headerPosition = position
        reportedView = view
        if (view != null) listener?.onHeaderAttached(view, position)
    }
}
