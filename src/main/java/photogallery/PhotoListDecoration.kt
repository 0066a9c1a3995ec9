/*
 * Spaces items in the photo list or grid by adapter position. Position 0, the mode header when the
 * adapter has one, gets side padding in grid mode or a bottom gap in list mode. The last position
 * gets extra bottom room equal to the check_availability_height dimension, and the rest get
 * vertical gaps.
 */
package photogallery

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.ViewUtils

class PhotoListDecoration(context: Context?, private val isGrid: Boolean) : RecyclerView.ItemDecoration() {
    private val edgeSpacing: Int = ViewUtils.dpToPx(context, 36)
    private val sideSpacing: Int = ViewUtils.dpToPx(context, 12)
    private val lastItemHeight: Int = context?.resources?.getDimensionPixelSize(R.dimen.check_availability_height) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // This is the index of the last item, so 10 items give 9. Positions 0 and 1 are matched
        // first, so they never receive the last-item padding.
        val itemCount: Int = state.itemCount - 1
        when (position) {
            0 -> {
                when (isGrid) {
                    true -> {
                        outRect.left = sideSpacing
                        outRect.right = sideSpacing
                    }

                    else -> outRect.bottom = edgeSpacing
                }
            }

            1 -> {
                when (isGrid) {
                    true -> {}
                    else -> outRect.top = edgeSpacing
                }
                outRect.bottom = edgeSpacing
            }

            itemCount -> {
                outRect.top = edgeSpacing
                outRect.bottom = edgeSpacing + lastItemHeight
            }

            else -> {
                outRect.bottom = edgeSpacing
                outRect.top = edgeSpacing
            }
        }
    }
}
