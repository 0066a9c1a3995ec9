/*
 * Shows a screen of cities grouped by region tabs, with a horizontal strip of recently viewed
 * cities and countries above an embedded list fragment. On create it logs the open event with the
 * launch source, wires the views, subscribes to the view model and then asks it for regions. Each
 * resume hides the strip, clears its decorations and reloads recent items. Selecting a tab passes
 * its position to the view model, whose region slug comes back through regionNameLiveData and is
 * forwarded to the list fragment. Two region tab bars mirror each other and are swapped by app bar
 * state.
 */
package com.veldatix.android.presentation.ui.city.explorecity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.city.citiesbycountry.CitiesByCountryActivity
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.city.explorecity.content.ExploreCityListFragment
import com.veldatix.android.presentation.ui.search.SearchActivity
import com.veldatix.android.presentation.widget.appbar.AppBarState
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.invisible
import com.veldatix.commonlibrary.extensions.visible

import app.model.RecentViewedEntity
import app.model.RegionEntity

import app.appbar.setAppBarStateChangeListener

import app.decor.EdgeSpacingDecoration

import kotlinx.android.synthetic.main.activity_explore_city.*

import recentviewed.RecentViewedAdapter

class ExploreCityActivity : BaseViewModelActivity<ExploreCityViewModel>(),
        RecentViewedAdapter.RecentViewedListener,
        TabLayout.OnTabSelectedListener {

    override fun layoutResource(): Int = R.layout.activity_explore_city

    private val adapter = RecentViewedAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the source extra is missing, the open event is logged with an empty string.
        SEAnalytics.onOpenCityListPage(intent.getStringExtra(Launcher.EXTRA_SOURCE) ?: "")
        initView()
        initObserver()
        mViewModel.loadRegion()
    }

    private fun initView() {
        setupToolbar()
        setupRecyclerView()
        setupRegionTabs()

        // Only one region tab bar is shown at a time: an expanded app bar shows the expanded bar,
        // a collapsed or idle one shows the collapsed bar, and any other state leaves visibility
        // unchanged.
        appBarLayout?.setAppBarStateChangeListener { _, state ->
            when (state) {
                AppBarState.EXPANDED -> {
                    tab_region_expanded.visible()
                    tab_region_collapsed.gone()
                }
                AppBarState.COLLAPSED,
                AppBarState.IDLE -> {
                    tab_region_expanded.gone()
                    tab_region_collapsed.visible()
                }
                else -> {
                }
            }
        }

        // Scrolls the list to the top and re-expands the app bar, which in turn brings the
        // expanded tab bar back.
        fab?.setOnClickListener {
            getListFragment().scrollToTop()
            appBarLayout.setExpanded(true, true)
        }

        search_text_view.apply {
            setOnClickListener {
                SearchActivity
                        .start(this@ExploreCityActivity,
                               "city_destination_list",
                               true)
            }
            background = ContextCompat.getDrawable(this@ExploreCityActivity, R.drawable.bg_search_field)
        }
        // getListFragment casts the result of findFragmentById, so the list fragment must already
        // be attached from the layout here, or the cast throws.
        getListFragment().setTopFiveMode(false)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.background = ContextCompat.getDrawable(this, R.drawable.bg_toolbar)
    }

    private fun setupRecyclerView() {
        rv_recently_viewed?.apply {
            layoutManager = LinearLayoutManager(context,
                                                LinearLayoutManager.HORIZONTAL,
                                                false)
            adapter = this@ExploreCityActivity.adapter
        }
    }

    private fun setupRegionTabs() {
        tab_region_collapsed.setLayoutMode(this, 2)
        tab_region_expanded.setLayoutMode(this, 1)
    }

    private fun initObserver() {
        // Both bars get the same titles in the same order, so a tab position on either bar indexes
        // the same entry that selectRegion reads from regionLiveData.
        mViewModel.regionLiveData.nonNullObserve(this) { data ->
            setRegionData(data)
        }
        // On each arrival both views are shown, the adapter gets the list and one spacing
        // decoration is added; onResume removes all decorations first, so they do not pile up. The
        // scroll to the first item waits 100 ms, and the null check skips it if the view is gone.
        mViewModel.recentViewedLiveData.nonNullObserve(this) {
            tv_empty_recentviewed?.visible()
            rv_recently_viewed?.visible()
            adapter.setRecentViewed(it)
            rv_recently_viewed?.addItemDecoration(EdgeSpacingDecoration(this))
            Handler().postDelayed({ if (rv_recently_viewed != null) rv_recently_viewed.smoothScrollToPosition(0) }, 100)
        }
        // Fires for an empty list or a failed load, hiding the strip and its label entirely.
        mViewModel.emptyEvent.observe(this) {
            tv_empty_recentviewed?.gone()
            rv_recently_viewed?.gone()
        }
        mViewModel.regionNameLiveData.nonNullObserve(this) {
            getListFragment().loadRegion(it)
        }
    }

    private fun setRegionData(data: List<RegionEntity>) {
        tab_region_collapsed?.setData(data.map { it.title })
        tab_region_expanded?.setData(data.map { it.title })
    }

    override fun onResume() {
        super.onResume()
        // Invisible rather than gone keeps the space reserved until the load result makes the
        // views visible or gone.
        tv_empty_recentviewed?.invisible()
        rv_recently_viewed?.invisible()
        // Decorations are added again whenever recently viewed items arrive
        rv_recently_viewed?.apply {
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }
        mViewModel.loadRecentViewed()
    }

    override fun onItemClicked(item: RecentViewedEntity) {
        // The item type picks the destination: a city opens its detail screen for result by id, a
        // country opens its city list by slug and name, and any other type does nothing.
        when (item.type) {
            "TYPE_CITY" -> CityDetailActivity.startForResult(this,
                                                    CityDetailActivity.NavigationState("recently_viewed_in_explore_city",
                                                                                       0,
                                                                                       item.id))
            "TYPE_COUNTRY" -> CitiesByCountryActivity.startFromActivity(this,
                                                            item.slug,
                                                            item.name,
                                                            "recently_viewed_in_explore_city")
        }
    }

    /**
     * A selection on either bar sends the position to the view model and marks that position
     * selected on both bars, keeping them in step.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            mViewModel.selectRegion(it.position)
            tab_region_expanded.updateTabState(it.position, true)
            tab_region_collapsed.updateTabState(it.position, true)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    /**
     * Leaving a tab scrolls the list to the top through the fab's click handler, hides the fab,
     * expands the app bar and clears the old position's selected state on both bars.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fab.performClick()
        hideFloatingButton()
        appBarLayout.setExpanded(true, true)
        tab?.let {
            tab_region_expanded.updateTabState(it.position, false)
            tab_region_collapsed.updateTabState(it.position, false)
        }
    }

    private fun getListFragment(): ExploreCityListFragment {
        return supportFragmentManager
                .findFragmentById(R.id.fragment_city_list) as ExploreCityListFragment
    }

    fun hideFloatingButton() {
        fab?.gone()
    }

    fun showFloatingButton() {
        fab?.visible()
    }

    /**
     * Both launch helpers store the source under EXTRA_SOURCE, which onCreate reads back for the
     * analytics event.
     */
    companion object Launcher {
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        fun start(activity: Activity, source: String) {
            val intent = Intent(activity, ExploreCityActivity::class.java)
            intent.putExtra(EXTRA_SOURCE,
                            source)
            activity.startActivity(intent)
        }

        fun startFromFragment(fragment: Fragment, source: String) {
            val intent = Intent(fragment.activity, ExploreCityActivity::class.java)
            intent.putExtra(EXTRA_SOURCE,
                            source)
            fragment.startActivity(intent)
        }
    }
}
