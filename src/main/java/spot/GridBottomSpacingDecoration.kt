/*
 * Adds bottom padding, sized from a dimension resource, to each cell in the last row of a grid.
 */
package spot

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R

class GridBottomSpacingDecoration(context: Context, val spanCount: Int)
  : RecyclerView.ItemDecoration() {
  val bottomSpacing = context.resources.getDimensionPixelSize(R.dimen.check_availability_height)

  // Adds bottom spacing to the items of the last row
  @Override
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
      state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    // Gives the row count: 10 items over 3 spans gives ceil(3.33) = 4 rows.
    val rawCount: Double = Math.ceil(state.itemCount / spanCount.toDouble())
    // Gives the first position in the last row: (4 - 1) * 3 = 9, so only position 9 gets padding.
    // A position of -1 for a detached view never qualifies.
    val rawOffset: Double = ((rawCount) - 1) * spanCount
    if (position >= rawOffset) {
      outRect.bottom = bottomSpacing
    }
  }
}
