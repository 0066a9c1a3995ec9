/*
 * Gives grid items a thin border-width gap on every side and a wider spacing on each side that
 * faces the outer edge of the list. getItemOffsets reads the item's span size and span index from
 * the layout manager, and applyOffsets then asks four edge tests which sides to widen. The tests
 * swap formulas with orientation, because the span axis runs across in a vertical list and down in
 * a horizontal one. Orientation is read once into a field that all the tests share.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.veldatix.android.R

class GridItemDecoration constructor(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * -1 means the orientation is not read yet; the first getItemOffsets call fills it in, and a
     * later change to the layout manager's orientation is not seen.
     */
    private var orientation = -1
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
    private val borderWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_1dp)
    /**
     * Fixed at three; all the span math uses this value, not the span count set on the layout
     * manager.
     */
    private val spanCount = 3

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == -1) {
            orientation = getOrientation2(parent)
        }

        val childCount = parent.layoutManager?.itemCount
        val position = parent.getChildAdapterPosition(view)
        val spanSize = getSpanSize(parent, position)
        val spanIndex = getSpanIndex(parent, position)

        // The count is null when there is no layout manager, and then no offsets are applied.
        if (childCount != null) {
            applyOffsets(outRect, parent, childCount, position, spanSize, spanIndex)
        }
    }

    /**
     * GridLayoutManager is matched before LinearLayoutManager, which it extends; a staggered grid
     * takes position modulo three, and any other manager gives -1.
     */
    private fun getSpanIndex(parent: RecyclerView, position: Int): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                position % spanCount
            }
            is LinearLayoutManager -> {
                0
            }
            else -> {
                -1
            }
        }
    }

    private fun getSpanSize(parent: RecyclerView, position: Int): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanSizeLookup.getSpanSize(position)
            }
            is StaggeredGridLayoutManager -> {
                1
            }
            is LinearLayoutManager -> {
                1
            }
            else -> {
                -1
            }
        }
    }

    private fun getOrientation2(parent: RecyclerView): Int {
        return when (val layoutManager = parent.layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.orientation
            }
            is GridLayoutManager -> {
                layoutManager.orientation
            }
            is StaggeredGridLayoutManager -> {
                layoutManager.orientation
            }
            else -> {
                RecyclerView.VERTICAL
            }
        }
    }

    private fun hasBottomEdge(parent: RecyclerView, childCount: Int, position: Int, spanSize: Int, spanIndex: Int): Boolean {
        return if (orientation == RecyclerView.VERTICAL) {
            isInLastRowFrom(position >= childCount - spanCount, parent, childCount, position, spanIndex)
        } else {
            spanIndex + spanSize == spanCount
        }
    }

    private fun isFirstRow(parent: RecyclerView, position: Int, spanIndex: Int): Boolean {
        return if (orientation == RecyclerView.VERTICAL) {
            position == 0 || isInLastRow(position < spanCount, parent, position)
        } else {
            spanIndex == 0
        }
    }

    /**
     * True when the item lies in the first line: position must be under three, and the spans of
     * items 0..position must add up to at most three. With spans 1,1,1, position 2 sums to 3 and
     * passes; with spans 2,2, position 1 sums to 4 and fails. The local spanCount is a running sum
     * that shadows the field.
     */
    private fun isInLastRow(candidate: Boolean, parent: RecyclerView, position: Int): Boolean {
        var spanCount = 0

        if (candidate) {
            for (i in position downTo 0) {
                spanCount += getSpanSize(parent, i)
            }
        }

        return candidate && spanCount <= this.spanCount
    }

    /**
     * True when the item and every item after it fit into what is left of its line. With seven
     * single-span items, position 6 at index 0 sums to 1, within 3; position 4 at index 1 sums
     * items 4..6 to 3, over the 2 left.
     */
    private fun isInLastRowFrom(candidate: Boolean, parent: RecyclerView, childCount: Int, position: Int, spanIndex: Int): Boolean {
        var spanCount = 0

        if (candidate) {
            for (i in position until childCount) {
                spanCount += getSpanSize(parent, i)
            }
        }

        return candidate && spanCount <= this.spanCount - spanIndex
    }

    private fun isFirstColumn(parent: RecyclerView, position: Int, spanIndex: Int): Boolean {
        return if (orientation == RecyclerView.VERTICAL) {
            spanIndex == 0
        } else {
            position == 0 || isInLastRow(position < spanCount, parent, position)
        }
    }

    private fun isLastColumn(parent: RecyclerView, childCount: Int, position: Int, spanSize: Int, spanIndex: Int): Boolean {
        return if (orientation == RecyclerView.VERTICAL) {
            spanIndex + spanSize == spanCount
        } else {
            isInLastRowFrom(position >= childCount - spanCount, parent, childCount, position, spanIndex)
        }
    }

    /**
     * Each side starts at the border width, and each edge test that holds widens that side to the
     * spacing, so a corner item gets two wide sides.
     */
    private fun applyOffsets(rect: Rect, parent: RecyclerView, childCount: Int, position: Int, spanSize: Int, spanIndex: Int) {
        rect.top = borderWidth
        rect.bottom = borderWidth
        rect.left = borderWidth
        rect.right = borderWidth

        if (isFirstRow(parent, position, spanIndex)) {
            rect.top = spacing
        }

        if (isFirstColumn(parent, position, spanIndex)) {
            rect.left = spacing
        }

        if (isLastColumn(parent, childCount, position, spanSize, spanIndex)) {
            rect.right = spacing
        }

        if (hasBottomEdge(parent, childCount, position, spanSize, spanIndex)) {
            rect.bottom = spacing
        }
    }
}
