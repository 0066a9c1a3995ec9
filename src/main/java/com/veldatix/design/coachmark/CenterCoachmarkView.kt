/*
 * Inflates a full-size coachmark layout into this RelativeLayout and offers setters for a title,
 * an action label and the height of a center area. Each setter reaches its child through
 * findCachedView, so the layout must be inflated in initView before any lookup succeeds.
 */
package com.veldatix.design.coachmark

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import designres.IdRes
import designres.LayoutRes

class CenterCoachmarkView : RelativeLayout {

    /**
     * Maps view ids to children already found. Kotlin fills it after the super constructor and
     * before each constructor body, so initView can use it.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutRes.viewCenterCoachmark, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        gravity = Gravity.END
        findCachedView(IdRes.action)?.setOnClickListener { handleClick(it) }
    }

    fun setCenterContentHeight(height: Int) {
        // The !! throws if the layout has no view with this id.
        findCachedView(IdRes.centerContent)!!.let { view ->
            view.layoutParams.height = height
            view.requestLayout()
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        findCachedView(IdRes.centerTitle)?.let { view ->
            if (view is TextView) {
                view.setText(titleRes)
            }
        }
    }

    fun setAction(@StringRes actionRes: Int, actionListener: ActionListener) {
        findCachedView(IdRes.action)?.let { view ->
            if (view is TextView) {
                view.setText(actionRes)
            }
        }

        findCachedView(IdRes.action)?.let { view ->
            if (view is TextView) {
                view.visibility = View.VISIBLE
            }
        }


    }

    private fun handleClick(view: View) {
    }

    // Looks up a child view by id and keeps it for later calls.
    fun findCachedView(viewId: Int): View? {
        // A miss returns null from the whole function without storing anything, so the next call
        // searches again. A hit is stored and reused even if that child is later removed.
        return viewCache.getOrPut(viewId) { findViewById<View?>(viewId) ?: return null }
    }

    interface ActionListener {
    }
}
