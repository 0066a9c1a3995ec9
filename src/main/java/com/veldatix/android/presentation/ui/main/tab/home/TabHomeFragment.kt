/*
 * Shows the home tab: a search bar that switches between a floating bar inside the scrolling
 * content and a fixed toolbar once scrolled past, plus reactions to view model events.
 * onViewCreated sets click handlers first, then sizes the toolbars from the status and action bar
 * heights and installs the scroll listener, then registers observers. Only after that does it call
 * mViewModel.init(), so the observers are in place for anything init posts. The parent can call
 * refreshInfoBanner and the two scroll padding methods, which need the fragment's view to exist
 * because they go through requireView.
 */
package com.veldatix.android.presentation.ui.main.tab.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.setDarkStatusBar
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.rating.RatingActivity
import com.veldatix.android.presentation.ui.search.SearchActivity
import com.veldatix.android.presentation.ui.user.profileadditionalinfobanner.ProfileAdditionalInfoBannerFragment
import com.veldatix.commonlibrary.utils.ViewUtils
import app.dialog.NewsImageDialog
import util.actionBarHeight
import util.setBottomMargin
import util.setTopMargin
import util.statusBarHeight
import app.widget.styles.ViewIds

class TabHomeFragment : BaseViewModelFragment<TabHomeViewModel>() {

    /**
     * Scroll position at which the floating bar's bottom meets the status bar; recomputed on every
     * scroll event from the floating bar's current bottom.
     */
    private var toolbarScrollOffset = 0

    override fun layoutResource(): Int {
        return R.layout.fragment_main_tab_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        applyWindowInsets()
        initObserver()
        mViewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initObserver() {
        // The popup and the rating screen need an activity; if there is none, the event is dropped
        // through the labeled return.
        mViewModel.newsPopupEvent.nonNullObserve(viewLifecycleOwner) { newsPopup ->
            NewsImageDialog.showNewsPopup(activity ?: return@nonNullObserve, newsPopup)
        }

        mViewModel.fallbackEvent.observe(viewLifecycleOwner) {
            onSingleEventReceived(it)
        }

        mViewModel.messageEvent.nonNullObserve(viewLifecycleOwner) { code ->
            RatingActivity.start(activity ?: return@nonNullObserve, code, 103)
        }
    }

    private fun applyWindowInsets() {
        activity?.let { activity ->
            val actionBarHeight = activity.actionBarHeight()
            // Pulls the floating bar up by half the action bar height: with an action bar of 168
            // px this is 168 / 2 * -1 = -84, and integer division drops any odd pixel.
            val toolbarOffset = (actionBarHeight / 2) * -1
            activity.statusBarHeight().apply {
                requireView().findViewById<Toolbar>(ViewIds.vg_search_floating).setTopMargin(toolbarOffset)
                // Inside apply, this is the status bar height. The toolbar is padded by it and
                // made that much taller than the action bar, e.g. 168 + 72 = 240 px, so its
                // content sits below the status bar.
                requireView().findViewById<Toolbar?>(ViewIds.vg_search_toolbar)?.setPadding(0, this, 0, 0)
                requireView().findViewById<Toolbar?>(ViewIds.vg_search_toolbar)?.layoutParams?.height =
                    actionBarHeight + this

                requireView().findViewById<NestedScrollView?>(ViewIds.vg_scroll_content)?.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                        // Once the floating search bar scrolls under the toolbar, show the search toolbar instead
                        toolbarScrollOffset =
                            requireView().findViewById<Toolbar>(ViewIds.vg_search_floating).bottom - this@apply
                        // The swap happens when scrollY reaches the floating bottom minus the
                        // status bar minus the action bar height; with bottom 600, status 72 and
                        // action bar 168, that is 600 - 72 - 168 = 360.
                        val isToolbarHidden =
                            scrollY >= this@TabHomeFragment.toolbarScrollOffset - actionBarHeight
                        if (isToolbarHidden) {
                            requireView().findViewById<View>(ViewIds.vg_search_floating)?.visibility = View.INVISIBLE
                            requireView().findViewById<View?>(ViewIds.search_toolbar_shadow)?.visibility = View.VISIBLE
                            requireView().findViewById<View?>(ViewIds.vg_search_toolbar)?.visibility = View.VISIBLE
                            // The fixed toolbar state calls setLightStatusBar and the floating
                            // state calls setDarkStatusBar, so the status bar style follows the
                            // swap.
                            activity.setLightStatusBar()
                        } else {
                            requireView().findViewById<View>(ViewIds.vg_search_toolbar)?.visibility = View.INVISIBLE
                            requireView().findViewById<View?>(ViewIds.vg_search_floating)?.visibility = View.VISIBLE
                            requireView().findViewById<View?>(ViewIds.search_toolbar_shadow)?.visibility = View.GONE
                            activity.setDarkStatusBar()
                        }
                    })
            }
        }
    }

    private fun setupClickListeners() {
        // Both the toolbar and the floating bar open SearchActivity with the same "homepage"
        // argument.
        requireView().findViewById<View>(ViewIds.vg_search_toolbar)?.setOnClickListener {
            onSearchBarClick(it)
        }
        requireView().findViewById<View>(ViewIds.vg_search_floating)?.setOnClickListener {
            onFloatingSearchClick(it)
        }
    }

    /**
     * Requires the child fragment at additional_info_banner to be present as a
     * ProfileAdditionalInfoBannerFragment; otherwise the non-null cast throws.
     */
    fun refreshInfoBanner() {
        (childFragmentManager.findFragmentById(R.id.additional_info_banner) as ProfileAdditionalInfoBannerFragment).refreshState()
    }

    private fun onSingleEventReceived(viewState: Any?) {

    }

    private fun onSearchBarClick(view: View) {
        SearchActivity.startFromFragment(this, "homepage")
    }

    private fun onFloatingSearchClick(view: View) {
        SearchActivity.startFromFragment(this, "homepage")
    }

    /**
     * Undoes applyScrollPadding by clearing the scroll content's bottom margin.
     */
    fun resetScrollPadding() {
        requireView().findViewById<NestedScrollView>(ViewIds.vg_scroll_content).setBottomMargin(0)
    }

    /**
     * Sets a bottom margin of 59 dp converted to pixels for the current density;
     * resetScrollPadding returns it to 0.
     */
    fun applyScrollPadding() {
        requireView().findViewById<NestedScrollView>(ViewIds.vg_scroll_content)
            .setBottomMargin(ViewUtils.dpToPx(context, 59))
    }
}
