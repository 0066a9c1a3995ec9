/*
 * Gives items full dimen_16dp spacing above, below and at both outer ends of the row, but only a
 * quarter of it on each inner side.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

public class PaddedSpacingDecoration (context: Context?) : RecyclerView.ItemDecoration() {
    private val spacing = context?.resources?.getDimensionPixelSize(R.dimen.dimen_16dp)?:0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        outRect.top = spacing
        outRect.bottom = spacing

        // Each of two neighbours gives spacing/4, so with spacing 32 the inner gaps are 8 + 8 =
        // 16. A single item is both first and last, so it gets full spacing on both sides.
        outRect.left = spacing / 4
        outRect.right = spacing / 4

        if(itemPosition==itemCount-1){ //last item
            outRect.right = spacing
        }

        if(itemPosition==0){ //first item
            outRect.left = spacing
        }

    }
}
