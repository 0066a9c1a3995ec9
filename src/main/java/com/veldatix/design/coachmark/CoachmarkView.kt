/*
 * Inflates a coachmark layout into this full-size RelativeLayout and lets callers set text, show
 * optional parts and tune colors, styles, padding and gravity. The layout holds a title, a
 * description, a separator, up to two arrows and an action. Children are reached through
 * findCachedView, which looks each id up once and keeps it. Clicks on the action go through
 * handleClick to the listener stored by setAction, so the listener set most recently before a
 * click is the one notified. Setters using safe calls skip missing or mistyped children, while
 * those using plain casts throw instead.
 */
package com.veldatix.design.coachmark

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import designres.IdRes
import designres.LayoutRes

class CoachmarkView : RelativeLayout {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Null until setAction runs; a click before then does nothing.
     */
    var actionListener: ActionListener? = null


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
        // Inflation must come first: lookups made before it miss and return null, so the click
        // listener would not be attached.
        inflater.inflate(LayoutRes.viewCoachmark, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        gravity = Gravity.END
        // The listener is bound once here; setAction only swaps the stored listener, so no
        // re-binding is needed.
        findCachedView(IdRes.action)?.setOnClickListener { handleClick(it) }
    }

    fun showSecondArrow() {
        findCachedView(IdRes.secondArrow)?.let {
            if (it is ImageView) {
                it.visibility = View.VISIBLE
            }
        }
    }

    fun showIcons() {
        // The spacer is shown along with the first arrow, and any view type is accepted for it.
        findCachedView(IdRes.firstArrowSpacer)?.visibility = View.VISIBLE
        findCachedView(IdRes.firstArrow)?.let {
            if (it is ImageView) {
                it.visibility = View.VISIBLE
            }
        }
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

        // Description and separator appear together. setTitle hides both again, so calling
        // setTitle after setDesc leaves only the title.
        findCachedView(IdRes.separator)?.visibility = View.VISIBLE


    }

    fun setTitle(@StringRes textId: Int) {
        val titleId = IdRes.title
        findCachedView(titleId)?.let { view ->
            if (view is TextView) {
                view.setText(textId)
            }
        }
        findCachedView(IdRes.description)?.let { view ->
            if (view is TextView) {
                view.visibility = View.GONE
            }
        }
        findCachedView(IdRes.separator)?.visibility = View.GONE

    }

    fun setAction(@StringRes textId: Int, actionListener: ActionListener) {
        this.actionListener = actionListener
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

    fun setTitleColor(@ColorInt color: Int) {
        val titleId = IdRes.title
        findCachedView(titleId)?.let { view ->
            if (view is TextView) {
                view.setTextColor(color)
            }
        }
    }

    /**
     * Throws if the title child is missing or is not a TextView, unlike the safe-call setters.
     */
    fun setTitleAllCaps(isAllCaps: Boolean) {
        (findCachedView(IdRes.title) as TextView).isAllCaps = isAllCaps
    }

    fun setDescriptionColor(@ColorInt color: Int) {
        val descId = IdRes.description
        (findCachedView(descId) as TextView).setTextColor(color)
    }

    fun setDescriptionMarginLeft(leftMargin: Int) {
        val descId = IdRes.description
        // The cast to MarginLayoutParams depends on the description's parent giving it
        // margin-capable params.
        val layoutParams = (findCachedView(descId) as TextView).layoutParams as MarginLayoutParams
        layoutParams.leftMargin = leftMargin
    }

    fun setCoachmarkPadding(left: Int, top: Int) {
        findCachedView(IdRes.coachmarkContent)?.let { view ->
            if (view is LinearLayout) {
                // The same value goes on both sides: (16, 8) gives 16 left and right and 8 top and
                // bottom.
                view.setPadding(left, top, left, top)
            }
        }

        findCachedView(IdRes.coachmarkContent)?.let { view ->
            if (view is LinearLayout) {
                view.requestLayout()
            }
        }
    }

    fun setCoachmarkContentGravity(gravity: Int) {
        val coachmarkId = IdRes.coachmarkContent
        val titleId = IdRes.title
        val descriptionId = IdRes.description
        val actionId = IdRes.action
        (findCachedView(coachmarkId) as LinearLayout).gravity = gravity
        (findCachedView(titleId) as TextView).gravity = gravity
        (findCachedView(descriptionId) as TextView).gravity = gravity
        (findCachedView(actionId) as TextView).let {
            // The action is placed through its LinearLayout params, so its parent must be a
            // LinearLayout or the cast throws.
            val layoutParamsCast = it.layoutParams as LinearLayout.LayoutParams
            layoutParamsCast.gravity = gravity
        }
    }

    fun setDescriptionStyle(@StyleRes style: Int) {
        // Below API 23 the call is skipped and the description keeps its current appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val descId = IdRes.description
            (findCachedView(descId) as TextView).setTextAppearance(style)
        }

    }

    fun setSeperatorVisibility(visibility: Int) {
        // The !! throws when the separator id is absent. The value is a View visibility constant
        // such as View.GONE.
        findCachedView(IdRes.separator)!!.visibility = visibility
    }

    fun setTitleStyle(@StyleRes style: Int) {
        // Uses the same API 23 gate as setDescriptionStyle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val titleId = IdRes.title
            (findCachedView(titleId) as TextView).setTextAppearance(style)
        }

    }

    fun setArrowPaddingHorizontal(padding: Int) {
        findCachedView(IdRes.firstArrow)?.let { view ->
            if (view is ImageView) {
                // Only horizontal padding is set; top and bottom are zeroed.
                view.setPadding(padding, 0, padding, 0)
            }
        }
        findCachedView(IdRes.firstArrow)?.let { view ->
            if (view is ImageView) {
                view.requestLayout()
            }
        }

        findCachedView(IdRes.secondArrow)?.let { view ->
            if (view is ImageView) {
                view.setPadding(padding, 0, padding, 0)
            }
        }
        findCachedView(IdRes.secondArrow)?.let { view ->
            if (view is ImageView) {
                view.requestLayout()
            }
        }
    }

    private fun handleClick(view: View) {
        actionListener?.onAction()
    }

    // Looks up a child view by id and keeps it for later calls.
    fun findCachedView(viewId: Int): View? {
        // Misses return null without caching, so a later call searches again. Hits stay cached for
        // this view's lifetime.
        return viewCache.getOrPut(viewId) { findViewById<View?>(viewId) ?: return null }
    }

    interface ActionListener {
        fun onAction()
    }

}
