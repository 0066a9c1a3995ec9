/*
 * Pads each item with the 8dp dimension in pixels above and below and half of it on the left, and
 * doubles it at the list's two outer ends; a null context makes every offset zero.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

class EdgeSpacingDecoration constructor(context: Context?) : RecyclerView.ItemDecoration() {
    private val spacing = context?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastItem = state.itemCount - 1

        outRect.top = spacing
        outRect.bottom = spacing
        outRect.left = spacing / 2

        // A single item is both first and last, so the count check keeps its right inset unset and
        // it gets only the doubled left.
        if (position == lastItem && state.itemCount > 1) {
            outRect.right = spacing * 2
        }

        if (position == 0) {
            outRect.left = spacing * 2
        }
    }
}
