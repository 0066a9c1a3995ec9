/*
 * Inflates a coachmark layout into this full-size RelativeLayout and offers setters for the text,
 * margins, gravity and text alignment of its children. The layout holds a title, a description, an
 * action and a content container. Lookups go through findCachedView, which stores each child once
 * it is found. Margin and gravity setters cast directly and throw when a child is missing or has
 * another type, while the text setters skip such children.
 */
package com.veldatix.design.coachmarkpg

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Px
import androidx.annotation.StringRes
import designres.IdRes
import designres.LayoutRes

class CoachmarkView : RelativeLayout {

    /**
     * Filled after the super constructor and before each constructor body, so initView can use it.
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
        // Must run before the lookup below, which would otherwise miss and leave the action
        // without a click listener.
        inflater.inflate(LayoutRes.viewCoachmarkPg, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        gravity = Gravity.END
        // Passes this view and the clicked child to the companion's handleClick.
        findCachedView(IdRes.action)?.setOnClickListener { handleClick(this, it) }
    }


    fun setDesc(@StringRes textId: Int) {
        val descId = IdRes.description
        findCachedView(descId)?.let { view ->
            if (view is TextView) {
                view.setText(textId)
            }
        }


        findCachedView(descId)?.let { view ->
            if (view is TextView) {
                view.visibility = View.VISIBLE
            }
        }

    }

    fun setTitle(@StringRes textId: Int) {
        val titleId = IdRes.title
        findCachedView(titleId)?.let { view ->
            if (view is TextView) {
                view.setText(textId)
            }
        }
        // Showing a title hides the description, and setDesc makes it visible again, so whichever
        // is called later decides.
        findCachedView(IdRes.description)?.let { view ->
            if (view is TextView) {
                view.visibility = View.GONE
            }
        }

    }

    fun setAction(@StringRes textId: Int, actionListener: ActionListener) {
        findCachedView(IdRes.action)?.let { view ->
            if (view is TextView) {
                view.setText(textId)
            }
        }

        findCachedView(IdRes.action)?.let { view ->
            if (view is TextView) {
                view.visibility = View.VISIBLE
            }
        }
    }

    fun setCoachMarkMarginTop(@Px margin: Int) {
        // Edits the content's margin params in place; the cast needs its parent to supply
        // MarginLayoutParams. The four single-side setters below follow the same pattern.
        val layoutParams =
            (findCachedView(IdRes.coachmarkContent) as LinearLayout).layoutParams as MarginLayoutParams
        layoutParams.topMargin = margin

    }

    fun setCoachMarkMarginBottom(@Px margin: Int) {
        val layoutParams =
            (findCachedView(IdRes.coachmarkContent) as LinearLayout).layoutParams as MarginLayoutParams
        layoutParams.bottomMargin = margin

    }

    fun setCoachMarkMarginEnd(@Px margin: Int) {
        val layoutParams =
            (findCachedView(IdRes.coachmarkContent) as LinearLayout).layoutParams as MarginLayoutParams
        // marginEnd and marginStart follow layout direction, unlike the left and right values of
        // setCoachMarkMargin.
        layoutParams.marginEnd = margin

    }

    fun setCoachMarkMarginStart(@Px margin: Int) {
        val layoutParams =
            (findCachedView(IdRes.coachmarkContent) as LinearLayout).layoutParams as MarginLayoutParams
        layoutParams.marginStart = margin

    }

    fun setCoachMarkMargin(@Px left: Int, @Px top: Int, @Px right: Int, @Px bottom: Int) {
        val layoutParams =
            (findCachedView(IdRes.coachmarkContent) as LinearLayout).layoutParams as MarginLayoutParams
        // Sets all four sides at once: (8, 4, 16, 4) gives 8px left, 16px right, and 4px top and
        // bottom.
        layoutParams.setMargins(left, top, right, bottom)

    }

    fun setCoachmarkContentGravity(gravity: Int) {
        val coachmarkId = IdRes.coachmarkContent
        val titleId = IdRes.title
        // The action child is not touched here.
        val descriptionId = IdRes.description
        (findCachedView(coachmarkId) as LinearLayout).gravity = gravity
        (findCachedView(titleId) as TextView).gravity = gravity
        (findCachedView(descriptionId) as TextView).gravity = gravity
    }


    fun setCoachmarkDescriptionTextAlignment(textAlignment: Int) {
        val descriptionId = IdRes.description
        findCachedView(descriptionId)?.let { view ->
            if (view is TextView) {
                // Expects a View.TEXT_ALIGNMENT_* constant; a missing or non-text child is
                // skipped.
                view.setTextAlignment(textAlignment)
            }
        }
    }


    // Looks up a child view by id and keeps it for later calls.
    fun findCachedView(viewId: Int): View? {
        // Misses return null and are not stored, so each later call for that id searches again.
        return viewCache.getOrPut(viewId) { findViewById<View?>(viewId) ?: return null }
    }

    interface ActionListener {
    }

    companion object {
        fun handleClick(coachmarkView: CoachmarkView, view: View) {

        }
    }
}
