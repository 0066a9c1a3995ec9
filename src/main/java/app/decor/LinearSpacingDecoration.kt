/*
 * Spaces items along a row. Every item gets full dimen_16dp spacing above and below and half of it
 * on the left; the first item's left and the last item's right get full spacing.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

public class LinearSpacingDecoration (context: Context?) : RecyclerView.ItemDecoration() {
    /**
     * A null context leaves spacing at 0, so every offset is zero.
     */
    private val spacing = context?.resources?.getDimensionPixelSize(R.dimen.dimen_16dp)?:0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val lastItemPosition = state.itemCount - 1
        outRect.top = spacing
        outRect.bottom = spacing
        // Inner items set only their left side, so with spacing 32 the gaps between neighbours are
        // 16 while both ends get 32.
        outRect.left = spacing / 2

        // Add left space only to the first item
        if (itemPosition == 0) {
            outRect.left = spacing
        }

        // Add right space only to the last item
        if (itemPosition == lastItemPosition) {
            outRect.right = spacing
        }
    }
}
