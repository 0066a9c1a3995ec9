/*
 * Shows the header of a detail screen: a cover carousel or a single placeholder image, a
 * limited-offer banner, a title and a subtitle. A caller passes a DetailHeaderViewState to
 * renderViewState, which hands it to the view model. The view model's LiveData streams, observed
 * from onViewCreated, then update the views. Cover clicks and the action button set a selected
 * index on the view model, which is passed out to the host activity when it implements Listener.
 * The same Listener supplies the collapsing toolbar, whose height is set after layout to match the
 * cover area.
 */
package com.veldatix.android.presentation.ui.components.detail.header

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.citydetail.CityDetailAdapter
import app.viewstate.DetailHeaderViewState
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.BannerIndicator
import ui.util.hide
import ui.util.show

class DetailHeaderFragment : BaseViewModelFragment<HeaderViewModel>() {
    /**
     * Built on first use, which happens in showCovers, so the fragment's view must exist by then.
     * It installs itself as the pager's adapter and turns a clicked position into the view model's
     * selected index.
     */
    private val mCoverAdapter by lazy {
        CityDetailAdapter(view!!.findViewById(ViewIds.vpCover)).apply {
            view?.findViewById<ViewPager2>(ViewIds.vpCover)?.adapter = this
            setOnPositionClick {
                mViewModel.setSelectedIndex(it)
            }
        }
    }

    fun renderViewState(viewState: DetailHeaderViewState) {
        mViewModel.bind(viewState)
    }

    fun initObserver() {
        mViewModel.images.nonNullObserve(viewLifecycleOwner) {
            showCovers(it)
            view?.findViewById<RelativeLayout>(ViewIds.coverContainer).setCollapsingHeight(true)
        }
        mViewModel.countdown.nonNullObserve(viewLifecycleOwner) { offer ->
            view!!.findViewById<LinearLayout>(ViewIds.vgLimitedOffer).show()
            view!!.findViewById<TextView>(ViewIds.tvLimitedOfferSubtitle).text = offer.subtitle
            activity?.let {
                ImageLoader.loadImage(it, offer.label, view!!.findViewById(ViewIds.ivLimitedOffer))
            }
        }
        // Hides the banner that the countdown observer shows.
        mViewModel.expiredEvent.observe(viewLifecycleOwner) {
            view!!.findViewById<LinearLayout>(ViewIds.vgLimitedOffer).hide()
        }

        // A placeholder URL replaces the carousel and indicator with the single cover image, and
        // the toolbar takes that image's own measured height.
        mViewModel.placeholder.nonNullObserve(viewLifecycleOwner) { url ->
            view?.findViewById<ImageView>(ViewIds.ivCover)?.show()
            view?.findViewById<ViewPager2>(ViewIds.vpCover)?.hide()
            view?.findViewById<BannerIndicator<String>>(ViewIds.bannerIndicator)?.hide()
            activity?.let {
                ImageLoader.loadImageWithPlaceholder(it, url, view!!.findViewById(ViewIds.ivCover), R.drawable
                        .placeholder)
            }
            view?.findViewById<ImageView>(ViewIds.ivCover).setCollapsingHeight(false)
        }
        // Hosts that do not implement Listener get no selection callback.
        mViewModel.selectedIndex.nonNullObserve(viewLifecycleOwner) { position ->
            when (activity) {
                is Listener -> (activity as Listener).onCoverSelected(position)
                else -> {
                }
            }
        }

        mViewModel.title.nonNullObserve(viewLifecycleOwner) {
            view!!.findViewById<View>(ViewIds.headerInfo).findViewById<TextView>(ViewIds.tvTitle).text = it
        }
        mViewModel.subtitle.nonNullObserve(viewLifecycleOwner) {
            view!!.findViewById<View>(ViewIds.headerInfo).findViewById<TextView>(ViewIds.tvSubtitle).text = it
        }
    }


    private fun showCovers(images: List<String>) {
        view?.findViewById<ImageView>(ViewIds.ivCover)?.hide()
        view?.findViewById<BannerIndicator<String>>(ViewIds.bannerIndicator)?.run {
            show()
            setContents(images)
        }
        view?.findViewById<ViewPager2>(ViewIds.vpCover)?.run {
            show()
            // Keeps the indicator in step with the pager, mapping the pager position through the
            // adapter's toRealPosition first.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(i: Int) {
                    super.onPageSelected(i)
                    view?.findViewById<BannerIndicator<String>>(ViewIds.bannerIndicator)
                            ?.setCurrentItem(mCoverAdapter.toRealPosition(i))
                }
            })
        }
        mCoverAdapter.setItems(images)
        mCoverAdapter.resetPosition()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps look up views through view!!, so they must run here, after the view exists.
        bindClickListeners()
        initObserver()
    }


    override fun layoutResource() = R.layout.fragment_component_detail_header


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindClickListeners() {
        // The action button selects the first cover, index 0.
        view!!.findViewById<TextView>(ViewIds.btnAction).setOnClickListener { mViewModel.setSelectedIndex(0) }
    }

    private fun View?.setCollapsingHeight(useWidth: Boolean) {
        // Waits for a layout pass so measured sizes are known. The listener removes itself only
        // after an activity implementing Listener has resized the toolbar, so with any other host
        // it runs on every layout.
        this?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var height = this@setCollapsingHeight.measuredHeight
                // With useWidth, a container measured 300 px wide yields a 400 px toolbar;
                // otherwise the view's measured height is used as is.
                if (useWidth) {
                    // Height derived from width at a 3:4 ratio
                    height = this@setCollapsingHeight.measuredWidth * 4 / 3
                }
                (activity as? Listener)?.let {
                    val collapsingToolbar = it.getCollapsingToolbar()
                    val params = collapsingToolbar.layoutParams
                    params.height = height
                    collapsingToolbar.layoutParams = params
                    this@setCollapsingHeight.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Implemented by the host activity to receive cover selections and to provide the toolbar that
     * the header resizes.
     */
    interface Listener {
        fun onCoverSelected(index: Int)
        fun getCollapsingToolbar(): View
    }
}
