/*
 * Sets margins for a two-column grid. Even positions get a full outer left margin and odd
 * positions a full outer right margin. The first two items get full top and bottom margins, and
 * the last item gets full sides and a double bottom margin.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

public class TwoColumnMarginDecoration(context: Context) :RecyclerView.ItemDecoration(){

    private val margin = context.resources.getDimensionPixelSize(R.dimen.item_city_margin)


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val totalItems = state.itemCount - 1

        if (position % 2 == 0) {
            outRect.left = margin
            outRect.right = margin / 2
        } else {
            outRect.left = margin / 2
            outRect.right = margin
        }

        // This runs after the column step so that the last-item branch can override its sides.
        // With two or fewer items, the 0, 1 branch matches first and the last-item offsets never
        // apply.
        when (position) {
            0, 1 -> {
                outRect.top = margin
                outRect.bottom = margin
            }
            totalItems -> {
                outRect.top = margin
                outRect.bottom = margin*2
                outRect.left =  margin
                outRect.right =  margin
            }
            else -> {
                outRect.top = margin / 2
                outRect.bottom = margin / 2
            }
        }
    }
}
