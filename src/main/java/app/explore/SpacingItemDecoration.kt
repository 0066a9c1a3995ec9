/*
 * Gives every RecyclerView item the same inset on all four sides, by default the 4dp dimension
 * resource converted to pixels.
 */
package app.explore

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R

class SpacingItemDecoration(
    private val context: Context,
    private val spacing: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Each neighbour adds its own inset, so two adjacent items sit twice spacing apart (8dp by
        // default) while list edges get one spacing.
        outRect.set(spacing, spacing, spacing, spacing)

    }
}
