/*
 * Runs a detail screen for one moment. It reads a slug from the launching intent and hands it to
 * the view model and to several child fragments, then starts the load. Each view-model event is
 * observed and either binds prices and titles, passes state on to the header, portfolio or
 * moment-shot fragments, opens the gallery, city selection, share or text-input screens, or logs
 * analytics. Child components call back through listener interfaces to add or remove tabs, report
 * gallery clicks and request photo pages, and most of these calls are forwarded to the view model.
 * App bar collapse state sets the toolbar icon tint, the share icon, the header view's visibility
 * and the status bar style.
 */
package com.veldatix.android.presentation.ui.moment.momentdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.appbar.setAppBarStateChangeListener
import app.model.MomentDetailEntity
import app.model.PhotoGalleryEntity
import app.photogallery.PhotoGalleryViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.setColorFilter
import com.veldatix.android.core.extension.setDarkStatusBar
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.extension.setStatusBar
import com.veldatix.android.core.extension.setTranparentStatusBar
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.components.TwoLinesTextToolbar
import com.veldatix.android.presentation.ui.components.detail.gallery.GalleryActivity
import com.veldatix.android.presentation.ui.components.detail.header.DetailHeaderFragment
import com.veldatix.android.presentation.ui.components.detail.momentshot.MomentShotFragment
import com.veldatix.android.presentation.ui.components.detail.othermoment.OtherMomentFragment
import com.veldatix.android.presentation.ui.components.detail.portfolio.PortfolioFragment
import com.veldatix.android.presentation.ui.components.detail.usp.UspFragment
import com.veldatix.android.presentation.ui.mainorder.selectcity.MainOrderSelectCityActivity
import com.veldatix.android.presentation.ui.moment.momentdetail.momentalbum.MomentAlbumFragment
import com.veldatix.android.presentation.ui.photogallerydetail.PhotoGalleryDetailActivity
import com.veldatix.android.presentation.util.webtab.WebTab
import com.veldatix.android.presentation.widget.appbar.AppBarState
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import com.veldatix.commonlibrary.utils.ViewUtils
import com.veldatix.design.widget.bottomsheet.BottomSheetTextFieldFragment
import kotlin.math.roundToInt

/**
 * Acts as the listener for the photo gallery view holder, the detail header, the portfolio
 * fragment and the WebTab, so those components reach the view model only through this activity.
 */
class MomentDetailActivity : BaseViewModelActivity<MomentDetailViewModel>(),
        PhotoGalleryViewHolder.GalleryClickListener,
        DetailHeaderFragment.Listener,
        PortfolioFragment.Listener,
        WebTab.WebTabListener {

    /**
     * Built once in initView and reused every time momentOthersEvent fires. Text the user confirms
     * goes to updateCartMoment.
     */
    private var textInputSheet: BottomSheetTextFieldFragment? = null

    /**
     * Assigned in setupWebTab during initView. addTabView or removeTabByTag arriving before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var webTab: WebTab

    override fun layoutResource(): Int {
        return R.layout.activity_moment_detail
    }

    /**
     * Setup order matters: initView creates webTab before any fragment can call addTabView
     * or removeTabByTag, and observers are registered before the slug is set and the load starts, so no
     * event from loadMomentOrFinish is missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initView()
        initObservers()

        // If the slug extra is missing, neither the view model nor the child fragments get a slug,
        // but loadMomentOrFinish still runs.
        intent.getStringExtra("EXTRA_MOMENT_SLUG")?.let { slug ->
            mViewModel.setMomentSlug(slug)
            propagateMomentSlug(slug)
        }

        mViewModel.loadMomentOrFinish()
    }

    private fun initView() {
        (findViewById(R.id.app_bar_layout) as AppBarLayout).setAppBarStateChangeListener { _, state ->
            applyAppBarState(state)
        }
        // Needs the app bar already in the layout, because WebTab is tied to it here.
        setupWebTab()

        // The safe call skips wiring when the layout has no ivShare. The share result arrives
        // later through an observed event, not from this click.
        findViewById<ImageView>(R.id.ivShare)?.apply {
            setOnClickListener {
                mViewModel.publishSummary()
            }
        }

        findViewById<TextView>(R.id.tvOtherMomentAction)?.apply {
            setOnClickListener {
                mViewModel.publishMomentOthers()
            }
        }

        // The confirm listener is attached at creation, so each later showSheet reuses the same
        // callback.
        textInputSheet = BottomSheetTextFieldFragment.create(
                R.string.general_others,
                R.string.explore_moments_others_input_title,
                R.string.explore_moments_others_input_hint,
                R.string.general_next).apply {
            setConfirmListener { text -> mViewModel.updateCartMoment(text) }
        }
    }

    private fun initObservers() {
        with(mViewModel) {
            // nonNullObserve is used for these events so handlers get non-null values.
            // genericEvent below uses a plain Observer instead, so the not-found toast shows on
            // any emission, whatever its value.
            momentDetailEvent.nonNullObserve(this@MomentDetailActivity) {
                bindMoment(it)
            }
            cartEvent.nonNullObserve(this@MomentDetailActivity) {
                MainOrderSelectCityActivity.start(this@MomentDetailActivity, it)
            }
            titleEvent.nonNullObserve(this@MomentDetailActivity) {
                shareMoment(it)
            }
            genericEvent.observe(this@MomentDetailActivity, Observer {
                Toast.makeText(this@MomentDetailActivity, R.string.message_error_moment_not_found, Toast.LENGTH_SHORT)
                        .show()
            })
            // Refills the sheet with the value emitted by the view model, limits input to 25
            // characters, and shows it under the tag "TextInputTag".
            momentOthersEvent.nonNullObserve(this@MomentDetailActivity) {
                textInputSheet?.apply {
                    initialText = it
                    maxLength = 25
                    showSheet(supportFragmentManager, "TextInputTag")
                }
            }
            cartMomentEvent.nonNullObserve(this@MomentDetailActivity) {
                SEAnalytics.onSessionBooking(moment = it, source = "moment_detail")
            }
            // A missing source extra is sent as an empty string rather than null.
            loadedMomentEvent.nonNullObserve(this@MomentDetailActivity) {
                SEAnalytics.onOpenMomentDetailPage(
                        it.id,
                        it.name,
                        intent.getStringExtra("EXTRA_SOURCE").orEmpty())
            }
            // Hard cast: throws if fragment_header is absent or is not a DetailHeaderFragment.
            detailEvent.nonNullObserve(this@MomentDetailActivity) {
                (supportFragmentManager.findFragmentById(R.id.fragment_header) as DetailHeaderFragment).renderViewState(it)
            }
            photoPageEvent.nonNullObserve(this@MomentDetailActivity) {
                SEAnalytics.onOpenMomentPortfolioList(it)
            }
            galleryEvent.nonNullObserve(this@MomentDetailActivity) {
                GalleryActivity.start(
                        this@MomentDetailActivity,
                        it.slug,
                        it.photos,
                        it.currentPosition,
                        it.selectedTab,
                        it.excludePhotoSpot,
                        it.excludeAlbum)
            }
            // The portfolio fragment gets this activity as its listener along with the state, so
            // its page and cover callbacks come back to onPageRequested and onCoverSelected.
            portfolioEvent.nonNullObserve(this@MomentDetailActivity) {
                val portfolioFragment: PortfolioFragment =
                        supportFragmentManager.findFragmentById(R.id.fragment_portfolio) as PortfolioFragment
                portfolioFragment.bindState(it, this@MomentDetailActivity)
            }
            momentReadyEvent.nonNullObserve(this@MomentDetailActivity) {
                val momentShotFragment: MomentShotFragment =
                        supportFragmentManager.findFragmentById(R.id.fragment_moment_shot) as MomentShotFragment
                momentShotFragment.bindMomentDetail(it)
            }
            summaryEvent.nonNullObserve(this@MomentDetailActivity) {
                SEAnalytics.onShareMomentPage(it)
            }
        }
    }

    /**
     * Not an override, so it is reached only by a direct call on this activity. The selected tab
     * name becomes the gallery event's tab.
     */
    fun onWebTabSelected(selectedTab: String) {
        mViewModel.emitGalleryEvent(selectedTab)
    }

    override fun addTabView(
            view: View,
            title: String,
            index: Int,
            contentDescription: String,
            tag: String) {
        // Tabs are inserted at the caller's index and can later be removed by the same tag.
        webTab.addTab(view, title, index, contentDescription, tag)
    }

    private fun setupWebTab() {
        webTab = WebTab(findViewById(R.id.tabs), findViewById(R.id.scroll))
        webTab.setAppBarLayout(findViewById(R.id.app_bar_layout))
    }

    private fun shareMoment(title: String) {
        // Shares only the title string passed in from titleEvent.
        ViewUtils.showShareContent(this, false, "", title)
    }

    /**
     * COLLAPSED and IDLE give the same navy icons, a visible header view and a light status bar.
     * IDLE also paints the status bar white. EXPANDED switches to white icons, hides the header
     * view and uses a dark, transparent status bar.
     */
    private fun applyAppBarState(state: AppBarState) {
        when (state) {
            AppBarState.COLLAPSED -> {
                setColorFilter(toolbar?.navigationIcon, R.color.secondary_navy)
                findViewById<ImageView>(R.id.ivShare)?.setImageResource(R.drawable.ic_share_navy)
                findViewById<View>(R.id.toolbar_header_view).apply {
                    visible()
                }
                setLightStatusBar()
            }
            AppBarState.IDLE -> {
                setColorFilter(toolbar?.navigationIcon, R.color.secondary_navy)
                findViewById<ImageView>(R.id.ivShare).setImageResource(R.drawable.ic_share_navy)
                findViewById<View>(R.id.toolbar_header_view).apply {
                    visible()
                }
                setLightStatusBar()
                setStatusBar(ContextCompat.getColor(this, R.color.white))
            }
            AppBarState.EXPANDED -> {
                setColorFilter(toolbar?.navigationIcon, R.color.white)
                findViewById<ImageView>(R.id.ivShare).setImageResource(R.drawable.ic_share_white)
                findViewById<View>(R.id.toolbar_header_view).apply {
                    gone()
                }
                setDarkStatusBar()
                setTranparentStatusBar()
            }
        }
    }

    /**
     * The USD price is rounded with roundToInt, so a price of 19.6 displays as 20. The approximate
     * local price appears only when localPrice is above zero. Otherwise that view is left in its
     * layout state.
     */
    private fun bindMoment(moment: MomentDetailEntity) {
        setTwoLinesTitle(moment.name)
        updateAlbum(moment)

        findViewById<TextView>(R.id.tvMomentPrice).apply {
            text = getString(R.string.format_usd, moment.price.roundToInt())
        }

        if (moment.localPrice > 0) {
            findViewById<TextView>(R.id.tvMomentApproxPrice)?.visible()
            findViewById<TextView>(R.id.tvMomentApproxPrice)?.apply {
                text = getString(R.string.format_approx_price,
                        StringUtils.toCurrency3LetterFormat(moment.localCurrency, moment.localPrice))
            }
        }

        // A flash discount is detected by comparing the two prices. With price 40.0 and
        // priceWithoutFlashDiscount 55.0, the slashed price shows 55 and the current price turns
        // red.
        if (moment.price < moment.priceWithoutFlashDiscount) {
            showOriginalPrice(moment.priceWithoutFlashDiscount.roundToInt())
        }
    }

    private fun showOriginalPrice(price: Int) {
        findViewById<TextView>(R.id.tvMomentSlashPrice)?.visible()
        findViewById<TextView>(R.id.tvMomentSlashPrice)?.apply {
            text = getString(R.string.format_usd, price)
        }
        // OR-ing keeps any existing paint flags and adds the strike-through.
        findViewById<TextView>(R.id.tvMomentSlashPrice)?.paintFlags =
                findViewById<TextView>(R.id.tvMomentSlashPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        findViewById<TextView>(R.id.tvMomentPrice)?.apply {
            setTextColor(ContextCompat.getColor(this@MomentDetailActivity, R.color.price_red))
        }
    }

    /**
     * Supplies the collapsing toolbar view when this overridden method is called.
     */
    override fun getCollapsingToolbar(): View {
        return findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
    }

    /**
     * Hard cast to TwoLinesTextToolbar. The second line is set blank so only the moment name
     * shows.
     */
    private fun setTwoLinesTitle(title: String) {
        (findViewById<View>(R.id.toolbar_header_view) as TwoLinesTextToolbar).setTitles(title, "")
    }

    /**
     * Stores the loaded photos on the view model for later gallery use. Each call replaces the
     * previous list.
     */
    override fun onItemsLoaded(photos: List<PhotoGalleryEntity>) {
        mViewModel.extraItems = photos
    }

    override fun onGalleryItemClick(photos: List<PhotoGalleryViewParam>, position: Int) {
        PhotoGalleryDetailActivity.start(this, photos, position)
    }

    /**
     * Choosing a cover moves to that index with inverse set to false.
     */
    override fun onCoverSelected(index: Int) {
        mViewModel.movePhotoIndex(inverse = false, currentPosition = index)
    }

    /**
     * The right flag is passed straight through as inverse, together with the current position.
     */
    override fun onPageRequested(right: Boolean, current: Int) {
        mViewModel.movePhotoIndex(inverse = right, currentPosition = current)
    }

    /**
     * Each child fragment loads its own data from the slug. Every lookup is a hard cast that
     * throws if the fragment is missing or of another type. The other-moment list also gets a
     * fixed source tag and a header string.
     */
    private fun propagateMomentSlug(slug: String) {
        (supportFragmentManager.findFragmentById(R.id.fragment_usp) as UspFragment).loadUsp(slug)
        (supportFragmentManager.findFragmentById(R.id.fragment_other_moment) as OtherMomentFragment).loadMoments(
                slug,
                "other_moment_from_moment_detail",
                getString(R.string.moment_other_moment_header))
        (supportFragmentManager.findFragmentById(R.id.fragment_moment_album) as MomentAlbumFragment).loadAlbums(slug)
    }

    /**
     * Passes each bound moment to the album fragment, which already received the slug from
     * propagateMomentSlug.
     */
    private fun updateAlbum(moment: MomentDetailEntity) {
        (supportFragmentManager.findFragmentById(R.id.fragment_moment_album) as MomentAlbumFragment).setMomentDetail(
                moment)
    }

    /**
     * Only sets isHeaderVisible to true. Nothing in this activity sets it back.
     */
    fun enableMomentOption() {
        mViewModel.isHeaderVisible = true
    }

    /**
     * Only sets isCoverVisible to true. Nothing in this activity sets it back.
     */
    fun disableMomentOption() {
        mViewModel.isCoverVisible = true
    }

    override fun removeTabByTag(tag: String) {
        webTab.removeTab(tag)
    }

    companion object {

        /**
         * The context is nullable because startFromFragment passes fragment.activity, which can be
         * null when the fragment is detached.
         */
        fun createIntent(
                context: Context?,
                momentId: Int,
                momentName: String,
                momentSlug: String,
                source: String): Intent {
            return Intent(context, MomentDetailActivity::class.java).apply {
                putExtra("EXTRA_MOMENT_ID", momentId)
                putExtra("EXTRA_MOMENT_NAME", momentName)
                putExtra("EXTRA_MOMENT_SLUG", momentSlug)
                putExtra("EXTRA_SOURCE", source)
            }
        }

        fun start(
                activity: Activity,
                momentId: Int,
                momentName: String,
                momentSlug: String,
                source: String) {
            // start and startFromFragment both use request code 114, so callers match results from
            // this screen against that number.
            activity.startActivityForResult(
                    createIntent(activity, momentId, momentName, momentSlug, source),
                    114)
        }

        fun startFromFragment(
                fragment: Fragment,
                momentId: Int,
                momentName: String,
                momentSlug: String,
                source: String) {
            // Launching through the fragment sends the result to the fragment's onActivityResult
            // rather than only to its host activity.
            fragment.startActivityForResult(
                    createIntent(fragment.activity, momentId, momentName, momentSlug, source),
                    114)
        }
    }
}
