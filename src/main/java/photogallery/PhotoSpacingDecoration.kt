/*
 * Adds 8 dp side margins to every item and vertical gaps from position 1 on. Position 0 gets no
 * vertical gap.
 */
package photogallery

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.ViewUtils

class PhotoSpacingDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private val spacing: Int = ViewUtils.dpToPx(context, 8)
    private val bottomHeight: Int = context?.resources?.getDimensionPixelSize(R.dimen.check_availability_height) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = state.itemCount - 1
        outRect.left = spacing
        outRect.right = spacing

        // Positions 1 and 2 get no top gap. The last item gets twice the spacing plus the
        // check_availability_height dimension below it; for example, 8 dp spacing gives 16 dp plus
        // that height.
        if (position > 0) {
            when (position) {
                1, 2 -> outRect.top = 0
                else -> outRect.top = spacing
            }

            when (position) {
                itemCount -> outRect.bottom = spacing * 2 + bottomHeight
                else -> outRect.bottom = spacing
            }
        }
    }
}
