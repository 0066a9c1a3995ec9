/*
 * Lets the user search for a city and pick one, with a view model doing the work and LiveData
 * observers driving the screen. onCreate sets up the views and observers first, then reads the
 * moment and source extras that start put in the intent and passes both to the view model before
 * its initial loads. Typed text goes to mViewModel.search, and results, error events and
 * invalid-keyword events decide which of three panels is shown: placeholder, popular cities or
 * search results. A tap on a city in either list calls selectCity, and a sessionPackageEvent from
 * the view model opens the package selection screen.
 */
package com.veldatix.android.presentation.ui.mainorder.selectcity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.CityEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.displayWebView
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onTvTextChanged
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.mainorder.selectpackage.MainOrderSelectSessionPackageActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import search.CitySearchAdapter
import search.CitySearchViewHolder

class MainOrderSelectCityActivity : BaseViewModelActivity<MainOrderSelectCityViewModel>(), CitySearchViewHolder.OnCityClickListener {
    /**
     * Holds the two values that start writes into the intent and onCreate reads back.
     */
    data class NavigationState(
        val moment: MainOrderCartMoment,
        val source: String
    )

    companion object {
        fun start(
            activity: Activity,
            state: NavigationState
        ) {
            val intent =
                Intent(
                    activity,
                    MainOrderSelectCityActivity::class.java
                )
            // These keys must match the ones onCreate reads, and the moment is read back with
            // getParcelable.
            intent.putExtra("EXTRA_MOMENT", state.moment)
            intent.putExtra("EXTRA_SOURCE", state.source)
            activity.startActivity(intent)
        }
    }

    override fun layoutResource(): Int = R.layout.activity_search_city

    /**
     * Backs the rv_search_result list and is filled by showResults.
     */
    private val cityAdapter: CitySearchAdapter = CitySearchAdapter()
    /**
     * Despite its name, this adapter backs the popular cities list, rv_popular_cities.
     */
    private val resultAdapter: CitySearchAdapter = CitySearchAdapter()
    /**
     * The value is ignored, so every error event shows the placeholder panel.
     */
    private fun onSearchHintChanged(value: String?) {
        showPlaceholder()
    }
    /**
     * The value is ignored, and despite the method name an invalid keyword brings back the popular
     * cities panel.
     */
    private fun onSearchEmptyChanged(value: Any?) {
        showProgressState()
    }
    /**
     * Only asks for a URL, which arrives later through urlEvent and opens in a web view.
     */
    private fun onCloseClicked(view: View) {
        mViewModel.fetchUrl()
    }
    private fun onClearSearchClicked(view: View) {
        findViewById<EditText?>(ViewIds.et_search)?.text?.clear()
    }

    override fun onCityClicked(city: CityEntity) {
        mViewModel.selectCity(city)
    }

    fun initObservers() {
        mViewModel.selectedCityName.nonNullObserve(this) { value ->
            supportActionBar?.title = value
        }

        mViewModel.selectedCityCode.nonNullObserve(this) { value ->
            ImageLoader.loadBitmap(this, value, findViewById<ImageView?>(ViewIds.iv_moment), R.drawable.ic_moment_placeholder, false, null)
        }

        // The keyword is read from the view model when the list arrives, so it matches the latest
        // search and not the text at the time of typing.
        mViewModel.searchResults.nonNullObserve(this) { value ->
            val keyword = mViewModel.keyword

            showResults(value, keyword)
        }

        // errorEvent and invalidKeywordEvent use plain observe, so a null emission still reaches
        // their handlers and switches panels.
        mViewModel.errorEvent.observe(this) { value ->
            onSearchHintChanged(value)
        }

        mViewModel.loading.nonNullObserve(this) { value ->
            findViewById<ProgressBar?>(ViewIds.pb_loading)?.apply {
                determineVisibility(value)
            }
        }

        mViewModel.invalidKeywordEvent.observe(this) { value ->
            onSearchEmptyChanged(value)
        }

        mViewModel.popularCities.nonNullObserve(this) { value ->
            findViewById<LinearLayout?>(ViewIds.ll_popular_cities)?.visible()
            // Popular cities are passed with an empty keyword, since they do not come from a typed
            // search.
            resultAdapter.updateCities(value, "")

        }

        mViewModel.sessionPackageEvent.nonNullObserve(this) { value ->
            MainOrderSelectSessionPackageActivity.start(this, value)
        }

        // searchResult only feeds analytics with the keyword and count; the list itself comes from
        // searchResults.
        mViewModel.searchResult.nonNullObserve(this) { state ->
            SEAnalytics.instance.onSearch(state.keyword, state.listCount)
        }

        mViewModel.urlEvent.nonNullObserve(this) { value ->
            displayWebView(value)
        }
    }

    fun initViews() {
        initSearchInput()
        findViewById<TextView?>(ViewIds.tv_link)?.setOnClickListener { onCloseClicked(it) }
        findViewById<ImageView?>(ViewIds.iv_clear_text)?.setOnClickListener { onClearSearchClicked(it) }

        // Both adapters report taps to this activity, so a city picked from either list goes
        // through onCityClicked.
        cityAdapter.setOnCityClickListener(this)
        findViewById<RecyclerView?>(ViewIds.rv_search_result)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView?>(ViewIds.rv_search_result)?.adapter = cityAdapter

        resultAdapter.setOnCityClickListener(this)
        findViewById<RecyclerView?>(ViewIds.rv_popular_cities)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView?>(ViewIds.rv_popular_cities)?.adapter = resultAdapter
    }

    /**
     * Each of the three panel methods leaves exactly one panel visible and hides the other two.
     */
    private fun showResults(cities: List<CityEntity>, keyword: String) {
        findViewById<LinearLayout?>(ViewIds.ll_placeholder)?.gone()
        findViewById<LinearLayout?>(ViewIds.ll_popular_cities)?.gone()
        findViewById<LinearLayout?>(ViewIds.ll_search_result)?.visible()
        cityAdapter.updateCities(cities, keyword)
    }

    private fun showPlaceholder() {
        findViewById<LinearLayout?>(ViewIds.ll_placeholder)?.visible()
        findViewById<LinearLayout?>(ViewIds.ll_popular_cities)?.gone()
        findViewById<LinearLayout?>(ViewIds.ll_search_result)?.gone()
    }

    private fun showProgressState() {
        findViewById<LinearLayout?>(ViewIds.ll_placeholder)?.gone()
        findViewById<LinearLayout?>(ViewIds.ll_popular_cities)?.visible()
        findViewById<LinearLayout?>(ViewIds.ll_search_result)?.gone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Views and adapters must exist before the observers fill them, and both are set up before
        // the view model starts loading.
        initViews()
        initObservers()

        intent.extras?.let { extras ->
            val moment = extras.getParcelable<MainOrderCartMoment>("EXTRA_MOMENT")
            val source = extras.getString("EXTRA_SOURCE")
            // The view model is started only through this block, after both extras have been read
            // from the intent.
            safeLet(moment, source) { selectedMoment, selectedSource ->
                mViewModel.initialize(selectedMoment, selectedSource)
                mViewModel.showKeywordTooShort()
                mViewModel.observeSearchCity()
                mViewModel.publishSelectedCity()
                mViewModel.loadPopularCities()
            }
        }
    }

    private fun initSearchInput() {
        // Each change shows the clear icon only while there is text, and sends the current text to
        // the view model's search.
        findViewById<EditText>(ViewIds.et_search).onTvTextChanged { text, _ ->
            findViewById<ImageView>(ViewIds.iv_clear_text).determineVisibility(text.isNotEmpty())
            mViewModel.search(text)
        }
    }
}
