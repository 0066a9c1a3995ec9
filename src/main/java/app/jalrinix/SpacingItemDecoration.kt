/*
 * Adds spacing around every RecyclerView item from the 16dp dimension resource, or none when no
 * Context is given.
 */
package app.jalrinix

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R

class SpacingItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val spacing =
        context?.resources?.getDimensionPixelSize(R.dimen.dimen_16dp) ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Vertical insets are halved so two stacked items sum to one full gap. For example,
        // spacing of 48px gives 24 top and 24 bottom, and an odd value like 33 rounds down to 16
        // each.
        outRect.top = spacing/2
        outRect.bottom = spacing/2
        outRect.left = spacing
        outRect.right = spacing
    }

}
