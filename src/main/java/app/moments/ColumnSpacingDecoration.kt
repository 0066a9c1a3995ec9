/*
 * Sets item insets by the item's group (position divided by columnCount) and its slot within the
 * group (position modulo columnCount). columnCount must be nonzero, or the integer division
 * throws.
 */
package app.moments

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

class ColumnSpacingDecoration constructor(context: Context?, private val columnCount: Int) : RecyclerView.ItemDecoration() {
    private val spacing = context?.resources?.getDimensionPixelSize(R.dimen.dimen_16dp) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // With columnCount 2 and 16 px spacing, position 7 is in group 3 and slot 1, so it gets
        // left 4, right 16, top 4 and bottom 8.
        if (position / columnCount < 1) {
            outRect.left = spacing
            outRect.right = spacing / 4
        } else if (position / columnCount >= 3) {
            outRect.left = spacing / 4
            outRect.right = spacing
        } else {
            outRect.left = spacing / 4
            outRect.right = spacing / 4
        }

        if (position % columnCount == 0) {
            outRect.top = spacing / 2
            outRect.bottom = spacing / 4
        } else {
            outRect.top = spacing / 4
            outRect.bottom = spacing / 2
        }
    }
}
