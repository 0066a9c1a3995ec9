/*
 * Spaces the items of a grid with spanCount columns. The first row gets a full top margin and the
 * last row a full bottom margin, while the first column gets a full left margin. Half margins go
 * on the other edges.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

public class GridSpacingDecoration (context: Context, private val spanCount:Int=2) :
    RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimensionPixelSize(R.dimen.item_city_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val totalItems = state.itemCount-1

        // The first-row branch is tested first, so a list that fits in one row, such as 2 items
        // with span 2, gets first-row offsets.
        when {
            position < spanCount -> {
                outRect.top = margin
                outRect.bottom = margin / 2
            }
            // Positions from the start of the last row onward form the last row: with 10 items and
            // span 2 that is 8 and 9.
            position >= (totalItems / spanCount) * spanCount -> {
                outRect.top = margin / 2
                outRect.bottom = margin
            }
            else -> {
                outRect.top = margin / 2
                outRect.bottom = margin / 2
            }
        }

        // The column comes from position modulo spanCount. With span 3, columns 1 and 2 both get
        // left margin/2 and right margin.
        if (position % spanCount == 0) {
            outRect.left = margin
            outRect.right = margin / 2
        } else {
            outRect.left = margin / 2
            outRect.right = margin
        }
    }
}
