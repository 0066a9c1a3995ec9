/*
 * A GridLayoutManager with the given span count. Before each layout pass and each vertical scroll
 * it detaches the pinned header copy, and afterwards it attaches it again, using the same
 * positioner as the list version.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import stickyheader.ItemsProvider
import stickyheader.StickyHeaderListener

/**
 * A vertical grid whose section headers ([stickyheader.StickyHeader] rows) stay pinned at the top.
 */
class TopSnappedStickyLayoutManager(context: Context?, spanCount: Int, provider: ItemsProvider) :
    GridLayoutManager(context, spanCount) {

    private val positioner = StickyHeaderPositioner(this, provider)

    fun setHeaderAttachListener(listener: StickyHeaderListener) {
        positioner.listener = listener
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Removing the copy first means only real rows are laid out.
        positioner.detach(recycler)
        super.onLayoutChildren(recycler, state)
        if (!state.isPreLayout) positioner.attach(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        positioner.detach(recycler)
        // The copy is built again at the new scroll offset, pushed up by the next header if that
        // header has come close.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        positioner.attach(recycler)
        return scrolled
    }
}
