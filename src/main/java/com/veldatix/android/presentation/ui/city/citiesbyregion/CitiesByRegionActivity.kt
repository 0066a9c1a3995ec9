/*
 * Shows the cities of one region, chosen by a slug passed in the launch intent, with a tab strip
 * of all regions above three embedded list fragments. onCreate wires the views and fragment
 * callbacks, subscribes to the view model, then gives it the slug and asks it to load regions.
 * Loaded regions fill the tabs. Selecting a tab goes back through the view model, whose slug, name
 * and title events retarget the three fragments and the headings. The app bar's state decides
 * whether the sort and filter bar is visible.
 */
package com.veldatix.android.presentation.ui.city.citiesbyregion

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.DefaultCitiesListFragment
import com.veldatix.android.presentation.ui.city.allcities.explorecountry.ExploreByCountryFragment
import com.veldatix.android.presentation.ui.city.explorecity.content.ExploreCityListFragment
import com.veldatix.android.presentation.ui.search.SearchActivity
import com.veldatix.android.presentation.widget.appbar.AppBarState
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.model.RegionEntity
import kotlinx.android.synthetic.main.activity_cities_by_region.*
import app.appbar.setAppBarStateChangeListener

class CitiesByRegionActivity : BaseViewModelActivity<CitiesByRegionViewModel>(), TabLayout.OnTabSelectedListener {

    override fun layoutResource(): Int = R.layout.activity_cities_by_region

    private var selectedTabPosition: Int = 0

    /**
     * These are set by bindFragments, and reading any of them earlier throws
     * UninitializedPropertyAccessException. That is why initViews runs before observeViewModel in
     * onCreate.
     */
    private lateinit var exploreCountryFragment: ExploreByCountryFragment
    private lateinit var exploreCityFragment: ExploreCityListFragment
    private lateinit var defaultCitiesListFragment: DefaultCitiesListFragment

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.background = ContextCompat.getDrawable(this, R.drawable.bg_toolbar)
    }

    /**
     * Looks up the three fragments declared in the layout by id and wires the default list's
     * callbacks to the sort and filter bar and the scroll button. The casts throw if an id is
     * missing or holds a fragment of another type.
     */
    fun bindFragments() {
        exploreCountryFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_explore_by_country) as ExploreByCountryFragment

        exploreCityFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_city_list) as ExploreCityListFragment
        // Puts the city list into top-five mode. Its heading is set later from the view model's
        // title event.
        exploreCityFragment.setTopFiveMode(true)

        defaultCitiesListFragment = supportFragmentManager.findFragmentById(R.id.fragment_default_cities_list) as DefaultCitiesListFragment

        defaultCitiesListFragment.sortListener = { text ->
            activity_tab_sort_filter.findViewById<TextView>(R.id.sort_tv).text = text
        }

        defaultCitiesListFragment.textListener = { text ->
            activity_tab_sort_filter.findViewById<TextView>(R.id.filter_tv).text = text
        }

        // The green dot and to-top listeners pass their flag straight to determineVisibility on
        // the dot and on the scroll button.
        defaultCitiesListFragment.greenDotListener = { value ->
            val greenDot = activity_tab_sort_filter.findViewById<ImageView>(R.id.iv_green_dot)
            greenDot.determineVisibility(value)
        }

        defaultCitiesListFragment.toTopListener = { value ->
            val fabToTop = findViewById<FloatingActionButton>(R.id.fab_scroll)
            fabToTop.determineVisibility(value)
        }

        // On retry, hides the views of both no-internet fragments. Either fragment may be absent,
        // so each lookup is null-safe.
        defaultCitiesListFragment.retryAction = {
            val citiesListNoInternetFragment = supportFragmentManager.findFragmentById(R.id.fragment_cities_list_no_internet)
            citiesListNoInternetFragment?.view?.gone()

            val noInternetFindCityFragment = supportFragmentManager.findFragmentById(R.id.fragment_no_internet_find_city)
            noInternetFindCityFragment?.view?.gone()
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle. Regions fill the tabs, the slug
     * retargets all three fragments, the name fills the page title, the index selects a tab after
     * a delay, and the title heads the top-five list.
     */
    fun observeViewModel() {
        mViewModel.regions.nonNullObserve(this) { regions -> onRegionsLoaded(regions) }
        mViewModel.regionSlugLiveData.nonNullObserve(this) { slug ->
            applyRegionSlug(slug)
        }
        mViewModel.regionNameLiveData.nonNullObserve(this) { selectedRegionName ->
            tvTitle.text = getString(R.string.title_all_cities, selectedRegionName)
        }
        mViewModel.selectedIndexLiveData.nonNullObserve(this) { index ->
            onTabIndexChanged(index)
        }
        mViewModel.title.nonNullObserve(this) { region ->
            exploreCityFragment.setTitle(getString(R.string.title_top_five, region))
        }
    }

    /**
     * The toolbar and fragments are set up before the click listeners because the sort and filter
     * handlers forward to defaultCitiesListFragment.
     */
    fun initViews() {
        setupToolbar()
        bindFragments()
        configureRegionTab()
        setupAppBarListener()

        activity_tab_sort_filter.findViewById<ConstraintLayout>(R.id.sort_layout).setOnClickListener { view ->
            onSortClick(view)
        }

        activity_tab_sort_filter.findViewById<LinearLayout>(R.id.filter_layout).setOnClickListener { view ->
            onFilterClick(view)
        }

        tvSearch.setOnClickListener { view -> onSearchClick(view) }

        tvSearch.background = ContextCompat.getDrawable(this, R.drawable.bg_search_field)

        fab_scroll.setOnClickListener { view ->
            onScrollFabClick(view)
        }
    }

    private fun onRegionsLoaded(regions: List<RegionEntity>) {
        setRegionTabs(regions)
    }

    /**
     * Only the titles go to the tab strip, in list order. Tab position i therefore maps back to
     * regions[i] in the view model's selectRegion.
     */
    private fun setRegionTabs(regions: List<RegionEntity>) {
        val titleList = mutableListOf<String>().apply {
            regions.forEach { region -> add(region.title) }
        }
        region_tab.setData(titleList)
    }

    fun configureRegionTab() {
        region_tab.setLayoutMode(this, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeViewModel()

        // A missing extra falls back to the empty string. The view model then selects a tab only
        // if some region's slug matches it.
        val slug = intent?.getStringExtra(REGION_SLUG) ?: ""
        SEAnalytics.instance.onOpenExploreAllCitiesPage(slug)

        mViewModel.setRegionSlug(slug)
        // Loading starts last, so the observers registered above already exist when results
        // arrive.
        mViewModel.loadRegions()
    }

    private fun applyRegionSlug(slug: String) {
        exploreCountryFragment.selectCountry(slug)
        exploreCityFragment.loadRegion(slug)
        defaultCitiesListFragment.selectRegion(slug)
    }

    private fun onTabIndexChanged(index: Int) {
        scheduleTabSelection(index)
    }

    /**
     * This is the only place here that calls selectRegion, which emits the slug that retargets the
     * three fragments. The app bar is expanded after every call, even for a null tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let { position ->
            selectedTabPosition = position
            mViewModel.selectRegion(position)
            selectRegionTab(position)
        }
        expandAppBar()
    }

    /**
     * Clears the selected look of the tab that lost selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.position?.let { position ->
            region_tab.updateTabState(position, false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    private fun onSortClick(view: View) {
        defaultCitiesListFragment.notifySortTabTapped()
    }

    private fun onFilterClick(view: View) {
        defaultCitiesListFragment.notifyFilterTabTapped()
    }

    private fun onSearchClick(view: View) {
        SearchActivity.start(this, "all_cities_list_in_region", true)
    }

    /**
     * Expanding the app bar also hides the sort and filter bar through the listener's EXPANDED
     * branch. The list is then scrolled back to its start.
     */
    private fun onScrollFabClick(view: View) {
        findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        defaultCitiesListFragment.scrollToTop()
    }

    fun expandAppBar() {
        findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
    }

    /**
     * IDLE and COLLAPSED show the sort and filter bar, EXPANDED hides it, and any other state
     * leaves it unchanged. The appbar lookup is null-safe, so a missing view means no listener is
     * set.
     */
    fun setupAppBarListener() {
        findViewById<AppBarLayout>(R.id.appbar)?.setAppBarStateChangeListener { _, state ->
            when (state) {
                AppBarState.IDLE, AppBarState.COLLAPSED -> {
                    activity_tab_sort_filter.visible()
                }
                AppBarState.EXPANDED -> {
                    activity_tab_sort_filter.gone()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Handler() binds to the calling thread's looper, here the main thread, and marks the tab
     * selected 100 ms later. Each call posts a new runnable.
     */
    fun scheduleTabSelection(position: Int) {
        Handler()
            .postDelayed({ selectRegionTab(position) }, 100)
    }

    private fun selectRegionTab(regionIndex: Int) {
        region_tab.updateTabState(regionIndex, true)
    }

    companion object {
        private const val REGION_SLUG = "REGION_SLUG"

        /**
         * Starts this screen from a fragment with the region slug as an extra. With a null
         * fragment, startActivity is skipped by the safe call.
         */
        fun launch(fragment: Fragment?, slug: String) {
            val intent = Intent(fragment?.activity, CitiesByRegionActivity::class.java).apply {
                putExtra(REGION_SLUG, slug)
            }
            fragment?.startActivity(intent)
        }
    }
}
