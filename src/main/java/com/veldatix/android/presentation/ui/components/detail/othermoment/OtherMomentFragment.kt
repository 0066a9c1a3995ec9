/*
 * Shows a horizontal, center-snapping strip of suggested moments driven by OtherMomentViewModel. A
 * caller starts loading through loadMoments, and the view model's events then drive the screen. A
 * delivered list goes to the adapter, makes the view visible and registers it as a tab with a host
 * activity that implements WebTab.WebTabListener, while an error hides the view and removes that
 * tab. Source-tag and moment clicks go to the view model, which answers with events that open
 * ExploreMomentActivity or MomentDetailActivity.
 */
package com.veldatix.android.presentation.ui.components.detail.othermoment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.HorizontalSpacingDecoration
import app.model.SuggestedMomentEntity
import app.soltera.MomentAdapter
import app.soltera.MomentViewHolder
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentActivity
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.android.presentation.util.webtab.WebTab
import com.veldatix.commonlibrary.extensions.visible

class OtherMomentFragment : BaseViewModelFragment<OtherMomentViewModel>(),
    MomentViewHolder.OnMomentClickListener {

    /**
     * The adapter lives as long as the fragment and so outlives each view; it reports item clicks
     * back to onMomentClick.
     */
    private val momentAdapter = MomentAdapter(this)

    companion object {}

    override fun onMomentClick(position: Int, moment: SuggestedMomentEntity) {
        // Selection goes through the view model so that currentSource is attached before
        // momentDetailEvent is emitted.
        mViewModel.onMomentSelected(moment)
    }

    fun loadMoments(parentSlug: String, source: String, title: String) {
        mViewModel.loadMoments(parentSlug, source, title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObserver()
    }

    override fun onDestroyView() {
        // Detaching the adapter unregisters the RecyclerView from the longer-lived momentAdapter,
        // so the adapter keeps no reference to a destroyed view hierarchy.
        view?.findViewById<RecyclerView>(ViewIds.rvOtherMoments)?.adapter = null
        super.onDestroyView()
    }

    private fun initObserver() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again each time onViewCreated runs.
        mViewModel.momentsEvent.nonNullObserve(viewLifecycleOwner) {
            momentAdapter.submitList(it)
            view?.findViewById<RelativeLayout>(ViewIds.layoutOtherMoment)?.visible()
            view?.visible()
            // The tag "tab_moment" given here must match the one passed to removeTabByTag,
            // otherwise a later error could not remove this tab.
            view?.let { view ->
                if (activity is WebTab.WebTabListener) {
                    (activity as WebTab.WebTabListener).addTabView(
                        view,
                        getString(R.string.label_other_moments),
                        6, "tab_moment", "tab_moment"
                    )
                }
            }
        }
        mViewModel.errorEvent.observe(viewLifecycleOwner) {
            hideAndShowMomentTab(it)
        }
        mViewModel.sourceEvent.nonNullObserve(viewLifecycleOwner) {
            ExploreMomentActivity.startFromFragment(this, source = it)
        }
        mViewModel.momentDetailEvent.nonNullObserve(viewLifecycleOwner) {
            MomentDetailActivity.startFromFragment(
                this,
                it.suggestedMomentEntity.id,
                it.suggestedMomentEntity.name,
                it.suggestedMomentEntity.slug,
                it.mSource
            )
        }
        mViewModel.titleEvent.nonNullObserve(viewLifecycleOwner) {
            // This observer runs only while the view lifecycle is active, so requireView has a
            // view to return.
            requireView().findViewById<TextView>(ViewIds.tvOtherMomentTitle).text = it
        }
    }

    private fun hideAndShowMomentTab(it: Any?) {
        view?.visibility = View.GONE
        if (activity is WebTab.WebTabListener) {
            (activity as WebTab.WebTabListener).removeTabByTag("tab_moment")
        }
    }

    private fun setupViews() {
        // Src Tag
        view?.findViewById<TextView>(ViewIds.tvSourceTag)?.setOnClickListener(::onSourceClick)

        // Recycler View
        context?.let {

            val recyclerView = view?.findViewById<RecyclerView>(ViewIds.rvOtherMoments)
            recyclerView?.addItemDecoration(HorizontalSpacingDecoration(it))
            recyclerView?.setHasFixedSize(true)
            recyclerView?.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            recyclerView?.adapter = momentAdapter

            val linearSnapHelper = CenterSnapHelper()
            linearSnapHelper.attachToRecyclerView(recyclerView)
        }
    }

    private fun onSourceClick(view: View) {
        mViewModel.emitSource()
    }

    override fun layoutResource() = R.layout.fragment_other_moment
}
