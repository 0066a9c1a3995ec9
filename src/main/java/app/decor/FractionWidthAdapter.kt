/*
 * Base ListAdapter whose inflateItem helper lets subclasses size each item so that a given,
 * possibly fractional, number of items fits across the screen width.
 */
package app.decor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.veldatix.commonlibrary.utils.ViewUtils

import kotlin.math.floor

abstract class FractionWidthAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    protected fun inflateItem(parent: ViewGroup, @LayoutRes layout: Int, grids:Float):View {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflating with parent but attachToRoot false gives the view layout params from parent
        // without adding it, and the width change below relies on those params.
        val view = layoutInflater.inflate(layout, parent, false)
        // Example: screen 1080, dpToPx result 24 and grids 2.5 give padding 2 × 24 = 48 and width
        // (1080 − 48) / 2.5 = 412 after truncation. Grids of 0 or less keeps the layout's own
        // width.
        if (grids > 0) {
            val padding = ViewUtils.dpToPx(view.context, 8) * floor(grids).toFloat()
            view.layoutParams.width = ((ViewUtils.getScreenWidth(view.context) - padding) / grids).toInt()
        }
        return view
    }
}
