/*
 * Shows one country's cities as a top-five list and a full list, both fragments taken from the
 * layout. The companion puts the country slug, the country name and a source tag into the intent.
 * onCreate builds the views, looks up the two fragments and subscribes to the view model before it
 * hands the intent values to the view model, so observers exist when the first values are set.
 * From then on the view model's slug and name streams drive both fragments and the country label.
 * The toolbar, the search field and the scroll-to-top button are wired to local handlers.
 */
package com.veldatix.android.presentation.ui.city.citiesbycountry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.widget.styles.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.DefaultCitiesListFragment
import com.veldatix.android.presentation.ui.city.explorecity.content.ExploreCityListFragment
import com.veldatix.android.presentation.ui.search.SearchActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone

class CitiesByCountryActivity : BaseViewModelActivity<CitiesByCountryViewModel>() {

    companion object {

        private const val SOURCE = "SOURCE"
        private const val COUNTRY_SLUG = "COUNTRY_SLUG"
        private const val COUNTRY_NAME = "COUNTRY_NAME"

        fun startFromFragment(fragment: Fragment, slug: String, countryName: String, source: String) {
            fragment.startActivity(createIntent(fragment.context, slug, countryName, source))
        }

        fun startFromActivity(activity: FragmentActivity, slug: String, countryName: String, source: String) {
            activity.startActivity(createIntent(activity, slug, countryName, source))
        }

        /**
         * Null arguments are stored as null extras. onCreate later turns a missing slug, name or
         * source into an empty string.
         */
        fun createIntent(context: Context?, slug: String?, countryName: String?, source: String?): Intent {
            val countryIntent = Intent(context, CitiesByCountryActivity::class.java)
            countryIntent.putExtra(SOURCE, source)
            countryIntent.putExtra(COUNTRY_SLUG, slug)
            countryIntent.putExtra(COUNTRY_NAME, countryName)
            return countryIntent
        }
    }

    private lateinit var exploreCityFragment: ExploreCityListFragment
    private lateinit var defaultCitiesListFragment: DefaultCitiesListFragment

    override fun layoutResource(): Int {
        return R.layout.activity_cities_by_country
    }

    private fun onSearchFieldClick(@Suppress("UNUSED_PARAMETER") view: View) {
        SearchActivity.start(this, "all_cities_list_in_country", true)
    }

    /**
     * Expands the app bar with animation and scrolls the full list back to its start, so the whole
     * header and list top are visible again.
     */
    private fun onScrollToTopClick(@Suppress("UNUSED_PARAMETER") view: View) {
        findViewById<AppBarLayout>(ViewIds.appBar).setExpanded(true, true)
        defaultCitiesListFragment.scrollToTop()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.background = ContextCompat.getDrawable(this, R.drawable.bg_toolbar)
    }

    /**
     * Both casts assume the layout declares these ids with these fragment types; any other
     * fragment there throws ClassCastException. This must run before observeViewModel, because the
     * observers read these lateinit fields.
     */
    private fun setupFragments() {
        exploreCityFragment = supportFragmentManager.findFragmentById(R.id.fragment_city_list) as ExploreCityListFragment
        exploreCityFragment.setTopFiveMode(true)
        defaultCitiesListFragment = supportFragmentManager.findFragmentById(R.id.fragment_default_cities_list) as DefaultCitiesListFragment
        // The full list reports whether the scroll-to-top button should show, and
        // determineVisibility applies that flag to the button.
        defaultCitiesListFragment.toTopListener = {
            findViewById<FloatingActionButton>(ViewIds.scrollToTopAction).determineVisibility(it)
        }
        // On retry, hides the view of the no-connection placeholder fragment. The !! throws if no
        // fragment is registered under that id.
        defaultCitiesListFragment.retryAction = {
            supportFragmentManager.findFragmentById(ViewIds.noInternetConnectionPlaceHolderView)!!.view?.gone()
        }
    }

    /**
     * The one-shot event streams feed only the top-five list. The plain streams feed the full list
     * and the country label. Both name observers set the same top-five title.
     */
    private fun observeViewModel() {
        mViewModel.getCountrySlugEvent().nonNullObserve(this) {
            exploreCityFragment.loadCountry(it)
        }
        mViewModel.getCountryNameEvent().nonNullObserve(this) {
            exploreCityFragment.setTitle(getString(R.string.title_top_five, it))
        }
        mViewModel.getCountrySlug().nonNullObserve(this) {
            defaultCitiesListFragment.selectCountry(it)
        }
        mViewModel.getCountryName().nonNullObserve(this) {
            exploreCityFragment.setTitle(getString(R.string.title_top_five, it))
            findViewById<TextView>(ViewIds.countryNameLabel).text = getString(R.string.title_all_cities, it)
        }
    }

    private fun initViews() {
        setupToolbar()
        findViewById<TextView>(ViewIds.textCitySearch)?.let {
            it.setOnClickListener(::onSearchFieldClick)
            it.background = ContextCompat.getDrawable(it.context, R.drawable.bg_search_field)
        }
        // Fills the label from the intent at once, before the view model's name arrives. A missing
        // extra passes null into the format arguments.
        intent?.let { intent ->
            findViewById<TextView>(ViewIds.countryNameLabel).text =
                getString(R.string.title_all_cities, intent.getStringExtra(COUNTRY_NAME))
        }
        findViewById<FloatingActionButton>(ViewIds.scrollToTopAction).setOnClickListener(::onScrollToTopClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupFragments()
        observeViewModel()
        // Analytics gets the slug and the source, and the view model gets the slug and the name.
        // Each missing extra becomes an empty string.
        intent?.let {
            SEAnalytics.instance.onOpenCountryPage(it.getStringExtra(COUNTRY_SLUG) ?: "", intent?.getStringExtra(SOURCE) ?: "")
            mViewModel.selectCountry(it.getStringExtra(COUNTRY_SLUG) ?: "", it.getStringExtra(COUNTRY_NAME) ?: "")
        }
    }

}
