/*
 * Keeps a two-line toolbar in step with a collapsing AppBarLayout inside a CoordinatorLayout. Once
 * layoutDependsOn links the toolbar to the bar, each move of the bar calls onDependentViewChanged.
 * That method turns the bar's offset into a 0-to-1 collapse ratio and uses it to slide the
 * toolbar's left margin and y position.
 */
package com.veldatix.android.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.veldatix.android.R
import kotlin.math.abs

class TitleSubtitleBehavior(private val mContext: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<TwoLinesTextToolbar>() {

    /**
     * Cached pixel margins, where zero means not yet loaded; loadDimensions fills them on first
     * use.
     */
    private var startMarginLeft: Int = 0
    private var endMarginLeft: Float = 0f
    private var startMarginBottom: Float = 0f
    private var endMarginRight: Int = 0

    /**
     * Returns 0 when the theme defines no action bar size.
     */
    private fun getActionBarSize(): Int {
        val tv = TypedValue()
        return if (mContext.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, mContext.resources.displayMetrics)
        } else {
            0
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: TwoLinesTextToolbar, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: TwoLinesTextToolbar, dependency: View): Boolean {
        loadDimensions()

        val app = dependency as AppBarLayout

        val range = app.totalScrollRange
        // The bar's y goes from 0 when expanded toward -range when collapsed, so the ratio runs
        // from 0 to 1; y = -200 with range 400 gives 0.5.
        val scrollPercentage = abs(app.y) / range

        val sampleViewMoveScrollOffset = (getActionBarSize() - child.height) * scrollPercentage / 2
        var sampleViewMoveToolBarOffset = startMarginBottom * (1 - scrollPercentage)
        // At ratio 0.5, with bar height 600, child height 120, action bar 168 and
        // startMarginBottom 40, the offsets are (168-120)*0.5/2 = 12 and 40*0.5 = 20, so y =
        // 600-200-120-12-20 = 248.
        val sampleViewMoveAppBarOffset = app.height + app.y - child.height - sampleViewMoveScrollOffset - sampleViewMoveToolBarOffset

        val params = child.layoutParams as CoordinatorLayout.LayoutParams
        params.leftMargin = ((scrollPercentage * endMarginLeft).toInt() + startMarginLeft)
        params.rightMargin = endMarginRight

        child.layoutParams = params

        child.y = sampleViewMoveAppBarOffset

        return true
    }

    private fun loadDimensions() {
        // A dimension that resolves to zero leaves its field at zero, so it is read again on every
        // call.
        if (startMarginLeft == 0) {
            startMarginLeft = mContext.resources.getDimensionPixelOffset(R.dimen.header_view_start_margin_left)
        }

        if (endMarginLeft == 0f) {
            endMarginLeft = mContext.resources.getDimensionPixelOffset(R.dimen.header_view_end_margin_left).toFloat()
        }

        if (startMarginBottom == 0f) {
            startMarginBottom = mContext.resources.getDimensionPixelOffset(R.dimen.header_view_start_margin_bottom).toFloat()
        }

        if (endMarginRight == 0) {
            endMarginRight = mContext.resources.getDimensionPixelOffset(R.dimen.header_view_end_margin_right)
        }
    }

}
