/*
 * Shows a list of featured moment groups and routes taps to either the explore screen or a
 * moment's detail screen. onViewCreated attaches the adapter and the "see more" link, subscribes
 * to the view model's moments and emptyState, then triggers the load. The adapter is created once
 * with this fragment as its listener and is detached in onDestroyView, because it outlives the
 * view. Each click handler passes its own source tag, so the same target screen can be reached
 * with different tags.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredmoment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentActivity
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity
import com.veldatix.commonlibrary.extensions.determineVisibility
import app.model.FeaturedMomentEntity
import app.model.FeaturedMomentGroupEntity
import app.moments.ColumnSpacingDecoration
import app.moments.FeaturedMomentAdapter
import app.widget.styles.ViewIds

class FeaturedMomentFragment : BaseViewModelFragment<FeaturedMomentViewModel>(),
    FeaturedMomentAdapter.Listener {

    override fun layoutResource(): Int = R.layout.fragment_featured_moments

    /**
     * Built once per fragment, so the same adapter is reattached to each new RecyclerView.
     */
    private val adapter: FeaturedMomentAdapter =
        FeaturedMomentAdapter().apply { setListener(this@FeaturedMomentFragment) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
        mViewModel.loadMoments()
    }

    private fun setupViews() {
        // Without an attached context nothing here is set up, neither the adapter, the decoration
        // nor the "see more" click listener.
        context ?: return

        view?.findViewById<RecyclerView?>(ViewIds.rv_explore_moments)?.apply {
            adapter = this@FeaturedMomentFragment.adapter
            addItemDecoration(ColumnSpacingDecoration(context, 2))
        }

        view?.findViewById<TextView?>(ViewIds.tv_see_more)?.setOnClickListener(this::onMoreClick)
    }

    private fun onMoreClick(view: View) {
        // Sends 1 with the "home_featured_moment_more" tag, whereas onMoreClicked sends the same 1
        // with the card tag.
        ExploreMomentActivity.startFromFragment(this, 1, "home_featured_moment_more")
    }

    private fun observeViewModel() {
        with(mViewModel) {
            moments.nonNullObserve(viewLifecycleOwner, ::observeMoments)
            emptyState.nonNullObserve(viewLifecycleOwner, ::observeEmptyState)
        }
    }

    private fun observeMoments(moments: List<FeaturedMomentGroupEntity>) {
        adapter.submitFeaturedList(moments)
    }

    private fun observeEmptyState(isVisible: Boolean) {
        // The flag is true only when a non-empty list loaded, and it drives the visibility of the
        // fragment's whole root view.
        view?.determineVisibility(isVisible)
    }

    /**
     * A tapped group opens the explore screen at that group's momentGroupId.
     */
    override fun onItemClicked(position: Int, moment: FeaturedMomentGroupEntity) {
        ExploreMomentActivity.startFromFragment(
            this, moment.momentGroupId,
            "home_featured_moment_card"
        )
    }

    /**
     * A tapped single moment opens its detail screen with its id, name and slug and the "homepage"
     * tag.
     */
    override fun onGroupClicked(position: Int, moment: FeaturedMomentEntity) {
        MomentDetailActivity.startFromFragment(
            this, moment.id, moment.name, moment.slug,
            "homepage"
        )
    }

    override fun onMoreClicked() {
        ExploreMomentActivity.startFromFragment(this, 1, "home_featured_moment_card")
    }

    override fun onDestroyView() {
        // Cleared before super, while the view can still be found, so the long-lived adapter does
        // not stay attached to a destroyed RecyclerView.
        view?.findViewById<RecyclerView?>(ViewIds.rv_explore_moments)?.adapter = null
        super.onDestroyView()
    }

    companion object
}
