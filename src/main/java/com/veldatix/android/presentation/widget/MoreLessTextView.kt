/*
 * Row with a text and an icon that switches between two strings when clicked. initAttributes
 * inflates the layout, reads the styled attributes by index and sets the starting text, appearance
 * and tint. handleClick flips the state, turns the icon 180 degrees and passes the new collapsed
 * value to the listener. setCollapsedExpanded forces the default or opposite state, using
 * iconFlipped to know whether the icon is already turned. Child views are fetched through
 * findCachedView, which remembers findViewById hits.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.veldatix.android.R
import app.widget.styles.StyleableAttrs
import app.widget.styles.ViewIds

class MoreLessTextView : LinearLayout {
    // More-less text action to show more details or less details of an element

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private var collapsed: Boolean = true
    private var defaultCollapsed: Boolean = true
    private var collapsedText: String = ""
    private var expandedText: String = ""
    private var iconRotated: Boolean = false
    private var defaultIconRotated: Boolean = false
    /**
     * Set by handleClick and setCollapsedExpanded to track whether the icon is turned relative to
     * its start. The turn applied in updateText is not counted here.
     */
    private var iconFlipped: Boolean = false
    private var iconTint: Int = 0

    fun initAttributes(context: Context, attrs: AttributeSet) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_more_less_textview,
            this,
            true
        )

        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.MoreLessTextView)
        // Index 3 also reads 0 when unset, so the icon starts rotated by default. defaultCollapsed
        // is always reassigned by the index 2 check below.
        if (a.getInt(3, 0) == 0) {
            iconRotated = true
            defaultIconRotated = true
        } else {
            iconRotated = false
            defaultCollapsed = false
        }
        // Index 2 reads 0 when unset, so the view starts collapsed unless told otherwise.
        if (a.getInt(2, 0) == 0) {
            collapsed = true
            defaultCollapsed = true
        } else {
            collapsed = false
            defaultCollapsed = false
        }
        // Index 1 holds the collapsed text and index 0 the expanded text; a missing value becomes
        // an empty string.
        collapsedText = a.getString(1) ?: ""
        expandedText = a.getString(0) ?: ""
        val textStyleRes =
            a.getResourceId(5, R.style.Heading3)
        iconTint = a.getColor(
            4,
            ContextCompat.getColor(context, R.color.black)
        )

        // The text appearance is applied before setTextColor, so the tint from index 4 (black by
        // default) wins over any colour in the style. The same tint colours the icon.
        TextViewCompat.setTextAppearance(findCachedView<TextView>(ViewIds.tvText)!!, textStyleRes)
        findCachedView<ImageView>(ViewIds.ivIcon)!!.setColorFilter(
            iconTint,
            PorterDuff.Mode.SRC_ATOP
        )
        findCachedView<TextView>(ViewIds.tvText)!!.setTextColor(iconTint)

        updateText()
        // Releases the TypedArray; a must not be read after this.
        a.recycle()
    }

    fun updateText() {
        findCachedView<TextView>(ViewIds.tvText)!!.text = if (collapsed) collapsedText else expandedText
        // Each call with iconRotated adds another 180 degrees, so the icon's direction depends on
        // how many times updateText has run.
        if (iconRotated) {
            findCachedView<ImageView>(ViewIds.ivIcon)!!.let {
                it.rotation = it.rotation + 180f
            }
        }
    }

    /**
     * collapsed, iconRotated and iconFlipped flip together, and the 180-degree turn means two
     * clicks restore the original orientation.
     */
    private fun handleClick(listener: (Boolean) -> Unit) {
        collapsed = !collapsed
        iconRotated = !iconRotated
        findCachedView<ImageView>(ViewIds.ivIcon)!!.let {
            it.rotation = it.rotation + 180f
        }
        iconFlipped = !iconFlipped
        findCachedView<TextView>(ViewIds.tvText)!!.text =
            if (collapsed) collapsedText else expandedText
        listener.invoke(collapsed)
    }

    /**
     * Set the click listener on the view
     *
     * @param listener Callback will be invoked when click once
     */
    fun setClickListener(listener: (Boolean) -> Unit) {
        setOnClickListener {
            handleClick(listener)
        }
    }

    /**
     * Set the display of the view collapsed or expanded
     *
     * @param isDefaultCollapseExpand If true, set to default layout of view
     * If false, set to the opposite of default layout of view
     */
    fun setCollapsedExpanded(isDefaultCollapseExpand: Boolean) {
        // Example: after one click iconFlipped is true. Passing true turns the icon back and
        // clears the flag, while passing false leaves it as it is.
        if (isDefaultCollapseExpand) {
            collapsed = defaultCollapsed
            iconRotated = defaultIconRotated
            if (iconFlipped) {
                findCachedView<ImageView>(ViewIds.ivIcon)!!.let {
                    it.rotation = it.rotation + 180f
                }
                iconFlipped = false
            }
        } else {
            collapsed = !defaultCollapsed
            iconRotated = !defaultIconRotated
            if (!iconFlipped) {
                findCachedView<ImageView>(ViewIds.ivIcon)!!.let {
                    it.rotation = it.rotation + 180f
                }
                iconFlipped = true
            }
        }
        findCachedView<TextView>(ViewIds.tvText)!!.text = if (collapsed) collapsedText else expandedText
    }

    // To avoid repetitive findViewById() calling
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Only non-null lookups are stored, so a missing id is searched again on every call. The cast
     * is unchecked, so a wrong type fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

    companion object
}
