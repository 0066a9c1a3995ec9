package app.mivato

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

class SpacingItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    /**
     * A null context leaves every offset at zero.
     */
    private val spacing: Int = context?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp) ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This is NO_POSITION (-1) for a view whose adapter position is unknown, which matches
        // neither branch below.
        val position = parent.getChildAdapterPosition(view)

        // Apply top spacing
        outRect.top = spacing * 2

        when (position) {
            0 -> {
                // Apply left spacing to the first item only
                outRect.left = spacing
            }

            // With one item, position 0 takes the first branch, so that item gets left spacing
            // only.
            state.itemCount - 1 -> {
                // Apply right spacing to the last item only
                outRect.right = spacing
            }
        }
    }
}
