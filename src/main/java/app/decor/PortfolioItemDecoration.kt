/*
 * Gives each item the portfolio margin on its left and bottom and half of it on top, with the full
 * margin on the right of the final item only, so gaps between items come from left insets.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

class PortfolioItemDecoration constructor(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.item_portfolio_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        outRect.top = spacing / 2
        outRect.bottom = spacing
        outRect.left = spacing

        if (position == itemCount - 1) {
            outRect.right = spacing
        }
    }
}
