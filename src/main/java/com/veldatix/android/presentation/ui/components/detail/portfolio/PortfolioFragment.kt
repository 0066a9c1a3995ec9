/*
 * Shows a detail screen's portfolio section: a horizontal, center-snapping strip of up to ten
 * photos, a promo banner strip and a collapsible description. The host calls bindState, which
 * hands the state to PortfolioViewModel. The fragment then reacts to the view model's LiveData
 * events by toggling the spinner, filling the adapters, registering an overview tab with the
 * activity and opening tapped banner links in WebviewActivity. Photo taps and the see-all button
 * load nothing here: they become PageRequest events, which are forwarded to the hosting activity
 * when it implements Listener.
 */
package com.veldatix.android.presentation.ui.components.detail.portfolio

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.webview.WebviewActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.android.presentation.util.webtab.WebTab
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.decor.PortfolioItemDecoration
import app.model.PhotoGalleryEntity
import app.portfolio2.PortfolioAdapter
import app.portfolio2.PortfolioViewHolder
import app.portfolio.PortfolioState
import app.promo.PromoBannerAdapter

class PortfolioFragment : BaseViewModelFragment<PortfolioViewModel>(), PortfolioViewHolder.OnPortfolioClickListener {

    private val portfolioAdapter: PortfolioAdapter = PortfolioAdapter()
    private val promotionAdapter = PromoBannerAdapter()

    override fun layoutResource(): Int = R.layout.fragment_portfolio

    private var currentText: String = ""
    /**
     * Set by bindState. It only receives onItemsLoaded; page requests go to the activity instead.
     */
    private var listener: PortfolioFragment.Listener? = null

    interface Listener {
        fun onItemsLoaded(items: List<PhotoGalleryEntity>)
        fun onPageRequested(shouldRefresh: Boolean, loadFrom: Int)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    /**
     * A tap on the item at index asks for a refreshed page starting there. The view model only
     * turns this into a PageRequest(true, index) event, which observeViewModel passes on to the
     * activity.
     */
    override fun onPortfolioClick(index: Int) {
        mViewModel?.loadPage(isRefresh = true, loadFrom = index)
    }

    /**
     * Error state: keeps the overview tab and the content area visible but hides the spinner, the
     * photo strip and the see-all button.
     */
    private fun showError(fragment: PortfolioFragment, o: Any?) {
        fragment.showOverviewTab()
        (fragment.requireView().findViewById<View>(R.id.rl_portfolio_content) as RelativeLayout?)?.visible()
        (fragment.requireView().findViewById<View>(R.id.pb_portfolio_loading) as ProgressBar?)?.gone()
        (fragment.requireView().findViewById<View>(R.id.rv_portfolio) as RecyclerView?)?.gone()
        val button = fragment.requireView().findViewById<Button?>(R.id.btn_see_all_portfolio)
        button?.gone()
    }


    /**
     * Registers this fragment's view as the overview tab, but only when a view exists and the host
     * activity implements WebTab.WebTabListener; otherwise it does nothing. It runs on every
     * top-items event and on every error.
     */
    private fun showOverviewTab() {
        val view = view
        if (view != null && activity is WebTab.WebTabListener) {
            (activity as WebTab.WebTabListener).addTabView(
                view,
                getString(R.string.label_overview),
                1,
                "tab_moment",
                "tab_overview"
            )
        }
    }

    private fun observeViewModel() {
        // The view model posts true when the fetch subscribes and sends false after either success
        // or failure.
        mViewModel?.loadingLiveData?.nonNullObserve(viewLifecycleOwner, {
            if (it) {
                val progressBar =
                    requireView().findViewById<View>(R.id.pb_portfolio_loading) as ProgressBar
                progressBar.visible()
            } else {
                val progressBar =
                    requireView().findViewById<View>(R.id.pb_portfolio_loading) as ProgressBar
                progressBar.gone()
            }
        })
        // Arrives only after a successful, non-empty fetch and holds at most ten items; the full
        // list comes separately through portfolioLiveData.
        mViewModel?.topPortfolioLiveData?.nonNullObserve(viewLifecycleOwner, {
            showOverviewTab()
            val itemsLayout =
                requireView().findViewById<View>(R.id.rl_portfolio_content) as RelativeLayout?
            itemsLayout?.visible()
            val progressBar =
                requireView().findViewById<View>(R.id.pb_portfolio_loading) as ProgressBar?
            progressBar?.gone()
            portfolioAdapter.setPortfolios(it)
            val button = requireView().findViewById<View>(R.id.btn_see_all_portfolio) as Button?
            button?.visible()
        })
        mViewModel?.portfolioLiveData?.nonNullObserve(viewLifecycleOwner, {
            // Gives the host the complete fetched list, not the trimmed top items.
            listener?.onItemsLoaded(it)
        })
        mViewModel?.errorLiveData?.observe(viewLifecycleOwner) { o -> showError(this, o) }
        // Page requests go to the activity, not to the listener field, and are dropped when the
        // activity does not implement Listener.
        mViewModel?.actionLiveData?.nonNullObserve(viewLifecycleOwner, { pageRequest ->
            activity?.let {
                if (it is PortfolioFragment.Listener) {
                    (it as PortfolioFragment.Listener).onPageRequested(
                        pageRequest.isRefresh,
                        pageRequest.loadFrom
                    )
                }
            }
        })

        // An empty banner list hides the banner strip; a non-empty one shows it.
        mViewModel?.bannersLiveData?.nonNullObserve(viewLifecycleOwner, { bannerList ->
            val promoBannerRv =
                requireView().findViewById<View>(R.id.rv_promotion_banner) as RecyclerView
            promoBannerRv.determineVisibility(bannerList.isNotEmpty())
            promotionAdapter.submitList(bannerList)
        })

        mViewModel?.urlLiveData?.nonNullObserve(viewLifecycleOwner, { url ->
            WebviewActivity.open(context, url)
        })
    }

    private fun setupViews() {
        val snapHelper = CenterSnapHelper()

        val progressBar = requireView().findViewById<View>(R.id.pb_portfolio_loading) as ProgressBar?
        progressBar?.visible()

        (requireView().findViewById<View>(R.id.btn_read_more_desc) as TextView?)?.setOnClickListener { v ->
            val editTextView = requireView().findViewById<View>(R.id.tv_portfolio_description) as TextView?
            if (editTextView != null && editTextView.maxLines == Int.MAX_VALUE) {
                editTextView.maxLines = 3
                (requireView().findViewById<View>(R.id.btn_read_more_desc) as TextView?)?.text = getString(R.string.general_read_more)
            } else {
                editTextView?.maxLines = Int.MAX_VALUE
                (requireView().findViewById<View>(R.id.btn_read_more_desc) as TextView?)?.text = getString(R.string.general_show_less)
            }
        }

        (requireView().findViewById<View>(R.id.rv_portfolio) as RecyclerView?)?.also {
            it.setHasFixedSize(false)
            portfolioAdapter.listener = this@PortfolioFragment
            it.adapter = portfolioAdapter
            it.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            snapHelper.attachToRecyclerView(it)
            val itemDecoration = PortfolioItemDecoration(it.context)
            it.addItemDecoration(itemDecoration)
        }

        (requireView().findViewById<View>(R.id.rv_promotion_banner) as RecyclerView?)?.also {
            it.setHasFixedSize(false)
            promotionAdapter.apply {
                setItemClickListener { url ->
                    mViewModel?.postUrl(url)
                }
            }
            it.adapter = promotionAdapter
            it.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Each RecyclerView gets its own CenterSnapHelper, because a snap helper attaches to
            // one RecyclerView at a time.
            CenterSnapHelper().attachToRecyclerView(it)
            val itemDecoration = PortfolioItemDecoration(it.context)
            it.addItemDecoration(itemDecoration)
        }
        (requireView().findViewById<View>(R.id.btn_see_all_portfolio) as Button?)?.setOnClickListener {
            // Unlike a photo tap, see-all asks for a non-refreshing page starting at index 0.
            mViewModel?.loadPage(isRefresh = false, loadFrom = 0)
        }
    }

    /**
     * Works with or without a view, since every view lookup uses view?. Without a view, only the
     * listener and the view model receive the state.
     */
    fun bindState(data: PortfolioState, listener: PortfolioFragment.Listener) {
        currentText = data.slug

        this@PortfolioFragment.listener = listener

        (view?.findViewById<View>(R.id.tv_portfolio_description) as TextView?)?.text = data.description

        // The read-more button is shown only when the description's last line is ellipsized
        (view?.findViewById<View>(R.id.tv_portfolio_description) as TextView?)?.let {
            // When no layout exists yet, the read-more button keeps its current visibility.
            val layout = it.layout
            if (layout != null) {
                val lines = layout.lineCount
                if (lines > 0)
                    // For example, a description laid out as three lines whose third line is cut
                    // off has getEllipsisCount(2) greater than zero, so the button shows.
                    if (layout.getEllipsisCount(lines - 1) > 0) {
                        (view?.findViewById<View>(R.id.btn_read_more_desc) as TextView?)?.visible()
                        mViewModel?.setData(data)
                        // The early return keeps the final setData call from running too, which
                        // would start a second fetch.
                        return
                    }
                (view?.findViewById<View>(R.id.btn_read_more_desc) as TextView?)?.gone()
            }
        }

        mViewModel?.setData(data)
    }

    override fun onDestroyView() {
        // The adapters are fields that outlive the view, so they are detached from the
        // RecyclerViews before super tears the view down.
        view?.findViewById<RecyclerView>(R.id.rv_portfolio)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.rv_promotion_banner)?.adapter = null
        super.onDestroyView()
    }

    companion object

}
