/*
 * Spaces items by the 16dp dimension above and below and by half of it on the left, with a null
 * context giving zero. Only the final item also gets a right inset.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

class HorizontalSpacingDecoration constructor(context: Context?) : RecyclerView.ItemDecoration() {
    private val spacing = context?.resources?.getDimensionPixelSize(R.dimen.dimen_16dp) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        outRect.top = spacing
        outRect.bottom = spacing
        outRect.left = spacing / 2

        // With 32 px spacing, the last item gets 16 px on the right, matching the 16 px gap at the
        // start.
        if (position == itemCount - 1) {
            outRect.right = spacing / 2
        }
    }
}
