package ui.featured

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R

class FeaturedAlbumSpacingDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    /**
     * Without a context the spacing is zero and every offset is zero.
     */
    private val spacing: Int = context?.resources?.getDimensionPixelSize(R.dimen.dimen_16dp) ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        // Full spacing above, half of it below
        outRect.top = spacing
        // Integer division: 16dp at density 3 gives 48px on top and 24px below.
        outRect.bottom = spacing/2

        // Left spacing for every item
        outRect.left = spacing

        // Apply right padding only to the last item
        if (position == itemCount - 1) {
            outRect.right = spacing
        }
    }
}
