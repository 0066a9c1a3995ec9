package com.veldatix.android.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import stickyheader.ItemsProvider
import stickyheader.StickyHeader

/**
 * A vertical list whose section header (an item marked StickyHeader) stays drawn at the top while
 * the rows of its section scroll under it; the next header pushes it up.
 */
class StickyLinearLayoutManager(
    context: Context,
    private val itemsProvider: ItemsProvider
) : LinearLayoutManager(context) {

    private val headerDecoration = object : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val first = findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return
            val items = itemsProvider.currentItems()
            val headerPosition = (first downTo 0).firstOrNull { it < items.size && items[it] is StickyHeader } ?: return
            val header = headerView(parent, headerPosition)
            // The next header in view pushes the pinned one up as it reaches it.
            var offset = 0
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position > headerPosition && position < items.size && items[position] is StickyHeader && child.top < header.height) {
                    offset = child.top - header.height
                    break
                }
            }
            canvas.save()
            canvas.translate(0f, offset.toFloat())
            header.draw(canvas)
            canvas.restore()
        }
    }

    private fun headerView(parent: RecyclerView, position: Int): View {
        val adapter = parent.adapter!!
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        val view = holder.itemView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED), 0,
                view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(headerDecoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(headerDecoration)
        super.onDetachedFromWindow(view, recycler)
    }
}
