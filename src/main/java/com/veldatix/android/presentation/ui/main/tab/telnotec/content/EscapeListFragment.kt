/*
 * Shows one list of schedule entries, either upcoming or completed, chosen by a boolean argument
 * that onCreate copies into the view model before the view exists. onViewCreated warns when there
 * is no connection, builds the adapter and sticky layout manager for that mode, then observes
 * view-model events that open confirmation screens or toggle the host activity's loading view.
 * List data comes in through updateListOrEmpty or updateUpcomingListOrEmpty, which either fill the
 * adapter or replace the list with one of three empty-state panels. Row taps come back through the
 * listener interfaces and are either passed to the view model or start another activity.
 */
package com.veldatix.android.presentation.ui.main.tab.telnotec.content

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.additionalorderconfirmation.AdditionalOrderConfirmationActivity
import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity
import com.veldatix.android.presentation.ui.greetingscard.GreetingsCardActivity
import com.veldatix.android.presentation.ui.invitation.InvitationActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.ui.main.tab.telnotec.content.adapter.EscapeListAdapter
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationActivity
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentActivity
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.MyPhotoActivity
import com.veldatix.android.presentation.ui.paymentrequestoderconfirmation.PaymentRequestOrderConfirmationActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.StickyLinearLayoutManager
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.NetworkUtils
import app.model.AdditionalOrderEntity
import app.model.EscapeRequestOrdersEntity
import app.model.ScheduleEntry
import app.widget.styles.ViewIds
import app.escape.list.ActionViewHolder
import app.escape.list.EscapeListViewHolder
import app.escape.list.EscapeViewHolder

/**
 * Acts as its own row listener: the setup methods hand this instance to the adapter, so the
 * overrides below receive taps from the list rows.
 */
class EscapeListFragment : BaseViewModelFragment<EscapeListViewModel>(),
    EscapeListViewHolder.EscapeActionListener,
    EscapeViewHolder.Listener,
    ActionViewHolder.OnActionListener {

    /**
     * Rebuilt every time the view is created, because showAppropriateList runs from onViewCreated.
     */
    private lateinit var mAdapter: EscapeListAdapter

    override fun layoutResource(): Int = R.layout.fragment_escape_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, isUpcoming keeps its default false and the completed list is shown.
        // The flag must be set here, before onViewCreated reads it in showAppropriateList.
        arguments?.let {
            mViewModel.isUpcoming = it.getBoolean(ARG_UPCOMING, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The check only shows a toast; setup continues below even with no connection.
            if (!NetworkUtils.checkInternetConnection(it)) {
                Toast.makeText(it, R.string.message_error_connection, Toast.LENGTH_SHORT).show()
            }
        }
        // Builds the list for the mode read in onCreate; requireView is valid here because the
        // view was just created.
        showAppropriateList()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view model stores the order and then fires paymentEvent, which the observer below turns
     * into PaymentRequestOrderConfirmationActivity.
     */
    override fun onSessionClicked(requestOrder: EscapeRequestOrdersEntity) {
        mViewModel.savePaymentRequestOrder(requestOrder)
    }

    /**
     * refreshEvent fires, and AdditionalOrderConfirmationActivity opens, only if the use case
     * succeeds; errors are only logged.
     */
    override fun onFeeClicked(additionalOrder: AdditionalOrderEntity) {
        mViewModel.payAdditionalOrder(additionalOrder)
    }

    private fun observeViewModel(){
        // Like the events below, this one is observed with viewLifecycleOwner as owner.
        mViewModel.cartEvent.nonNullObserve(viewLifecycleOwner){cart ->
            MainOrderConfirmationActivity.start(activity, cart)
        }
        // The payload is ignored and only the arrival matters; activity?.let skips navigation if
        // the fragment is no longer attached.
        mViewModel.refreshEvent.observe(viewLifecycleOwner){
            activity?.let { activity ->
                AdditionalOrderConfirmationActivity.start(activity)
            }
        }
        mViewModel.paymentEvent.observe(viewLifecycleOwner){
            activity?.let { activity ->
                PaymentRequestOrderConfirmationActivity.start(activity)
            }
        }
        // The Boolean picks a loading-view toggle on the host, not a list panel: true shows the
        // loading view, false hides it.
        mViewModel.listEmptyState.nonNullObserve(viewLifecycleOwner){ isUpcoming ->
            if (isUpcoming) openMainPage()
            else openMainTab()
        }
    }

    private fun showAppropriateList() {
        if(mViewModel.isUpcoming) setupUpcomingList()
        else setupCompletedList()
    }

    private fun setupUpcomingList() {
        activity?.let { activity ->
            mAdapter = EscapeListAdapter(activity, EscapeListAdapter.Type.UPCOMING)
            // Upcoming mode registers only the upcoming listener, so the completed and
            // greeting-card callbacks are not wired in this mode.
            mAdapter.setUpcomingListener(this)
            // The list is looked up in the current view each time instead of being kept in a
            // field, and the layout manager gets the same adapter instance that is set on it.
            with(requireView().findViewById<RecyclerView>(ViewIds.rv_list)) {
                this.layoutManager =
                        StickyLinearLayoutManager(activity, mAdapter)

                this.adapter = mAdapter
            }
        }
    }

    private fun setupCompletedList() {
        activity?.let { activity ->
            mAdapter = EscapeListAdapter(activity, EscapeListAdapter.Type.COMPLETED)
            // Completed mode registers two listeners, for completed rows and for the greeting-card
            // action handled by onAction.
            mAdapter.setCompletedListener(this)
            mAdapter.setCreateGreetingCardListener(this)
            with(requireView().findViewById<RecyclerView>(ViewIds.rv_list)) {
                this.layoutManager =
                        com.veldatix.android.presentation.widget.StickyLinearLayoutManager(activity, mAdapter)
                this.adapter = mAdapter
            }
        }
    }

    /**
     * An empty list picks one of two panels by the flag. Example: empty input with true shows the
     * completed panel with the moment image and an explore button; with false it shows the album
     * panel with no button.
     */
    fun updateListOrEmpty(escapeViewParams: List<ScheduleEntry>, isUpcoming: Boolean) {
        if (escapeViewParams.isEmpty()) {
            if(isUpcoming) showCompletedEmptyState()
            else showAlbumEmptyState()
        } else {
            showList(escapeViewParams)
        }
    }

    /**
     * An empty list always shows the upcoming panel, whose button opens ExploreMomentActivity.
     */
    fun updateUpcomingListOrEmpty(escapeViewParams: List<ScheduleEntry>) {
        if (escapeViewParams.isEmpty()) {
            showUpcomingEmptyState()
        } else {
            showList(escapeViewParams)
        }
    }

    /**
     * Reverses what the empty-state methods do: it hides the empty panel and shows both the
     * container and the RecyclerView.
     */
    private fun showList(list: List<ScheduleEntry>) {
        requireView().findViewById<LinearLayout>(ViewIds.vg_empty_view).gone()
        requireView().findViewById<FrameLayout>(ViewIds.fl_list).visible()
        requireView().findViewById<RecyclerView>(ViewIds.rv_list).visible()
        // The adapter is only set up while the fragment was attached to an activity
        if (::mAdapter.isInitialized) mAdapter.setEscapeItems(list)
    }

    /**
     * Unlike the other two panels, this one loads no image, so iv_empty keeps whatever it last
     * showed.
     */
    private fun showUpcomingEmptyState() {
        requireView().findViewById<RecyclerView>(ViewIds.rv_list).gone()
        requireView().findViewById<FrameLayout>(ViewIds.fl_list).gone()
        requireView().findViewById<LinearLayout>(ViewIds.vg_empty_view).visible()
        requireView().findViewById<TextView>(ViewIds.tv_empty_title)?.setText(R.string.empty_escape_upcoming_title)
        requireView().findViewById<TextView>(ViewIds.tv_empty_subtitle)?.setText(R.string.empty_escape_upcoming_subtitle)
        requireView().findViewById<TextView>(ViewIds.btn_empty_action)?.visible()
        // Each panel passes its own source tag to ExploreMomentActivity: upcoming_session here and
        // complete_session in the completed panel.
        requireView().findViewById<TextView>(ViewIds.btn_empty_action)?.setOnClickListener { v ->
            ExploreMomentActivity.startFromFragment(this, source = "upcoming_session")
        }
    }

    private fun showCompletedEmptyState() {
        requireView().findViewById<RecyclerView>(ViewIds.rv_list).gone()
        requireView().findViewById<FrameLayout>(ViewIds.fl_list).gone()
        requireView().findViewById<LinearLayout>(ViewIds.vg_empty_view).visible()
        ImageLoader.loadDrawableResource(
            activity,
            R.drawable.ic_my_moment_empty,
            requireView().findViewById<ImageView>(ViewIds.iv_empty)
        )
        requireView().findViewById<TextView>(ViewIds.tv_empty_title)?.setText(R.string.empty_escape_completed_title)
        requireView().findViewById<TextView>(ViewIds.tv_empty_subtitle)?.setText(R.string.empty_escape_completed_subtitle)
        requireView().findViewById<TextView>(ViewIds.btn_empty_action)?.visible()
        requireView().findViewById<TextView>(ViewIds.btn_empty_action)?.setOnClickListener { v ->
            ExploreMomentActivity.startFromFragment(this, source = "complete_session")
        }
    }

    private fun showAlbumEmptyState() {
        requireView().findViewById<RecyclerView>(ViewIds.rv_list).gone()
        requireView().findViewById<FrameLayout>(ViewIds.fl_list).gone()
        requireView().findViewById<LinearLayout>(ViewIds.vg_empty_view).visible()
        ImageLoader.loadDrawableResource(
            activity,
            R.drawable.ic_album_empty,
            requireView().findViewById<ImageView>(ViewIds.iv_empty)
        )
        requireView().findViewById<TextView>(ViewIds.tv_empty_title)?.setText(R.string.empty_escape_completed_with_upcoming_title)
        requireView().findViewById<TextView>(ViewIds.tv_empty_subtitle)?.setText(R.string.empty_escape_completed_with_upcoming_subtitle)
        // Only the button is hidden; a click listener set by another panel stays attached but
        // can't be reached while the button is hidden.
        requireView().findViewById<TextView>(ViewIds.btn_empty_action)?.gone()
    }

    override fun onShare(escapeViewParam: ScheduleEntry) {
        // Only the entry title is passed on to the invitation screen.
        activity?.let { InvitationActivity.start(it, escapeViewParam.title) }
    }

    override fun onPayClicked(escape: ScheduleEntry) {
        mViewModel.prepareBookingForPayment(escape)
    }

    override fun onEscape(escapeViewParam: ScheduleEntry) {
        activity?.let { MyPhotoActivity.launch(it, escapeViewParam.title, false, false) }
    }

    override fun onEscapeClicked(escape: ScheduleEntry) {
        activity?.let { EscapeDetailActivity.start(it, escape.title) }
    }

    /**
     * Reached only through the greeting-card listener, which is registered in completed mode.
     * requireActivity throws if the fragment is detached, unlike the activity?.let guards
     * elsewhere.
     */
    override fun onAction() {
        GreetingsCardActivity.start(requireActivity(), "my_moment_list")
    }

    /**
     * Called when listEmptyState is false; the nullable cast makes this do nothing when no
     * activity is attached.
     */
    private fun openMainTab() = (activity as MainActivity?)?.hideLoadingView()

    /**
     * Called when listEmptyState is true.
     */
    private fun openMainPage() = (activity as MainActivity?)?.showLoadingView()

    companion object {
        // Bundle key shared by newInstance and onCreate.
        private const val ARG_UPCOMING = "upcoming"

        // Putting the flag in arguments, not a constructor parameter, lets the framework restore
        // it when the fragment is recreated.
        fun newInstance(isUpcoming: Boolean) =
                EscapeListFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_UPCOMING, isUpcoming)
                    }
                }
    }
}
