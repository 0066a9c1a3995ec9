/*
 * Shows moment shots in a two-column grid and reports each load outcome to whichever container
 * holds it. A load starts either from the fragment arguments, which ask for every shot, or from a
 * parent MomentShotFragment, which asks for a capped preview. The view model answers with events.
 * A section replaces the adapter and sends its titles to the parent. An empty or failed load hides
 * the parent's tab or switches GalleryActivity's tab. A tapped shot opens
 * MomentShotGalleryActivity. Scrolling posts ShowCheckAvailabilityEvent on the default EventBus.
 */
package com.veldatix.android.presentation.ui.components.detail.momentshot

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.GridSpacingDecoration
import app.model.MomentShotEntity
import app.checkavailability.ShowCheckAvailabilityEvent
import spot.GridBottomSpacingDecoration
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.isBottom
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.components.detail.gallery.GalleryActivity
import com.veldatix.android.presentation.ui.moment.momentshotgallery.MomentShotGalleryActivity
import com.veldatix.commonlibrary.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

class MomentShotListFragment : BaseViewModelFragment<MomentShotListViewModel>(), MomentShotViewHolder.OnItemClickListener {

    companion object {
        /**
         * Both keys are read back in onViewCreated; an instance built without them does not load
         * by itself and waits for loadMomentShots.
         */
        fun newInstance(slug: String, source: String): MomentShotListFragment {
            val args = Bundle()
            val fragment = MomentShotListFragment()
            args.putString("EXTRA_MOMENT_SLUG", slug)
            args.putString("EXTRA_SOURCE", source)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mAdapter: MomentShotAdapter

    override fun layoutResource(): Int {
        return R.layout.fragment_moment_shot_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()

        // Load moment shots initially if needed
        arguments?.let {
            // The source falls back to an empty string. The limit Int.MAX_VALUE asks for all shots
            // and also triggers the bottom spacing in loadMomentShots.
            safeLet(it.getString("EXTRA_MOMENT_SLUG"), it.getString("EXTRA_SOURCE", ""))
            { momentSlug, source ->
            loadMomentShots(momentSlug, Int.MAX_VALUE, source)
            }
        }
    }

    private fun setupRecyclerView() {
        context?.let {ctx->
            view?.findViewById<RecyclerView>(ViewIds.rvMomentShot)?.let {rvMomentShot ->
                rvMomentShot.setHasFixedSize(true)
                rvMomentShot.addItemDecoration(GridSpacingDecoration(ctx))
                // The span count of 2 has to agree with the 2 given to GridBottomSpacingDecoration
                // in loadMomentShots.
                val layoutManager = GridLayoutManager(ctx, 2)
                rvMomentShot.layoutManager = layoutManager
                rvMomentShot.addOnScrollListener(ScrollListener())
            }

        }

    }

    private fun observeViewModel() {
        // Each emission builds a fresh adapter, attaches it and submits the section's list, then
        // pushes its title and subtitle to a MomentShotFragment parent if there is one.
        mViewModel.shotSectionsData.nonNullObserve(viewLifecycleOwner) { section ->
            context?.let {
                mAdapter = MomentShotAdapter(this)
                view?.findViewById<RecyclerView>(ViewIds.rvMomentShot)?.adapter = mAdapter
                mAdapter.submitList(section.momentShotList)
                updateParentTitles(section.title, section.subtitle)
            }
        }

        // Uses plain observe because the event's payload is ignored; an empty result and a failed
        // load both arrive here.
        mViewModel.emptyEvent.observe(viewLifecycleOwner) {
            openParentOrGallery()
        }
        mViewModel.shareContentEvent.nonNullObserve(viewLifecycleOwner) { content ->
            ViewUtils.showShareContent(context, false, "", content)
        }
        mViewModel.openGalleryEvent.nonNullObserve(viewLifecycleOwner) {event ->
            activity?.let {
                // The slug and source come from the view model's last loadMomentShots call; the
                // id, name and type come from the tapped shot.
                MomentShotGalleryActivity.start(it, event.slug, event.momentShot.id, event.momentShot.name, event.momentShot.type, event.source)
            }


        }
    }

    private fun updateParentTitles(title : String, subtitle : String){
        (parentFragment as? MomentShotFragment)?.setTitles(title, subtitle)
    }

    /**
     * Handles item click from MomentShotAdapter
     */
    override fun onItemClick(position: Int, momentShot: MomentShotEntity) {
        mViewModel.selectMomentShot(momentShot)
    }

    /**
     * A MomentShotFragment parent is checked first. If the host is neither that parent nor
     * GalleryActivity, nothing happens.
     */
    fun openParentOrGallery() {

        if (parentFragment is MomentShotFragment) {
            (parentFragment as MomentShotFragment).hideAndShowShotTab()
        } else if (activity is GalleryActivity) {
            (activity as GalleryActivity).selectTab("Moment Shots")
        }
    }

    /**
     * Public API: fetch data
     */
    fun loadMomentShots(momentSlug: String, limit: Int, source: String) {
        mViewModel.loadMomentShots(momentSlug, limit, source)

        // Int.MAX_VALUE marks the full list, the only case that gets bottom grid spacing. The
        // capped preview from MomentShotFragment skips it.
        if (limit == Int.MAX_VALUE) {
            context?.let {
                // requireView throws when there is no view, so this call must come after the view
                // is created, as it does from onViewCreated.
                requireView().findViewById<RecyclerView>(ViewIds.rvMomentShot).addItemDecoration(
                    GridBottomSpacingDecoration(
                        it, 2)
                )
            }
        }
    }


    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        /**
         * At the bottom the event carries (true, true). Elsewhere its flag is dy <= 0: scrolling
         * up or not at all gives true, while a downward scroll, for example dy = 12, gives false.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.isBottom()) {
                EventBus.getDefault().post(ShowCheckAvailabilityEvent(true, true))
            } else {
                EventBus.getDefault().post(ShowCheckAvailabilityEvent(dy <= 0))
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down, so the RecyclerView stops referencing
        // it.
        view?.findViewById<RecyclerView>(ViewIds.rvMomentShot)?.adapter = null
        super.onDestroyView()
    }
}
