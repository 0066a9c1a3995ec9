/*
 * Holds two TabLayouts from one layout, an expanded and a collapsed variant. layoutMode decides
 * which one is visible and receives tabs, the listener and state changes. setLayoutMode should
 * come before setData and updateTabState, since both read layoutMode, which starts as expanded.
 * Each tab is a custom view inflated with the region name and given an index-tagged
 * contentDescription. Only the expanded variant gets custom margins. Child TabLayouts are looked
 * up through findCachedView.
 */
package com.veldatix.android.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import app.widget.styles.ViewIds

class RegionTab : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context, attrs)
    }

    /**
     * Any value other than 1 is treated as collapsed.
     */
    private var layoutMode = 1 // 1: expand, other: collapse
    fun inflateLayout(context: Context, attrs: AttributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_region_tab, this, true)
    }

    /**
     * The listener goes only to the visible layout. Each call adds another listener without
     * removing earlier ones.
     */
    fun setLayoutMode(mListener: TabLayout.OnTabSelectedListener, mode: Int) {
        layoutMode = mode
        if (layoutMode == 1) {
            findCachedView<TabLayout>(ViewIds.tabLayoutExpanded)?.visible()
            findCachedView<TabLayout>(ViewIds.tabLayoutCollapsed)?.gone()
            // Visibility uses safe calls, but this force-unwrap throws if the layout lacks the
            // expanded TabLayout.
            findCachedView<TabLayout>(ViewIds.tabLayoutExpanded)!!.addOnTabSelectedListener(mListener)
        } else {
            findCachedView<TabLayout>(ViewIds.tabLayoutExpanded)?.gone()
            findCachedView<TabLayout>(ViewIds.tabLayoutCollapsed)?.visible()
            findCachedView<TabLayout>(ViewIds.tabLayoutCollapsed)!!.addOnTabSelectedListener(mListener)
        }
    }

    /**
     * Relies on the TabLayout's first child being the strip whose child i is tab i. The first tab
     * gets 16dp left and 8dp right, the last tab 8dp and 16dp, and the others 8dp on both sides.
     */
    fun applyTabMargins(context: Context, tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tabContainer = tabLayout.getChildAt(0) as ViewGroup
            val tabView: View = tabContainer.getChildAt(i)
            val layoutParams = tabView.layoutParams as MarginLayoutParams
            // when takes the first match, so with a single tab, index 0 gets only the first-tab
            // margins.
            when (i) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(context, 16), 0, ViewUtils.dpToPx(context, 8), 0)
                }

                tabLayout.tabCount - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(context, 8), 0, ViewUtils.dpToPx(context, 16), 0)
                }

                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(context, 8), 0, ViewUtils.dpToPx(context, 8), 0)
                }
            }
            // Margin changes take effect only after a new layout pass.
            tabView.requestLayout()
        }
    }

    fun createExpandedTab(regionName: String, context: Context, tabIndex: Int): TabLayout.Tab {
        // With a null parent, the root's layout_ attributes are not applied at inflation.
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_region_expanded, null)
        with(tabView.findViewById<TextView>(ViewIds.tvRegionExpanded)) {
            // If the TextView is missing, the tab keeps the layout's default text.
            if (this != null) {
                text = regionName
                // For index 2 this gives "tv_region_expanded_2"; the tab view itself gets
                // "tab_region_expanded_2".
                contentDescription = "tv_region_expanded_$tabIndex"
            }
        }
        with(tabView) {
            contentDescription = "tab_region_expanded_$tabIndex"
        }
        // newTab only creates the tab; setData adds it to the layout.
        return findCachedView<TabLayout>(ViewIds.tabLayoutExpanded)!!.newTab().also {
            it.customView = tabView
        }
    }

    @SuppressLint("InflateParams")
    fun createCollapsedTab(regionName: String, context: Context, tabIndex: Int): TabLayout.Tab {
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_region_collapsed, null)
        with(tabView.findViewById<TextView>(ViewIds.tvRegionCollapsed)) {
            if (this != null) {
                text = regionName
                contentDescription = "tv_region_collapsed_$tabIndex"
            }
        }
        with(tabView) {
            contentDescription = "tab_region_collapsed_$tabIndex"
        }
        return findCachedView<TabLayout>(ViewIds.tabLayoutCollapsed)!!.newTab().also {
            it.customView = tabView
        }
    }

    fun setData(data: List<String>) {
        // Tabs are appended, so a second call adds duplicates whose indexes and
        // contentDescriptions start again from 0.
        for (i in data.indices) {
            if (layoutMode == 1) {
                findCachedView<TabLayout>(ViewIds.tabLayoutExpanded)?.addTab(
                    createExpandedTab(data[i], context, i)
                )
            } else {
                findCachedView<TabLayout>(ViewIds.tabLayoutCollapsed)?.addTab(
                    createCollapsedTab(data[i], context, i)
                )
            }
        }
        // Runs after every tab is added so the last index is known; collapsed tabs keep their
        // default spacing.
        if (layoutMode == 1) {
            applyTabMargins(context, findCachedView<TabLayout>(ViewIds.tabLayoutExpanded)!!)
        }
    }

    /**
     * Select/Unselect a tab by changing its text color and indicator
     */
    fun updateTabState(index: Int, isSelect: Boolean) {
        // Only the tab at index is recoloured, so the caller must also unselect the previously
        // selected tab. getTabAt returns null for an out-of-range index, and then nothing happens.
        if (layoutMode == 1) {
            with(findCachedView<TabLayout>(ViewIds.tabLayoutExpanded)!!.getTabAt(index)) {
                this?.customView?.run {
                    // Inside run, findViewById searches the tab's custom view, not this RegionTab.
                    with(findViewById<TextView>(ViewIds.tvRegionExpanded)) {
                        this?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (isSelect) R.color.primary_teal else R.color.primary_blue_grey
                            )
                        )
                    }
                }
                // Passing false only changes the colour; the tab stays selected in the TabLayout.
                if (isSelect) {
                    this?.select()
                }
            }
        } else {
            with(findCachedView<TabLayout>(ViewIds.tabLayoutCollapsed)!!.getTabAt(index)) {
                this?.customView?.run {
                    with(findViewById<TextView>(ViewIds.tvRegionCollapsed)) {
                        this?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (isSelect) R.color.primary_teal else R.color.primary_blue_grey
                            )
                        )
                    }
                }
                if (isSelect) {
                    this?.select()
                }
            }
        }
    }

    // To avoid repetitive findViewById() calling
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Remembers only found views; a missing id is searched again on every call, and the unchecked
     * cast fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes viewId: Int): T? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view as T?
    }

    companion object
}
