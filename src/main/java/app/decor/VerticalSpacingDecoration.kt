/*
 * Stacks items with dimen_8dp spacing above and below each one and leaves left and right
 * untouched. The first item gets no top offset, so the list starts flush.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

public class VerticalSpacingDecoration (context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        // The last two branches set identical offsets. With spacing 8, two neighbours are
        // separated by 8 + 8 = 16.
        when(itemPosition) {
            0 -> {
                outRect.top = 0
                outRect.bottom = spacing
            }
            itemCount -> {
                outRect.bottom = spacing
                outRect.top = spacing
            }
            else -> {
                outRect.bottom = spacing
                outRect.top = spacing
            }
        }
    }
}
