/*
 * Shows a horizontally paged carousel of promotion banners with a page indicator, a background
 * image, a title and a subtitle, all driven by FeaturedPromotionViewModel. onViewCreated binds the
 * indicator, sets up the list and registers every observer before it asks the view model to load,
 * so no emitted value arrives without a listener. A banner list goes to both the adapter and the
 * indicator, and a snap scroll listener moves the indicator when paging settles. A full-cover
 * section hides the list and indicator and makes the background open its first promotion, while an
 * empty or failed load hides the whole view.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredpromotion

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.greetingscard.GreetingsCardActivity
import com.veldatix.android.presentation.ui.promo.PromoActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.BannerIndicator
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.invisible
import com.veldatix.commonlibrary.extensions.visible
import app.decor.PaddedSpacingDecoration
import com.bumptech.glide.request.target.CustomTarget
import app.model.PromotionEntity
import com.bumptech.glide.request.transition.Transition
import promo.PromoBannerAdapter
import app.widget.styles.ViewIds

class FeaturedPromotionFragment : BaseViewModelFragment<FeaturedPromotionViewModel>(),
    PromoBannerAdapter.PromoClickListener {

    /**
     * Assigned in onViewCreated before the list setup and the observers; showBanners and the
     * scroll listener read it, so any use before that throws.
     */
    private lateinit var mVPromoBannerIndicator: BannerIndicator<PromotionEntity>
    /**
     * One adapter for the fragment's whole life; attached in setupRecyclerView and detached in
     * onDestroyView.
     */
    private var adapter: PromoBannerAdapter = PromoBannerAdapter()
    private var currentPosition = 0

    override fun layoutResource() = R.layout.fragment_featured_promotions

    fun initObserver() {
        // The URL is decoded into a bitmap that PromoBitmapTarget writes into the background image
        // view.
        mViewModel.titleEvent.nonNullObserve(viewLifecycleOwner) { url ->
            ImageLoader.loadBitmapIntoCustomTarget(activity, url, PromoBitmapTarget(this), null, 0, false)
        }

        // visible() also runs for the empty strings sent for "no-title" and "full-cover" sections,
        // leaving an empty but visible label.
        mViewModel.titleText.nonNullObserve(viewLifecycleOwner) { title ->
            view?.findViewById<TextView>(ViewIds.promoTitle)?.text = title
            view?.findViewById<TextView>(ViewIds.promoTitle)?.visible()
        }

        mViewModel.subtitleText.nonNullObserve(viewLifecycleOwner) { subtitle ->
            view?.findViewById<TextView>(ViewIds.promoSubtitle)?.text = subtitle
            view?.findViewById<TextView>(ViewIds.promoSubtitle)?.visible()
        }

        mViewModel.banners.nonNullObserve(viewLifecycleOwner) { banners ->
            showBanners(banners)
        }

        mViewModel.emptyEvent.observe(viewLifecycleOwner) {
            // gone, unlike invisible, removes the section's space from the home layout.
            hideView()
        }

        mViewModel.fullCoverEvent.observe(viewLifecycleOwner) {
            // invisible keeps the list and indicator space reserved, so the background keeps its
            // size.
            hideIndicatorAndList()
        }

        // Each emitted id replaces the previous click listener, so a click opens the latest id.
        mViewModel.promoIdEvent.nonNullObserve(viewLifecycleOwner) { promoId ->
            view?.findViewById<AppCompatImageView>(ViewIds.promoBackground)?.setOnClickListener {
                PromoActivity.startFromFragment(
                    this,
                    promoId,
                    "homepage_banner"
                )
            }
        }
    }

    private fun setupRecyclerView() {
        view?.findViewById<RecyclerView>(ViewIds.promoBannerList)?.apply {
            addItemDecoration(PaddedSpacingDecoration(context))
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@FeaturedPromotionFragment.adapter
            // Snaps to one banner per fling so the list pages like a pager.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(SnapPageScrollListener(snapHelper, this@FeaturedPromotionFragment))
        }
    }

    private fun showBanners(banners: List<PromotionEntity>) {
        // Showing the root undoes an earlier hideView when a later load has banners.
        view?.visible()
        view?.findViewById<RecyclerView>(ViewIds.promoBannerList)?.visible()
        mVPromoBannerIndicator.visible()
        mVPromoBannerIndicator.contents = banners
        adapter.setListener(this)
        adapter.submitList(banners)
    }

    private fun hideView() {
        view?.gone()
    }

    private fun hideIndicatorAndList() {
        view?.findViewById<BannerIndicator<PromotionEntity>>(R.id.v_promo_banner_indicator)?.invisible()
        view?.findViewById<RecyclerView>(ViewIds.promoBannerList)?.invisible()
    }

    // Keeps the indicator in step with the banner the list snapped to.
    private class SnapPageScrollListener(
        private val snapHelper: PagerSnapHelper,
        private val fragment: FeaturedPromotionFragment
    ) : RecyclerView.OnScrollListener() {

        /**
         * Runs on every state change, not only when idle; no snap view means no update. After
         * swiping from the first banner to the second, the snapped child has layout position 1, so
         * the indicator's currentItem becomes 1.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
            snapView?.let {
                val snapPosition = recyclerView.getChildLayoutPosition(it)
                fragment.mVPromoBannerIndicator.currentItem = snapPosition
                fragment.currentPosition = snapPosition
            }
        }
    }

    private class PromoBitmapTarget(private val fragment: FeaturedPromotionFragment) :
        CustomTarget<Bitmap>() {

        /**
         * Reads the view through fragment.view?, so a bitmap that arrives after the view is
         * destroyed is dropped.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            fragment.view?.findViewById<AppCompatImageView>(ViewIds.promoBackground)
                ?.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Do nothing
        }
    }

    private fun openGreetingsCard(view: View) {
        GreetingsCardActivity.start(requireActivity(), "exploration_entry_point")
    }

    override fun onDestroyView() {
        // Clears the adapter while the view still exists, before super tears it down.
        view?.findViewById<RecyclerView>(ViewIds.promoBannerList)?.adapter = null
        super.onDestroyView()
    }

    override fun onPromoClick(promo: PromotionEntity) {
        PromoActivity.startFromFragment(this, promo.id, "homepage_banner")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mVPromoBannerIndicator = view.findViewById(R.id.v_promo_banner_indicator)
        setupRecyclerView()
        initObserver()
        mViewModel.loadSpecialOfferBanner()
        // requireView cannot fail here because the view was just created.
        requireView().findViewById<AppCompatImageView>(ViewIds.greetingsCardButton).setOnClickListener {
            openGreetingsCard(it)
        }
    }

}
