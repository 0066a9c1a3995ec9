/*
 * Gives every album card an equal margin on all four sides, and gives the last adapter item a
 * larger bottom margin so the end of the list clears an extra region of checkAvailabilityHeight
 * pixels.
 */
package app.album

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R

class AlbumItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
    private val checkAvailabilityHeight = context.resources.getDimensionPixelSize(R.dimen.check_availability_height)
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        outRect.left = spacing
        outRect.right = spacing
        outRect.top = spacing
        outRect.bottom = spacing
        when(position) {
            // The last item gets two spacings plus that height; for example, a spacing of 40 and a
            // height of 150 give a bottom margin of 230.
            itemCount - 1 -> outRect.bottom = spacing*2 + checkAvailabilityHeight
            else -> outRect.bottom = spacing
        }
    }
}
