/*
 * Shows home-page banners as two image views inside a ViewSwitcher and flips between them each
 * time the view model emits a tick. URLs arrive through firstBanner and secondBanner and are
 * loaded with a placeholder. Resuming asks the view model to fetch banners or restart rotation,
 * and pausing stops its timer, so no ticks arrive while the screen is not in the foreground.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.banner

import android.os.Bundle
import android.view.View
import android.widget.ViewSwitcher
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class HomeBannerFragment : BaseViewModelFragment<HomeBannerViewModel>() {

    override fun layoutResource(): Int =
        R.layout.fragment_home_banner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // The context check skips the image load if the fragment is no longer attached when a
        // value arrives.
        mViewModel.firstBanner.nonNullObserve(viewLifecycleOwner) { url ->
            context?.let { con ->
                ImageLoader.loadImageWithPlaceholder(
                    con,
                    url,
                    requireView().findViewById<RatioImageView>(ViewIds.bannerImageFirst),
                    R.drawable.placeholder_image
                )
            }
        }

        mViewModel.secondBanner.nonNullObserve(viewLifecycleOwner) { url ->
            context?.let { con ->
                ImageLoader.loadImageWithPlaceholder(
                    con,
                    url,
                    requireView().findViewById<RatioImageView>(ViewIds.bannerImageSecond),
                    R.drawable.placeholder_image
                )
            }
        }

        // Each tick toggles between child 0 and the other child. Because the view model alternates
        // which banner receives the upcoming image, every flip reveals the newly posted picture.
        mViewModel.tickEvent.nonNullObserve(viewLifecycleOwner) {
            val switcher: ViewSwitcher = requireView().findViewById(ViewIds.bannerSwitcher)
            if (switcher.displayedChild == 0) {
                switcher.showNext()
            } else {
                switcher.showPrevious()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the rotation timer so the view model stops posting ticks while paused.
        mViewModel.stopRotation()
    }

    override fun onResume() {
        super.onResume()
        // On first resume this fetches banners. Later resumes reuse the cached list and only
        // restart rotation when there is more than one banner.
        mViewModel.loadBanners()
    }
}
