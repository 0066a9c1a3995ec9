package com.veldatix.android.presentation.util.webtab

import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import model.TabEntry
import java.util.TreeSet

class WebTab(private val tabLayout: TabLayout, private val scrollView: NestedScrollView) {

    interface WebTabListener {
        fun addTabView(target: View, title: String, order: Int, description: String, key: String)
        fun removeTabByTag(tag: String)

    }

    /**
     * Entries are ordered and deduplicated by order alone, so adding a second entry with an
     * existing order leaves the set unchanged and the new tab never appears.
     */
    private val tabDataList = TreeSet { tab1: TabEntry, tab2: TabEntry -> tab1.order -
            tab2.order }
    private var appBarLayout: AppBarLayout? = null;

    private var isRebuilding = false

    private val handler: Handler by lazy { Handler() }

    private val resetScrollRunnable: Runnable = Runnable { setScrollListener() }

    /**
     * Adds a tab for the given section view and rebuilds the tab layout.
     * The tab is labelled with the title, and tabs are kept sorted by
     * their order value.
     *
     * @param v The section view that the tab scrolls to.
     * @param title The title label of the tab. This will be shown as the tab name in the UI.
     * @param group The sort key that decides the tab's place among the other tabs.
     */
    fun addTab(
        v: View,
        title: String,
        group: Int,
        description: String,
        key : String
    ) {
        tabDataList.add(
            TabEntry(
                view = v,
                title = title,
                order = group,
                contentDescription = description,
                tag = key
            )
        )
        rebuildTabs()
    }

    /**
     * Rebuilds the tab layout with visible tabs from the tab data list.
     *
     * This method clears all existing tabs from the tab layout and then
     * adds tabs that are currently visible. The visibility of a tab is
     * determined by its view's visibility property. The contentDescription
     * of each tab reflects its description.
     */
    fun rebuildTabs() {
        isRebuilding = true
        try {
        tabLayout.removeAllTabs()

        tabDataList.forEach { next: TabEntry ->
            if (next.view.visibility == View.VISIBLE) {
                val tab = tabLayout.newTab()
                tab.text = next.title
                tab.contentDescription = next.contentDescription

                // Set before addTab, so this is the index the tab is about to get. Hidden entries
                // keep their old position.
                next.position = tabLayout.tabCount
                tab.tag = next.tag
                tabLayout.addTab(tab, tabLayout.tabCount)
            }
        }
        } finally {
            isRebuilding = false
        }
    }

    fun removeTab(key: String){
        // The set finds entries by order, so the tag lookup is a linear scan, and only the first
        // match is removed.
        tabDataList.find { next -> key == next.tag }?.let {
            tabDataList.remove(it)
        }

        rebuildTabs()

    }

    private fun setup() {
        setScrollListener()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isRebuilding) return
                // While a tab-driven smooth scroll runs, the scroll listener is swapped for a
                // no-op so the scroll does not move the selection to the sections it passes. The
                // real listener comes back 1000 ms later. Any pending restore is cancelled first,
                // so rapid taps restart the delay.
                handler.removeCallbacks(resetScrollRunnable)
                setNoOpScrollListener()
                scrollToTabTag(tab)
                handler.postDelayed(resetScrollRunnable, 1000)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                appBarLayout?.setExpanded(false, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                handler.removeCallbacks(resetScrollRunnable)
                setNoOpScrollListener()
                scrollToTabTag(tab)
                appBarLayout?.setExpanded(false, true)
                handler.postDelayed(resetScrollRunnable, 1000)
            }
        })
    }

    private fun scrollToTabTag(tab: TabLayout.Tab) {

        tabDataList.forEach { next ->
            if (tab.tag == next.tag) {
                scrollToView(next.view)
                return
            }
        }
    }

    private fun scrollToView(v: View?) {
        // The 16 px gap matches the +16 in isViewVisibleAt. For example, top 500 scrolls to 484,
        // and 484 + 16 = 500 counts as reached.
        v?.let { scrollView.smoothScrollTo(0, it.top - 16) }
    }

    private fun selectTab(tabIndex: Int) {
        tabLayout.setScrollPosition(tabIndex, 0f, true)
    }

    private fun onScrollSelectTab(
        v: NestedScrollView?,
        scrollX: Int, scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        // Near the bottom, the last short section may never reach the top, so the last tab is
        // forced. The last visible entry is used.
        if (isScrolledToEnd(scrollY)) {
            tabDataList.lastOrNull { it.view.visibility == View.VISIBLE }?.let {
                selectTab(it.position)
                return
            }
        }

        // Checked from the highest order down, so the lowest section whose top has been passed
        // wins. With tops 0, 500 and 1200 and scrollY 600, the offset is 616, so the 500 section
        // is selected.
        tabDataList.reversed().forEach { next ->

            if (isViewVisibleAt(next.view, scrollY)) {
                selectTab(next.position)
                return
            }
        }
    }

    private fun isViewVisibleAt(v: View, scrollY: Int): Boolean {
        val topOffset = scrollY + 16
        return topOffset >= v.top && v.visibility == View.VISIBLE
    }

    private fun isScrolledToEnd(scrollY: Int): Boolean {
        val last = tabDataList.lastOrNull { it.view.visibility == View.VISIBLE } ?: return false
        return scrollY + scrollView.height >= last.view.bottom
    }

    private fun setScrollListener() {
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollSelectTab(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
    }

    private fun setNoOpScrollListener() {
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollNoOp(
                v,
                scrollX, scrollY, oldScrollX, oldScrollY
            )
        })
    }

    private fun onScrollNoOp(
        v: NestedScrollView?,
        scrollX: Int, scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        /* do nothing on scroll */
    }

    fun setAppBarLayout(appBarLayout1: AppBarLayout?) {
        appBarLayout = appBarLayout1
    }

    /**
     * Placed after all property initializers, so handler and resetScrollRunnable exist when setup
     * registers the listeners.
     */
    init {
        setup()
    }
}
