/*
 * Shows a two-column grid of moments loaded by BookNowViewModel and routes each tap either to a
 * web view or to the moment detail screen. onCreate records the screen-view event, builds the
 * toolbar, grid and Explore City card, attaches observers to the view model's moments and loading
 * streams, and only then asks it to load. The grid adapter is built lazily and reached through the
 * adapter property.
 */
package com.veldatix.android.presentation.ui.booknow

import booknow.BookNowMomentAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.GridSpacingDecoration
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.displayWebView
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityActivity
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible

class BookNowActivity : BaseViewModelActivity<BookNowViewModel>() {

    companion object {

        /**
         * A null context makes this a no-op; the source string travels in the intent under the
         * EXTRA_SOURCE key.
         */
        fun start(context: Context?, source: String) {
            if (context == null) return
            val intent = Intent(context, BookNowActivity::class.java)
            intent.putExtra("EXTRA_SOURCE", source)
            context.startActivity(intent)
        }
    }

    /**
     * Built on the first read of adapter, which happens when initViews wires the grid.
     */
    private val mAdapter: Lazy<BookNowMomentAdapter> = lazy {
        // A non-blank externalUrl wins over the id, so a model that has both opens the web view;
        // the ?: "" only satisfies the nullable type, because null and blank were already ruled
        // out.
        BookNowMomentAdapter { _, model ->
            if (!model.externalUrl.isNullOrBlank()) {
                this.displayWebView(model.externalUrl ?: "")
            } else {
                openMomentDetail(model.id, model.name, model.slug)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreenView()
        initViews()
        observeViewModel()
        mViewModel.loadMoments()
    }

    override fun layoutResource(): Int {
        return R.layout.activity_book_now
    }

    private fun observeViewModel() {
        // Each emitted list replaces the grid contents.
        mViewModel.momentsLiveData.nonNullObserve(this) {
            adapter.submitList(it)
        }
        mViewModel.loadingLiveData.nonNullObserve(this) {
            // True shows the progress bar and false hides it; the safe call skips the change when
            // the layout has no such view.
            if (it) {
                findViewById<ProgressBar>(ViewIds.progressBar)?.visible()
            } else {
                findViewById<ProgressBar>(ViewIds.progressBar)?.gone()
            }
        }
    }

    private fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.booknow_page_title)

        // Takes the toolbar's second child and sets its content description; nothing happens if
        // that child is absent.
        val toolBarSubtitle = toolbar?.getChildAt(1)
        toolBarSubtitle?.contentDescription = "tv_page_title"

        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            addItemDecoration(GridSpacingDecoration(this@BookNowActivity))
            layoutManager = GridLayoutManager(this@BookNowActivity, 2)
            // Qualified with the activity so that it refers to the lazy adapter property, not to
            // the RecyclerView's own adapter inside apply.
            adapter = this@BookNowActivity.adapter
        }

        findViewById<CardView>(ViewIds.cardExploreCity).setOnClickListener {
            // open ExploreCityActivity
            ExploreCityActivity.start(this, "book_now_selection")
        }
    }

    private val adapter: BookNowMomentAdapter
        get() = mAdapter.value

    /**
     * Every detail screen opened from here is tagged with the same "book_now_selection" source as
     * the Explore City card.
     */
    private fun openMomentDetail(id: Int, name: String, slug: String) {
        MomentDetailActivity.start(
            this,
            id,
            name,
            slug,
            "book_now_selection"
        )
    }

    private fun trackScreenView() {
        SEAnalytics.instance.onOpenBookPhotoShoot()
    }
}
