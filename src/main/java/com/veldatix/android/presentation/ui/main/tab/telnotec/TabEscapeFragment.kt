/*
 * Hosts a two-page pager of escape lists under a swipe-to-refresh header and switches between the
 * content and a placeholder layout as the view model requests. onResume asks the view model to
 * refresh, and the view model answers through events observed here. Those events fill page 0 and
 * page 1 through the adapter, toggle a loading indicator, open detail or photo screens, and may
 * show a coachmark. The coachmark is drawn inside a container owned by MainActivity, so every
 * coachmark path assumes that activity is the host. It also changes the window status bar colour,
 * which dismissCoachmark restores.
 */
package com.veldatix.android.presentation.ui.main.tab.telnotec

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.telnotec.pager.EscapePagerAdapter
import app.model.ScheduleEntry
import app.widget.styles.ViewIds
import com.google.android.material.tabs.TabLayout
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.ui.main.tab.telnotec.content.EscapeListFragment
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.MyPhotoActivity
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.NetworkUtils
import com.veldatix.commonlibrary.utils.ViewUtils
import com.veldatix.design.coachmark.Coachmark
import com.veldatix.design.coachmark.CoachmarkBuilder
import com.veldatix.design.coachmark.CoachmarkView

class TabEscapeFragment : BaseViewModelFragment<TabEscapeViewModel>(),
	SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Adapters
	 */
	private var pagerAdapter: EscapePagerAdapter? = null

	/**
	 * Coachmark
	 */
	private var coachmark: Coachmark? = null

	override fun layoutResource(): Int = R.layout.fragment_main_tab_escape

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
		observeViewModel()
	}

	override fun onResume() {
		super.onResume()

		activity?.setLightStatusBar()

		mViewModel.refreshPage()
	}

	// Setup views
	private fun setupViews() {
		/**
		 * Status Bar
		 */
		activity?.setLightStatusBar()

		/**
		 * Status Bar Padding
		 */
		view?.findViewById<LinearLayout>(ViewIds.ll_header)?.apply {
			// Pads the header down by the status bar height so its content starts below the system
			// bar.
			setPadding(0, ViewUtils.getStatusBarHeight(this@TabEscapeFragment.context), 0, 0)
		}

		/**
		 * My Moments
		 */
		view?.findViewById<TextView>(ViewIds.tv_my_moments)?.apply {
			text = getString(R.string.main_tab_my_moments)
		}

		view?.findViewById<TextView>(ViewIds.tv_my_moments)?.apply {
			setOnClickListener {
				// Show the coachmark container
				val mainActivity = activity as MainActivity

				// The unchecked cast means this fragment must be hosted by MainActivity, or the
				// tap throws.
				mainActivity.getCoachmarkView().visible()
			}
		}

		/**
		 * Content Pager
		 */
		context?.let { context ->
			pagerAdapter = EscapePagerAdapter(context, childFragmentManager)

			// The adapter uses childFragmentManager, so the page fragments belong to this fragment
			// and follow its lifecycle.
			view!!.findViewById<ViewPager>(ViewIds.view_pager).adapter = pagerAdapter

			// Links the tabs to the same pager, so tab titles and selection follow its pages.
			view!!.findViewById<TabLayout>(ViewIds.tab_layout)
				.setupWithViewPager(view!!.findViewById<ViewPager>(ViewIds.view_pager))

			/**
			 * Refresh Control
			 */
			view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh)
				.setOnRefreshListener(this@TabEscapeFragment)

			/**
			 * Disable/Enable Refresh on Tabs
			 */
			view!!.findViewById<ViewPager>(ViewIds.view_pager).addOnPageChangeListener(object :
				ViewPager.OnPageChangeListener {
				override fun onPageScrollStateChanged(state: Int) {
					// Enables pull-to-refresh only while the pager is idle, so a horizontal page
					// drag cannot start a refresh.
					view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh).isEnabled = state == ViewPager.SCROLL_STATE_IDLE
				}

				override fun onPageScrolled(
					position: Int,
					positionOffset: Float,
					positionOffsetPixels: Int
				) {
				}

				override fun onPageSelected(position: Int) {
				}
			})
		}
	}

	// Observe viewModel
	private fun observeViewModel() {
		/**
		 * Show Layout
		 */
		mViewModel.getRefreshRequestEvent().observe(viewLifecycleOwner) {
			// Show layout
			view?.findViewById<RelativeLayout>(ViewIds.layout_content)?.apply {
				visible()
			}

			// Hide placeholder layout
			view?.findViewById<FrameLayout>(ViewIds.layout_placeholder)?.apply {
				gone()
			}
		}

		/**
		 * Hide Layout
		 */
		mViewModel.getLoginRequiredEvent().observe(viewLifecycleOwner) {
			// Hide layout
			view?.findViewById<RelativeLayout>(ViewIds.layout_content)?.apply {
				gone()
			}

			// Show placeholder layout
			view?.findViewById<FrameLayout>(ViewIds.layout_placeholder)?.apply {
				visible()
			}
		}

		/**
		 * Page 1 - Escapes
		 */
		mViewModel.getEscapesEvent().nonNullObserve(viewLifecycleOwner) {
			updateFirstPage(it)
		}

		/**
		 * Page 2 - Escape Summaries
		 */
		mViewModel.getEscapeSummaryEvent().nonNullObserve(viewLifecycleOwner) {
			// The summary's hasMore flag is passed as the page's isUpcoming argument.
			updateSecondPage(it.items, it.hasMore)
		}

		/**
		 * Open Escape Detail
		 */
		mViewModel.getEscapeEvent().nonNullObserve(viewLifecycleOwner) {
			openEscapeDetail(it)
		}

		/**
		 * Open Photo Album
		 */
		mViewModel.getCompletedEscapeEvent().nonNullObserve(viewLifecycleOwner) {
			openMyPhotos(it)
		}

		/**
		 * Loading
		 */
		mViewModel.getLoadingEvent().nonNullObserve(viewLifecycleOwner) {
			if (it) showLoading() else hideLoading()
		}

		/**
		 * Show Coach Mark
		 */
		mViewModel.getInvitationEmptyEvent().observe(viewLifecycleOwner) {
			showCoachmark()
		}

		/**
		 * Select second tab
		 */
		mViewModel.getEmptyEscapeEvent().observe(viewLifecycleOwner) {
			// Selects page index 1, the summaries page, when the view model reports no escapes.
			view!!.findViewById<ViewPager>(ViewIds.view_pager).currentItem = 1
		}
	}

	/**
	 * Refresh
	 */
	override fun onRefresh() {
		activity?.let {
			// When offline, it stops the pull indicator, shows a toast and returns before any
			// load. If there is no activity, the check is skipped and loading goes ahead.
			if (!NetworkUtils.checkInternetConnection(it)) {
				view?.findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh)?.isRefreshing = false
				Toast.makeText(it, R.string.message_error_connection, Toast.LENGTH_SHORT).show()
				return
			}
		}

		// A manual refresh reloads the escapes and also re-checks whether the print history
		// coachmark should appear.
		mViewModel.loadEscapes()
		mViewModel.checkShouldShowPrintOrderCoachMark()
	}

	private fun updateFirstPage(data: List<ScheduleEntry>) {
		// getFragment can return null before the page has been created, and in that case the data
		// is dropped. The cast assumes every page is an EscapeListFragment.
		val frag = pagerAdapter?.getFragment(0)
		if (frag != null) {
			val listFrag = frag as EscapeListFragment
			listFrag.updateUpcomingListOrEmpty(data)
		}
	}

	private fun updateSecondPage(data: List<ScheduleEntry>, hasMore: Boolean) {
		val frag = pagerAdapter?.getFragment(1)
		if (frag != null) {
			val listFrag = frag as EscapeListFragment
			listFrag.updateListOrEmpty(data, isUpcoming = hasMore)
		}
	}

	private fun showLoading() {
		// When the pull gesture already shows its indicator, the centre spinner stays hidden so
		// that only one indicator is visible.
		if (!view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh).isRefreshing) {
			// Spinner
			view!!.findViewById<ProgressBar>(ViewIds.pb_loading).visible()
		}
	}

	private fun hideLoading() {
		// Clears both indicators whichever one started, so a finished load never leaves a spinner
		// running.
		view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh).isRefreshing = false

		// Spinner
		view!!.findViewById<ProgressBar>(ViewIds.pb_loading).gone()
	}

	private fun openEscapeDetail(s: ScheduleEntry) {
		activity?.let { it ->
			EscapeDetailActivity.start(
				activity = it,
				scheduleName = s.title
			)
		}
	}

	private fun openMyPhotos(s: ScheduleEntry) {
		// Switches to the second tab before launching the photo screen, so that tab is showing on
		// return.
		view!!.findViewById<TabLayout>(ViewIds.tab_layout).getTabAt(1)?.select()

		activity?.let { act ->
			MyPhotoActivity.launch(
				activity = act,
				orderNumber = s.title,
				isFromDownload = false,
				fromEscapeDetail = false
			)
		}
	}

	fun requestRefresh() {
		// Public entry point for the host. It only forwards to the view model, whose event then
		// drives the UI.
		mViewModel.notifyEmptyEscapeList()
	}

	/**
	 * Coachmark
	 */
	private fun showCoachmark() {
		// If the previous coach mark is still showing, do nothing
		if (coachmark != null && coachmark?.isShowing == true) return

		// Dismiss
		dismissCoachmark()

		activity?.let { it ->
			val mainActivity = it as MainActivity

			val coachmarkView = mainActivity.getCoachmarkView()

			// The coachmark is anchored to iv_coachmark_target and drawn inside MainActivity's
			// shared coachmark container.
			coachmark = CoachmarkBuilder(
				it,
				view!!.findViewById<ImageView>(ViewIds.iv_coachmark_target),
				coachmarkView
			)
				.setTitleAndDescription(
					R.string.coachmark_print_history_title,
					R.string.coachmark_print_history_desc
				)
				.setCancelable(true)
				.setDismissOnTouchOutside(true)
				.setContainerClickListener { }
				.setAction(R.string.action_ok_got_it, object : CoachmarkView.ActionListener {
					override fun onAction() {
						// Dismisses first, then records through the view model that the print
						// history coachmark was shown.
						dismissCoachmark()

						// Store coach mark has shown
						mViewModel.setAlreadyShowCoachMarkPrintHistoryState()
					}
				})
				.build()

			// Posted to the UI thread queue, so showing happens after the work already pending,
			// such as layout of the target view.
			it.window.decorView.rootView.post {
				val container = coachmarkView
				// An empty listener consumes taps on the container so they do not reach the views
				// beneath it.
				container.setOnClickListener { }

				// Show
				container.visible()

				// Show coach mark
				coachmark?.show()

				// Dim status bar
				dimStatusBar()

				// Select button
				(activity as MainActivity).selectEscapesItem()
			}
		}
	}

	fun dismissCoachmark() {
		val cm = coachmark
		// Dismisses only a showing coachmark, but always hides the container and restores the
		// status bar.
		if (cm != null && cm.isShowing) {
			cm.dismiss()
		}

		(activity as MainActivity).getCoachmarkView().gone()

		resetStatusBar()
	}

	private fun dimStatusBar() {
		// Dims the status bar with a mostly opaque black while the coachmark overlay is shown.
		setStatusBarColor(R.color.black_transparent_85)
	}

	private fun resetStatusBar() {
		// Restores the white status bar that matches the light status bar set in setupViews.
		setStatusBarColor(R.color.white)
	}

	private fun setStatusBarColor(color: Int) {
		activity?.let {
			val window = it.window
			window.apply {
				// This flag must be set for the window to draw the statusBarColor assigned next.
				addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
				// Resolves the colour resource id to an ARGB value against the activity's theme.
				statusBarColor = ContextCompat.getColor(it, color)
			}
		}
	}

	/**
	 * Lifecycle
	 */
	override fun onDestroyView() {
		super.onDestroyView()
	}
}
