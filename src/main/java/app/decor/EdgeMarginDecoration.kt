/*
 * Gives every list item the same left and right margin from item_city_margin. The first item gets
 * a full top margin and the last a full bottom margin, while inner edges get half so neighbours
 * add up to one margin.
 */
package app.decor

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

public class EdgeMarginDecoration(resources:Resources) : RecyclerView.ItemDecoration(){
    private val margin = resources.getDimensionPixelSize(R.dimen.item_city_margin)


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val totalItems = state.itemCount-1

        outRect.left = margin
        outRect.right = margin

        // With margin 16, items 0 and 1 meet with 8 + 8 = 16. If there is only one item, position
        // 0 matches first, so it never gets the last-item offsets.
        if (position == 0) {
            outRect.top = margin
            outRect.bottom = margin/2
        } else if (position == totalItems) {
            outRect.top = margin/2
            outRect.bottom = margin
        } else {
            outRect.top = margin / 2
            outRect.bottom = margin / 2
        }
    }
}
