/*
 * Compound button that inflates its own layout into itself, takes its title text from a styled
 * attribute, and recolors its background whenever its enabled state changes. Inflation runs first,
 * so the title view exists when it is looked up and when its content description is built from
 * this view's resource entry name. Child views come from an id-to-view cache.
 */
package com.veldatix.design.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.Styleable

class SEActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val views: MutableMap<Int, View> = mutableMapOf()

    init {
        setupLayout(attrs)
    }

    private fun setupLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutRes.actionButton, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, Styleable.SEActionButton)
        val titleTextView = findCachedView(IdRes.actionButtonTitle) as TextView?
        titleTextView?.text = typedArray.getString(Styleable.SEActionButton_title)
        typedArray.recycle()

        updateContentDescription()
    }

    fun updateContentDescription() {
        // Views without an id are skipped, since there is no resource entry name to build the
        // description from.
        if (id == View.NO_ID) return
        val contentDescription = context.resources.getResourceEntryName(id)
        findCachedView(IdRes.actionButtonTitle)?.contentDescription = "${contentDescription}_title"
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        val backgroundColorRes = if (enabled) ColorRes.enabledBackground else ColorRes.disabledBackground

        setBackgroundColor(ContextCompat.getColor(context,backgroundColorRes))
    }

    /**
     * Only found views are cached, so a missing id returns null and is looked up again on the next
     * call.
     */
    private fun findCachedView(id: Int): View? =
        views[id] ?: findViewById<View>(id)?.also {
            views[id] = it
        }
}
