/*
 * Gives every item dimen_8dp spacing above, below and on its left, and adds right spacing only to
 * the last item. With spacing 20, each gap and both row ends measure 20.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

public class UniformSpacingDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    /**
     * A null context leaves spacing at 0, which turns every offset off.
     */
    private val spacing = context?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp) ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        outRect.top = spacing
        outRect.bottom = spacing
        outRect.left = spacing

        // Add right space only to the last item
        if (itemPosition == itemCount - 1) {
            outRect.right = spacing
        }
    }
}
