/*
 * Shows one city's detail screen. It reads the city id, slug, source and list index from the
 * launching intent, stores them on CityDetailViewModel and then calls loadCity. Results come back
 * as view-model events. Observers registered in initObservers route them to this activity's own
 * views (price, description, portfolio carousel, toolbar, loaders) or to child fragments looked up
 * by id in the layout. User taps go back to the view model, which answers with navigation, share
 * or analytics events. Views and observers are set up before loadCity is called. The companion
 * builds launch intents either by numeric id or by slug.
 */
package com.veldatix.android.presentation.ui.city.citydetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Layout
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.setColorFilter
import com.veldatix.android.core.extension.setDarkStatusBar
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.extension.setStatusBar
import com.veldatix.android.core.extension.setTranparentStatusBar
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.city.citydetail.content.quavinix.QuaviNixFragment
import com.veldatix.android.presentation.ui.city.citydetail.content.nearby.CityNearbyFragment
import com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.SyreBexGuideFragment
import com.veldatix.android.presentation.ui.city.citygallery.CityGalleryActivity
import com.veldatix.android.presentation.ui.components.TwoLinesTextToolbar
import com.veldatix.android.presentation.ui.components.detail.faq.FaqFragment
import com.veldatix.android.presentation.ui.components.detail.header.DetailHeaderFragment
import com.veldatix.android.presentation.ui.components.detail.othermoment.OtherMomentFragment
import com.veldatix.android.presentation.ui.mainorder.selectmoment.MainOrderSelectMomentActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.presentation.util.webtab.WebTab
import com.veldatix.android.presentation.widget.appbar.AppBarState
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import app.appbar.setAppBarStateChangeListener
import app.decor.PortfolioItemDecoration
import kotlinx.android.synthetic.main.activity_city_detail.*
import app.model.CityDetailEntity
import app.model.PhotoGalleryEntity
import app.portfolio2.PortfolioAdapter
import app.portfolio2.PortfolioViewHolder
import kotlin.math.roundToInt

/**
 * Acts as the click listener for the portfolio carousel, the header fragment's listener and the
 * WebTab listener, so those components call back into it.
 */
class CityDetailActivity :
    BaseViewModelActivity<CityDetailViewModel>(),
    PortfolioViewHolder.OnPortfolioClickListener,
    DetailHeaderFragment.Listener,
    WebTab.WebTabListener {

    /**
     * Read from EXTRA_LIST_INDEX in onCreate; it is 0 when the extra is absent.
     */
    private var listIndex = 0

    /**
     * Created with the activity so initRecyclerView can attach it and updatePortfolio can refill
     * it later.
     */
    private val adapter = PortfolioAdapter()
    /**
     * Assigned in setupTabs during onCreate; calling addTabView or removeTabByTag before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var webTab: WebTab

    override fun getCollapsingToolbar(): View {
        return collapsing_toolbar
    }

    override fun layoutResource(): Int {
        return R.layout.activity_city_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initView()
        initObservers()
        // Missing extras fall back to defaults. A slug launch from createSlugIntent leaves cityId
        // at 0 with cityPath set, while createIntent leaves cityPath null with a real id. The
        // source falls back to an empty string.
        listIndex = intent.getIntExtra(EXTRA_LIST_INDEX, 0)
        mViewModel.source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        mViewModel.cityId = intent.getIntExtra(EXTRA_CITY_ID, 0)
        mViewModel.cityPath = intent.getStringExtra(EXTRA_CITY_SLUG)
        mViewModel.loadCity()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button that requestAvailability disabled, so returning from the
        // select-moment screen lets the user tap it again.
        tv_request_availability?.isEnabled = true
    }

    /**
     * A cover tap in the header opens the gallery with forward = false; a carousel tap below
     * passes true. Both pass the tapped index.
     */
    override fun onCoverSelected(position: Int) {
        mViewModel.openPhotoGallery(forward = false, index = position)
    }

    override fun onPortfolioClick(position: Int) {
        mViewModel.openPhotoGallery(forward = true, index = position)
    }

    /**
     * Both tab callbacks only delegate to webTab, so they need setupTabs to have run.
     */
    override fun removeTabByTag(tag: String) {
        webTab.removeTab(tag)
    }

    override fun addTabView(
        view: View,
        title: String,
        index: Int,
        contentDescription: String,
        tag: String
    ) {
        webTab.addTab(view, title, index, contentDescription, tag)
    }

    private fun initView() {
        // Every app bar state change re-themes the toolbar through updateToolbarState.
        app_bar_layout.setAppBarStateChangeListener { _, state ->
            updateToolbarState(state)
        }

        setupTabs()

        btn_read_more_desc?.setOnClickListener {
            toggleDescription(it)
        }

        imgShare?.setOnClickListener {
            onShareClick(it)
        }

        imgInfoExItax?.setOnClickListener {
            showExcludeTaxInfo(it)
        }

        tv_request_availability?.setOnClickListener {
            requestAvailability(it)
        }

        btn_result_reload?.setOnClickListener {
            reloadDetail(it)
        }

        initRecyclerView()

        // The layout must contain an FaqFragment at fragment_faq; the cast in updateFaq throws
        // otherwise.
        updateFaq()
    }

    private fun setupTabs() {
        webTab = WebTab(tabs, scroll).apply {
            setAppBarLayout(app_bar_layout)
            // Tab indices and tags are passed through to WebTab unchanged; the description view
            // becomes the "overview" tab.
            addTab(tv_short_desc, getString(R.string.label_overview), 1, "tab_overview", "overview")
            // The details tab is added only if the FAQ fragment already has a view at this point;
            // otherwise it is silently skipped.
            supportFragmentManager.findFragmentById(R.id.fragment_faq)?.view?.let {
                addTab(it, getString(R.string.label_detail), 4, "tab_detail", "details")
            }
        }
    }

    private fun toggleDescription(view: View) {
        // Int.MAX_VALUE marks the expanded state, so each tap flips between full text and a
        // three-line preview and swaps the button label to match.
        if (tv_short_desc?.maxLines == Int.MAX_VALUE) {
            tv_short_desc?.maxLines = 3
            btn_read_more_desc?.setText(R.string.general_read_more)
        } else {
            tv_short_desc?.maxLines = Int.MAX_VALUE
            btn_read_more_desc?.setText(R.string.general_show_less)
        }
    }

    private fun onShareClick(view: View) {
        mViewModel.requestShare()
    }

    private fun showExcludeTaxInfo(view: View) {
        DialogHelper.showMessageDialog(
            supportFragmentManager,
            title = getString(R.string.exclude_tax_info_title),
            message = getString(R.string.exclude_tax_info_body),
            buttonText = getString(R.string.general_got_it)
        )
    }

    private fun requestAvailability(view: View) {
        // Disabled before navigating so repeated taps cannot open the select-moment screen twice;
        // onResume turns it back on.
        tv_request_availability.isEnabled = false
        mViewModel.openSelectMoment()
    }

    private fun reloadDetail(view: View) {
        // Reloads only the portfolio section, not the whole city.
        mViewModel.loadPortfolios()
    }

    private fun initObservers() {
        mViewModel.portfoliosEvent.nonNullObserve(this) { list ->
            updatePortfolio(list)
        }
        // Uses plain observe, so any emission hides the portfolio block whatever its payload.
        mViewModel.noPortfoliosEvent.observe(this) {
            hidePortfolio(true)
        }
        mViewModel.cityDetailEvent.nonNullObserve(this) { city ->
            bindDetail(city)
        }
        mViewModel.selectMomentEvent.nonNullObserve(this) {
            // The booking analytics event is sent before the select-moment activity starts, using
            // the same event payload.
            SEAnalytics.onSessionBookingDefaults(it.city, source = it.source)
            MainOrderSelectMomentActivity.start(this, it)
        }
        mViewModel.loadingEvent.nonNullObserve(this) { isLoading ->
            progress_bar?.let {
                if (isLoading) it.visible() else it.gone()
            }
        }
        mViewModel.portfolioLoadingEvent.nonNullObserve(this) { isLoading ->
            progress_bar_result?.let {
                if (isLoading) it.visible() else it.gone()
            }
        }
        mViewModel.photoGalleryEvent.nonNullObserve(this) {
            // Every gallery field comes from the event, so the view model decides the start
            // position, tab and exclusions.
            CityGalleryActivity.start(this, it.city.id, it.photos, it.position, it.selectedTab, it.excludePhotoSpot, it.excludeAlbum)
        }
        mViewModel.shareUrlEvent.nonNullObserve(this) {
            shareContent(it)
        }
        // Any message event is shown as the city-not-found toast; the message content is not read.
        mViewModel.messageEvent.observe(this) {
            showCityNotFound(true)
        }
        mViewModel.cityReadyEvent.nonNullObserve(this) {
            updateNearby(it)
        }
        mViewModel.photoSpotEvent.nonNullObserve(this) {
            updatePhotoSpots(it.cityId, it.photos)
        }
        mViewModel.successEvent.observe(this) {
            notifyOtherMoments(true)
        }
        mViewModel.portfolioCityEvent.nonNullObserve(this) {
            updateAlbum(it)
        }
        mViewModel.isByRequestEvent.nonNullObserve(this) { isRequest ->
            tv_request_availability?.text = if (isRequest) {
                getString(R.string.general_request)
            } else getString(R.string.footer_availability_action)
        }
        mViewModel.hasTaxEvent.nonNullObserve(this) { isVisible ->
            imgInfoExItax?.let {
                if (isVisible) it.visible() else it.gone()
            }
        }
        mViewModel.priceEvent.nonNullObserve(this) { price ->
            tv_price_min?.let {
                it.visible()
            }
            tv_price_min?.text = getString(R.string.format_approx_price, price)
        }
        // A discount shows the original price struck through and turns the current price red. The
        // strike flag is OR-ed in so other paint flags on the view are kept.
        mViewModel.priceDiscountEvent.nonNullObserve(this) { price ->
            tv_price_strikethrough?.let {
                it.visible()
            }
            tv_price_strikethrough?.text = getString(R.string.format_usd, price)
            tv_price_strikethrough?.paintFlags =
                tv_price_strikethrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tv_price?.setTextColor(ContextCompat.getColor(this, R.color.price_red))
        }
        mViewModel.shareCityEvent.nonNullObserve(this) {
            SEAnalytics.onShareCityPage(it)
        }
        mViewModel.photoGalleryCityEvent.nonNullObserve(this) {
            SEAnalytics.onOpenCityPortfolioList(it)
        }

        mViewModel.photoSpotSourceEvent.nonNullObserve(this) { spot ->
            spot.spot?.let { SEAnalytics.onOpenCityDetailPage(it, spot.source) }
        }

        // The header fragment must be at fragment_header; the view state is handed over unchanged.
        mViewModel.headerEvent.nonNullObserve(this) {
            (supportFragmentManager.findFragmentById(R.id.fragment_header) as DetailHeaderFragment).renderViewState(it)
        }
    }

    private fun updateAlbum(item: CityDetailEntity) {
        // Assumes the album fragment is in the layout; the cast throws if it is missing.
        val cityAlbumFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_city_album) as QuaviNixFragment
        cityAlbumFragment.loadCity(item)
    }

    private fun updateNearby(item: CityDetailEntity) {
        // The nearby fragment gets only the city's name, id and slug from the ready event.
        val cityNearbyFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_nearby) as CityNearbyFragment
        cityNearbyFragment.bindCityHeader(
            city = item.name,
            cityId = item.id,
            slug = item.slug
        )
    }

    private fun updateFaq() {
        val faqFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_faq) as FaqFragment
        // Tags the FAQ section with a fixed page name.
        faqFragment.setPageName("city_detail_bottom")
    }

    private fun updatePhotoSpots(cityId: Int, photos: List<PhotoGalleryEntity>) {
        // Passes the city id along with the photos so the photo-spot fragment knows which city
        // they belong to.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_syrebex) as SyreBexGuideFragment
        fragment.showPhotos(cityId, photos)
    }

    private fun notifyOtherMoments(b: Boolean) {
        showOtherMoments()
    }

    private fun showCityNotFound(b: Boolean) {
        Toast.makeText(this, R.string.message_error_city_not_found, Toast.LENGTH_SHORT).show()
    }

    private fun showOtherMoments() {
        // Loads other moments with fixed keys and the city-specific header text once the success
        // event fires.
        val moments =
            supportFragmentManager.findFragmentById(R.id.fragment_moment_on_city) as OtherMomentFragment
        moments.loadMoments(
            "city-default", "other_moment_from_city_detail",
            getString(R.string.city_other_moment_header)
        )
    }

    /**
     * Public; tracks only when the view model already holds a loaded city, so calling it earlier
     * does nothing.
     */
    fun trackCityView() {
        mViewModel.cityDetail?.let {
            SEAnalytics.onOpenPhotoSpotList(it)
        }
    }

    private fun shareContent(it: String) {
        ViewUtils.showShareContent(this, false, "", it)
    }

    private fun initRecyclerView() {
        // Horizontal list; CenterSnapHelper snaps the item nearest the centre into place after a
        // fling.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter.listener = this

        rvList.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            this.adapter = this@CityDetailActivity.adapter
        }
        CenterSnapHelper().attachToRecyclerView(rvList)
        rvList.addItemDecoration(PortfolioItemDecoration(this))
    }

    fun enableRefresh() {
        mViewModel.isSlideshowEnabled = true
    }

    fun enablePaging() {
        mViewModel.isAutoplay = true
    }

    /**
     * The collapsed and idle states both use navy icons, show the toolbar title view and set a
     * light status bar; idle also paints the status bar white. The expanded state uses white
     * icons, hides the title view and sets a dark, transparent status bar.
     */
    private fun updateToolbarState(state: AppBarState) {
        when (state) {
            AppBarState.COLLAPSED -> {
                setColorFilter(toolbar?.navigationIcon, R.color.secondary_navy)
                imgShare?.setImageResource(R.drawable.ic_share_navy)
                toolbar_header_view.visible()
                setLightStatusBar()
            }
            AppBarState.EXPANDED -> {
                setColorFilter(toolbar?.navigationIcon, R.color.white)
                imgShare.setImageResource(R.drawable.ic_share_white)
                toolbar_header_view.gone()
                setDarkStatusBar()
                setTranparentStatusBar()
            }
            AppBarState.IDLE -> {
                setColorFilter(toolbar?.navigationIcon, R.color.secondary_navy)
                imgShare.setImageResource(R.drawable.ic_share_navy)
                toolbar_header_view.visible()
                setLightStatusBar()
                setStatusBar(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    private fun updatePortfolio(portfolios: List<PhotoGalleryEntity>) {
        adapter.setPortfolios(portfolios)
        // The carousel container is shown only once a portfolio list arrives.
        vg_portfolio.visible()
    }

    private fun hidePortfolio(b: Boolean) {
        vg_portfolio.gone()
    }

    /**
     * Shows the read-more button only when the text overflows. Example: with maxLines 3 and six
     * lines of text, lineCount is 3 and line index 2 reports an ellipsis count above 0, so the
     * button appears. If there is no layout yet, the button keeps its previous visibility.
     */
    private fun updateShortDescription(shortDescription: String) {
        tv_short_desc.text = shortDescription
        if (tv_short_desc != null) {
            val textView: Layout? = tv_short_desc.layout
            if (textView != null) {
                val lines: Int = textView.lineCount
                if (lines > 0) {
                    val ellipsisCount: Int = textView.getEllipsisCount(lines - 1)
                    if (ellipsisCount > 0) {
                        btn_read_more_desc?.let { it.visible() }
                    } else {
                        btn_read_more_desc?.let { it.gone() }

                    }
                } else {
                    btn_read_more_desc?.let { it.gone() }
                }
            }
        }
    }

    private fun setToolbarTitle(title: String, subtitle: String) {
        (toolbar_header_view as TwoLinesTextToolbar).setTitles(title, subtitle)
    }

    private fun bindDetail(city: CityDetailEntity) {

        setToolbarTitle(city.name, city.countryName)
        // The price is rounded to a whole number before formatting, for example 49.6 becomes 50
        // and 49.4 becomes 49.
        tv_price?.text = getString(R.string.format_usd, city.price.roundToInt())
        updateShortDescription(city.shortDescription)
    }

    /**
     * Public entry point that forwards the chosen gallery tab name to the view model.
     */
    fun onSelectedTab(selectedTab: String) {
        mViewModel.openGalleryTab(selectedTab)
    }

    /**
     * Navigation parameters for opening the city detail screen
     */
    data class NavigationState(
        val source: String,
        val listIndex: Int,
        val cityId: Int,
    )

    companion object {

        private const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"
        private const val EXTRA_LIST_INDEX = "EXTRA_LIST_INDEX"
        private const val EXTRA_CITY_SLUG = "EXTRA_CITY_SLUG"
        /**
         * Every launch from the companion uses this request code, so callers can recognise results
         * from this screen.
         */
        private const val REQUEST_CODE_DETAIL_CITY = 108

        /**
         * Start city detail activity for result using city id
         */

        fun startForResult(
            activity: Activity?,
            state: NavigationState
        ) {
            // A null activity means nothing is launched.
            activity?.startActivityForResult(
                createIntent(activity, state),
                REQUEST_CODE_DETAIL_CITY
            )
        }

        fun startFromFragment(
            fragment: Fragment?,
            state: NavigationState
        ) {
            fragment?.startActivityForResult(
                createIntent(fragment.activity, state),
                REQUEST_CODE_DETAIL_CITY
            )
        }

        fun createIntent(
            activity: Activity?,
            state: NavigationState
        ): Intent {
            // Writes the id, source and list index but not the slug, so onCreate loads by id.
            return Intent(activity, CityDetailActivity::class.java).apply {
                putExtra(EXTRA_CITY_ID, state.cityId)
                putExtra(EXTRA_SOURCE, state.source)
                putExtra(EXTRA_LIST_INDEX, state.listIndex)
            }
        }

        /**
         * Create intent for city detail activity using city slug
         */

        fun createSlugIntent(context: Context, source: String, citySlug: String): Intent {
            // Writes only the slug and source; onCreate then reads the city id and list index as
            // 0.
            return Intent(context, CityDetailActivity::class.java).apply {
                putExtra(EXTRA_CITY_SLUG, citySlug)
                putExtra(EXTRA_SOURCE, source)
            }
        }
    }
}
