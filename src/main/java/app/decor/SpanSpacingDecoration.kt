/*
 * Spreads a fixed pixel spacing across spanCount columns so that every column gives up the same
 * total width. When reverseLayout is true, the outer edges and the first row's top also get
 * spacing, and every item gets bottom spacing.
 */
package app.decor

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

public class SpanSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val reverseLayout: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (reverseLayout) {
            // Same case with the edges included: the columns get 30/10, 20/20 and 10/30, so each
            // item gives up 40.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // With spanCount 3 and spacing 30, the left/right offsets are 0/20, 10/10 and 20/0, so
            // each gap is 30 and each item gives up 20. The multiplication runs before the integer
            // division.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            } // item top
        }
    }
}
