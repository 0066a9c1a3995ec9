/*
 * Hosts a search screen that debounces and normalises the typed keyword, then passes it to
 * SearchViewModel. The view model answers through observed events that switch the screen between
 * search results, a not-found panel and a default panel of recent searches, popular moments and
 * popular cities. The activity implements the click interfaces of its four adapters. Most
 * selections save the entry as a recent search through the view model, open a city, country or
 * moment screen, and finish this one. Recent-search taps go to the view model first, which replies
 * with a typed selection event handled by the onRecent methods. The companion builds the launch
 * intent carrying an analytics source tag and a city-only flag for the view model.
 */
package com.veldatix.android.presentation.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.UniformSpacingDecoration
import app.model.MomentEntity
import app.model.SearchEntity
import app.moment.search.MomentSearchAdapter
import app.search.SearchResultAdapter
import app.search.SearchResultViewHolder
import app.widget.styles.ViewIds
import com.google.android.flexbox.FlexboxLayoutManager
import com.veldatix.android.R
import com.veldatix.android.core.extension.displayWebView
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onTvTextChanged
import com.veldatix.android.core.extension.setColorFilter
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.city.citiesbycountry.CitiesByCountryActivity
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityActivity
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentActivity
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import recentsearch.RecentSearchAdapter
import search.popular.PopularCityAdapter
import io.reactivex.rxkotlin.addTo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import java.util.Locale
import java.util.concurrent.TimeUnit

class SearchActivity : BaseViewModelActivity<SearchViewModel>(), SearchResultViewHolder.OnSearchResultClickListener,
    MomentSearchAdapter.MomentClickListener, PopularCityAdapter.OnPopularCityClickListener,
    RecentSearchAdapter.RecentSearchListener {
    private val searchAdapter = SearchResultAdapter("search")
    private val popularCitiesAdapter = PopularCityAdapter("popular_cities")
    /**
     * Adapter for the horizontal popular moments list, filled from popularMomentsEvent; its items
     * are MomentEntity, and its taps arrive in onItemClicked(position, moment).
     */
    private val recentAdapter = MomentSearchAdapter()
    /**
     * Adapter for the flexbox recent searches list, filled from recentSearchesEvent; its taps and
     * deletes arrive in onItemClicked(data) and onDeleteClicked.
     */
    private val momentsAdapter = RecentSearchAdapter()

    override fun layoutResource(): Int {
        return R.layout.activity_search
    }

    /**
     * Views and the text stream are set up before the observers are attached, and the search mode
     * is pushed to the view model last. A missing EXTRA_IS_CITY_ONLY reads as false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        setColorFilter(toolbar?.navigationIcon, R.color.black)
        trackSource()
        initViews()
        initObserver()
        mViewModel.updateSearchMode(intent.getBooleanExtra(EXTRA_IS_CITY_ONLY, false))
    }

    /**
     * Generic lookup that returns null when the id is absent from the layout. Most callers use ?.
     * so a missing view is skipped, while a few use !! and require the view.
     */
    private fun <T : View> view(id: Int): T? = findViewById(id)

    //region Search edit text
    private fun initEtSearch() {
        view<EditText>(ViewIds.EDIT_SEARCH_TEXT)?.requestFocus()
        // Each keystroke is emitted at once, but debounce passes a value only after 500 ms without
        // a new one, so typing "Par" then "Paris" quickly yields one query. The text is then
        // lowercased in the default locale and trimmed, turning " Rome " into "rome", before it
        // reaches textChanged.
        Observable.create<String> { emitter -> emitter.bindEtSearchSource() }
            .debounce(500L, TimeUnit.MILLISECONDS)
            .map { it.lowercase(Locale.getDefault()).trim() }
            .subscribe { searchText -> mViewModel.textChanged(searchText) }
            .addTo(compositeDisposable)
    }

    /**
     * Runs inside Observable.create, binding the emitter to the EditText's change listener. The
     * clear button is shown or hidden on every change, before any debounce applies.
     */
    private fun ObservableEmitter<String>.bindEtSearchSource() {
        val etSearchSource = view<EditText>(ViewIds.EDIT_SEARCH_TEXT)!!
        etSearchSource.onTvTextChanged { text, _ ->
            view<ImageView>(ViewIds.IMAGE_VIEW_CLEAR_SEARCH_KEYWORD)?.let { view ->
                if (text.isNotEmpty()) view.visible() else view.gone()
            }
            onNext(text)
        }
    }
    //endregion

    //region Observer
    private fun initObserver() {
        // The result list is handed to the adapter together with the view model's current text.
        mViewModel.searchResultsEvent.nonNullObserve(this) { showSearchResults(it, mViewModel.currentText.toString()) }
        mViewModel.trackSearchEvent.nonNullObserve(this) { SEAnalytics.instance.onSearch(it.keyword, it.listCount) }
        mViewModel.errorMessageEvent.nonNullObserve(this) { showNotFound(it) }
        mViewModel.loadingEvent.nonNullObserve(this) { view<ProgressBar>(ViewIds.PROGRESS)?.determineVisibility(it) }

        // Uses plain observe, so the default panel is restored whenever the event fires, whatever
        // its value.
        mViewModel.clearSearchEvent.observe(this) { showDefaultState() }

        // The recent container is hidden for an empty list and shown otherwise. The popular
        // moments and cities observers below only ever make their containers visible.
        mViewModel.recentSearchesEvent.nonNullObserve(this) {
            view<LinearLayout>(ViewIds.CONTAINER_RECENT)?.determineVisibility(it.isNotEmpty())
            momentsAdapter.submitList(it)
        }

        mViewModel.popularMomentsEvent.nonNullObserve(this) {
            view<LinearLayout>(ViewIds.RECENT_SEARCHES_CONTAINER)?.visible()
            recentAdapter.submitList(it)
        }

        mViewModel.popularCitiesEvent.nonNullObserve(this) {
            view<LinearLayout>(ViewIds.CONTAINER_TOP_EXPLORERS)?.visible()
            popularCitiesAdapter.submitList(it)
        }

        mViewModel.showEmptyStateEvent.observe(this) {
            view<EditText>(ViewIds.EDIT_SEARCH_TEXT)!!.hint = getString(R.string.explore_city_search_hint)
        }

        mViewModel.hideEmptyStateEvent.observe(this) {
            view<ConstraintLayout>(ViewIds.CONTAINER_EXPLORE)?.gone()
        }

        // The view model maps a tapped recent search to one of three typed events. Each lands in
        // the matching onRecent method, which saves the entry again and navigates.
        mViewModel.typeThreeSelectedEvent.nonNullObserve(this) { onRecentCityClicked(it) }
        mViewModel.typeTwoSelectedEvent.nonNullObserve(this) { onRecentCountryClicked(it) }
        mViewModel.typeOneSelectedEvent.nonNullObserve(this) { onRecentMomentClicked(it) }
        mViewModel.requestCityUrlEvent.nonNullObserve(this) { displayWebView(it) }
    }
    //endregion

    //region Init view

    private fun initViews() {
        //Et Search
        initEtSearch()
        //Request to add the searched place
        view<TextView>(ViewIds.TXT_SEARCH_SEARCH_CONTENT)?.setOnClickListener {
            // The view model's reply arrives as requestCityUrlEvent, which is shown in a web view.
            mViewModel.requestCity()
        }
        //Clear search text
        view<ImageView>(ViewIds.IMAGE_VIEW_CLEAR_SEARCH_KEYWORD)?.setOnClickListener {
            // Clearing the text fires the change listener with an empty string, which hides this
            // button and feeds the debounced stream.
            view<EditText>(ViewIds.EDIT_SEARCH_TEXT)?.text?.clear()
        }
        //Search List
        searchAdapter.setSearchListener(this)
        view<RecyclerView>(ViewIds.LST_SEARCH)?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        view<RecyclerView>(ViewIds.LST_SEARCH)?.adapter = searchAdapter
        //Popular Cities
        popularCitiesAdapter.setListener(this)
        view<RecyclerView>(ViewIds.LST_TOP_EXPLORERS)?.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        view<RecyclerView>(ViewIds.LST_TOP_EXPLORERS)?.adapter = popularCitiesAdapter
        //Popular moments
        recentAdapter.setListener(this)
        view<RecyclerView>(ViewIds.LST_RECENT_SEARCHES)?.run {
            layoutManager = LinearLayoutManager(this@SearchActivity, RecyclerView.HORIZONTAL, false)
            adapter = recentAdapter
            addItemDecoration(UniformSpacingDecoration(this@SearchActivity))
            // Tells RecyclerView that adapter changes do not alter the list's own size.
            setHasFixedSize(true)
            CenterSnapHelper().attachToRecyclerView(this)
        }
        //Recent searches
        momentsAdapter.setRecentSearchListener(this)
        // Lays out recent-search items in rows, starting from the leading edge.
        FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            view<RecyclerView>(ViewIds.LST_RECENT)?.layoutManager = this
        }
        view<RecyclerView>(ViewIds.LST_RECENT)?.adapter = momentsAdapter
        //Explore all city
        view<CardView>(ViewIds.CARD_VIEW_EXPLORE_ALL_CITIES)!!.setOnClickListener {
            ExploreCityActivity.start(this, "search")
        }
        //Explore all moment
        view<CardView>(ViewIds.CARD_VIEW_EXPLORE_ALL_MOMENTS)!!.setOnClickListener {
            ExploreMomentActivity.startFromActivity(this, 1, "search")
        }
        //Hide keyboard on touch
        view<NestedScrollView>(ViewIds.NESTED_SCROLL)?.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_UP -> {
                    ViewUtils.hideKeyboard(this@SearchActivity)
                    false
                }
                else -> false
            }
        }
    }
    //endregion

    //region Results interaction
    override fun onCitySelected(data: SearchEntity, source: String) {
        recordSelection(data)
        // Country results open cities by country keyed by the slug, and always pass "search" as
        // the source rather than the one received.
        openCitiesByCountry(data.slug, data.name, "search")
    }

    override fun onPlaceSelected(data: SearchEntity, source: String) {
        recordSelection(data)
        openCityDetail(data.id, source)
        SEAnalytics.instance.onFBSearchCity(data.id, data.name, data.subName)
    }

    override fun onMomentSelected(data: SearchEntity, source: String) {
        recordSelection(data)
        openMomentDetail(data.id, data.name, data.slug, source)
        SEAnalytics.instance.onFBSearchMoment(data.id, data.name)
    }

    override fun onPopularCityClick(data: SearchEntity, source: String) {
        recordSelection(data)
        openCityDetail(data.id, source)
        SEAnalytics.instance.onFBSearchCity(data.id, data.name, data.subName)
    }

    override fun onItemClicked(position: Int, moment: MomentEntity) {
        // Popular moments are MomentEntity, so one is wrapped into a SearchEntity built from its
        // id, name and slug, which lets it be saved as a recent search.
        val data = SearchEntity(moment.id, moment.name, "", 1, moment.slug)
        recordSelection(data)
        openMomentDetail(moment.id, moment.name, moment.slug, "popular_moments")
    }

    override fun onMoreClicked() {
        ExploreMomentActivity.startFromActivity(this, 1, "search")
    }

    override fun onItemClicked(data: SearchEntity) {
        // Recent-search taps are not opened here; the view model decides the target and replies
        // through a typed selection event.
        mViewModel.onSearchItemClicked(data)
    }

    override fun onDeleteClicked(data: SearchEntity) {
        mViewModel.deleteRecentSearch(data)
    }

    private fun openCitiesByCountry(countryId: String, name: String, source: String) {
        // Each open method starts its target and then finishes this activity, so going back does
        // not return to search.
        CitiesByCountryActivity.startFromActivity(this, countryId, name, source).also { finish() }
    }

    private fun openCityDetail(id: Int, source: String) {
        CityDetailActivity.startForResult(this, CityDetailActivity.NavigationState(source, 0, id)).also { finish() }
    }

    private fun openMomentDetail(id: Int, name: String, slug: String, source: String) {
       MomentDetailActivity.start(this, id, name, slug, source).also { finish() }
    }

    fun onRecentCityClicked(data: SearchEntity) = recordSelection(data).also {
        openCityDetail(data.id, "recent_search")
    }

    fun onRecentCountryClicked(data: SearchEntity) = recordSelection(data).also {
        openCitiesByCountry(data.slug, data.name, "recent_search")
    }

    fun onRecentMomentClicked(data: SearchEntity) = recordSelection(data).also {
        openMomentDetail(data.id, data.name, data.slug, "recent_search")
    }

    /**
     * The three panel methods toggle the same not-found container, default container and result
     * list so that exactly one of them is visible.
     */
    private fun showSearchResults(list: List<SearchEntity>, key: String) {
        view<LinearLayout>(ViewIds.NOT_FOUND_CONTAINER)?.gone()
        view<LinearLayout>(ViewIds.DEFAULT_CONTAINER)?.gone()
        view<RecyclerView>(ViewIds.LST_SEARCH)?.visible()
        searchAdapter.updateItems(list, key)
    }

    private fun showNotFound(text: String) {
        view<LinearLayout>(ViewIds.NOT_FOUND_CONTAINER)?.visible()
        view<LinearLayout>(ViewIds.DEFAULT_CONTAINER)?.gone()
        view<RecyclerView>(ViewIds.LST_SEARCH)?.gone()
        // Both texts are formatted with the same keyword; the second is the tappable line whose
        // click calls requestCity.
        view<TextView>(ViewIds.TXT_SEARCH_NO_RESULT)?.text = getString(R.string.search_not_found, text)
        view<TextView>(ViewIds.TXT_SEARCH_SEARCH_CONTENT)?.text =
            getString(R.string.search_action_please_add, text)
    }

    private fun showDefaultState() {
        view<LinearLayout>(ViewIds.NOT_FOUND_CONTAINER)?.gone()
        view<LinearLayout>(ViewIds.DEFAULT_CONTAINER)?.visible()
        view<RecyclerView>(ViewIds.LST_SEARCH)?.gone()
    }

    private fun recordSelection(data: SearchEntity) {
        mViewModel.saveRecentSearch(data)
    }
    //endregion

    private fun trackSource() {
        // A missing source extra is reported as an empty string.
        SEAnalytics.instance.onOpenSearchPage(intent.getStringExtra(EXTRA_SOURCE) ?: "")
    }

    companion object Launcher {
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"
        private const val EXTRA_IS_CITY_ONLY = "EXTRA_IS_CITY_ONLY"

        /**
         * Context is nullable so that startFromFragment can pass fragment.activity directly. The
         * extra keys are private, so these methods are the way to set them.
         */
        fun createIntent(context: Context?, source: String?, isCityOnly: Boolean) =
            Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_IS_CITY_ONLY, isCityOnly)
            }

        fun start(activity: Activity, source: String, isCityOnly: Boolean = false) {
            activity.startActivity(createIntent(activity, source, isCityOnly))
        }

        fun startFromFragment(fragment: Fragment, source: String, isCityOnly: Boolean = false) {
            fragment.startActivity(createIntent(fragment.activity, source, isCityOnly))
        }
    }

}
