/*
 * Shows promo banners in a horizontal snapping carousel with a position indicator, and greetings
 * card templates in a two-column grid where header rows span the full width. onCreate sets up both
 * lists, registers the view-model observers, asks the view model to load cards, and then logs the
 * page open with the caller's source. Loading events toggle the progress bar. A card event shows
 * the main content and fills both lists only while the banner list is still hidden. An
 * empty-session event swaps in an empty view whose button opens the explore screen, and tapping a
 * template opens the editor.
 */
package com.veldatix.android.presentation.ui.greetingscard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.decor.PaddedSpacingDecoration
import app.greetings.GreetingsCardAdapter
import app.greetings.GreetingsCardTemplateViewHolder
import app.greetings2.GreetingsCard
import app.greetings2.Template
import app.model.PromotionEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.greetingscard.cardeditor.GreetingsCardEditorActivity
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentActivity
import com.veldatix.android.presentation.widget.BannerIndicator
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import promo.PromoBannerAdapter

class GreetingsCardActivity : BaseViewModelActivity<GreetingsCardViewModel>(),
    GreetingsCardTemplateViewHolder.TemplateClickListener {

    companion object {
        const val SOURCE = "source"

        /**
         * Stores the caller's source under SOURCE, where onCreate reads it back for analytics.
         */
        fun start(activity: Activity, source: String) {
            val intent = Intent(activity, GreetingsCardActivity::class.java)
            intent.putExtra(SOURCE, source)
            activity.startActivity(intent)
        }
    }

    private val mPromoListAdapter: PromoBannerAdapter by lazy { PromoBannerAdapter() }
    private val mGreetingsCardAdapter: GreetingsCardAdapter by lazy { GreetingsCardAdapter() }

    private lateinit var mVPromoBannerIndicator: BannerIndicator<PromotionEntity>

    /**
     * Index of the banner the carousel last snapped to, kept in step with the indicator by
     * ScrollListener.
     */
    private var currentPosition = 0

    inner class ScrollListener(
        private val snapHelper: PagerSnapHelper,
        private val activity: GreetingsCardActivity,
    ) : RecyclerView.OnScrollListener() {

        /**
         * On each scroll state change, asks the snap helper which child is snapped. When it finds
         * one, that child's layout position moves the indicator and is stored. When no view is
         * snapped, for example with an empty list, nothing changes.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val view = snapHelper.findSnapView(recyclerView.layoutManager)
            if (view != null) {
                val pos = recyclerView.getChildLayoutPosition(view)
                activity.mVPromoBannerIndicator.setCurrentItem(pos)
                activity.currentPosition = pos
            }
        }
    }

    override fun layoutResource(): Int = R.layout.activity_greetings_card

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.greetings_card_title)
        // Assigned before any list or observer is set up, because ScrollListener and
        // showPromoBanners both use this lateinit field.
        mVPromoBannerIndicator = findViewById(R.id.v_promo_banner_indicator)
        setupRecyclerViews()
        initObserver()
        // Observers are registered first, so the events this load produces are handled.
        mViewModel.loadGreetingsCards()
        if (intent != null) {
            // A missing extra is reported as an empty source.
            val source = intent?.getStringExtra(SOURCE) ?: ""
            SEAnalytics.onOpenGreetingCardPage(source)
        }
    }

    private fun initObserver() {
        mViewModel.showLoadingEvent.nonNullObserve(this) { isLoading ->
            val progressBar = findViewById<ProgressBar>(ViewIds.progressBar)
            if (isLoading) progressBar.visible() else progressBar.gone()
        }
        mViewModel.showGreetingsCardEvent.nonNullObserve(this) { data ->
            updateContentVisibility()
            val rvBanner = findViewById<RecyclerView>(ViewIds.rvBanner)
            // The banner list is shown after the first load, so the content is filled only once
            if (rvBanner.visibility != View.VISIBLE) {
                showPromoBanners(data.banners)
                submitTemplates(data.greetingCards)
            }
        }
        // Only the event matters here, so plain observe is used and its value is ignored.
        mViewModel.showEmptySessionEvent.observe(this) {
            showEmptyState()
        }
    }

    private fun setupRecyclerViews() {
        val rvBanner = findViewById<RecyclerView>(ViewIds.rvBanner)
        rvBanner?.apply {
            addItemDecoration(PaddedSpacingDecoration(context))
            // Banners scroll horizontally; with the PagerSnapHelper below, each fling settles on a
            // single banner.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mPromoListAdapter
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(ScrollListener(snapHelper, this@GreetingsCardActivity))
        }
        val gridLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(ViewIds.rvGreetingsCards).apply {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = mGreetingsCardAdapter
            // This activity receives template taps through onTemplateClick.
            mGreetingsCardAdapter.setListener(this@GreetingsCardActivity)
        }
        // A header position takes all spanCount (2) columns, so a header fills its own row while
        // ordinary templates sit two to a row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mGreetingsCardAdapter.isHeader(position)) gridLayoutManager.spanCount else 1
            }
        }
    }

    override fun onTemplateClick(template: Template) {
        GreetingsCardEditorActivity.startWithTemplateId(this, template.id)
    }

    /**
     * Hides the main content and shows the empty view with upcoming-session texts and a
     * photo-shoot booking button; updateContentVisibility reverses this on a later card event.
     */
    private fun showEmptyState() {
        findViewById<NestedScrollView>(ViewIds.mainContent).gone()
        findViewById<LinearLayout>(ViewIds.vgEmptyView).visible()

        findViewById<TextView>(ViewIds.emptyTitle)?.setText(R.string.empty_escape_upcoming_title)
        findViewById<TextView>(ViewIds.emptySubtitle)?.setText(R.string.empty_escape_upcoming_subtitle)

        val buttonBottom = findViewById<TextView>(ViewIds.btnBookPhotoShoot)
        buttonBottom?.visible()
        buttonBottom.setText(R.string.action_book_photo_shoot)
        buttonBottom?.setOnClickListener { onUpcomingSessionClick(it) }
    }

    private fun onUpcomingSessionClick(view: View) {
        // Opens the explore screen with the arguments 1 and "upcoming_session".
        ExploreMomentActivity.startFromActivity(
            this,
            1,
            "upcoming_session"
        )
    }

    /**
     * Wraps each banner string as the cover of a PromotionEntity. The same list goes to the
     * indicator and the adapter, so a snapped position in the carousel matches an indicator item.
     * Making rvBanner visible here is what makes later card events skip refilling.
     */
    private fun showPromoBanners(banners: List<String>) {
        val promotionEntities: MutableList<PromotionEntity> = ArrayList()
        for (item in banners) {
            promotionEntities.add(PromotionEntity(cover = item))
        }
        mVPromoBannerIndicator.visible()
        findViewById<RecyclerView>(ViewIds.rvBanner).visible()
        mVPromoBannerIndicator.contents = promotionEntities
        mPromoListAdapter.submitList(promotionEntities)
    }

    private fun submitTemplates(list: List<GreetingsCard>) {
        // Template data goes to the adapter, which decides which positions are headers for the
        // span lookup.
        mGreetingsCardAdapter.loadData(list)
    }

    /**
     * Changes each view only when its state differs, so repeated card events leave the layout as
     * it is.
     */
    private fun updateContentVisibility() {
        val mainContent = findViewById<View>(ViewIds.mainContent)
        if (mainContent.visibility != View.VISIBLE) {
            mainContent.visible()
        }
        val emptyView = findViewById<View>(ViewIds.vgEmptyView)
        if (emptyView.visibility == View.VISIBLE) {
            emptyView.gone()
        }
    }
}
