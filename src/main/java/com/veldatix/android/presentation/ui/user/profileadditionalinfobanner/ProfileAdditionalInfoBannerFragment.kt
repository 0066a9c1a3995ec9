/*
 * Shows a banner that invites the user to add more profile info, placed inside either the home tab
 * or the me tab fragment. On each resume it tells the view model whether the parent is the me tab.
 * The view model's observed values then set the banner's visibility, the reward in its title and
 * whether the close button shows. Visibility changes are passed on to a home-tab parent, which
 * applies or resets its scroll padding. Close asks the view model to store the dismissal, and
 * tapping the banner opens the additional info screen.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfobanner

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.main.tab.home.TabHomeFragment
import com.veldatix.android.presentation.ui.main.tab.myprofile.TabMeFragment
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoActivity
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.widget.styles.ViewIds

class ProfileAdditionalInfoBannerFragment : BaseViewModelFragment<ProfileAdditionalInfoBannerViewModel>() {

    private fun onCloseClick(it: View) {
        mViewModel.setClosedBannerClicked()
    }

    private fun onEditInfoClick(it: View) {
        // 113 is the request code for the additional info screen
        activity?.let { host ->
            host.startActivityForResult(
                Intent(host, ProfileAdditionalInfoActivity::class.java),
                113
            )
        }
    }

    private fun initObserver() {
        mViewModel.visibilityData.nonNullObserve(viewLifecycleOwner) { visible ->
            setBannerVisible(visible)
        }
        mViewModel.rewardData.nonNullObserve(viewLifecycleOwner) { reward ->
            view?.findViewById<TextView>(ViewIds.bannerTitle)?.text =
                getString(
                    R.string.profile_additional_info_banner_title,
                    reward
                )
        }
        // The close button shows only when the parent is not the me tab; on the me tab it is gone,
        // so the banner cannot be dismissed there.
        mViewModel.tabFlagData.nonNullObserve(viewLifecycleOwner) {
            if (it) {
                view?.findViewById<ImageView>(ViewIds.closeButton)?.visible()
            } else {
                view?.findViewById<ImageView>(ViewIds.closeButton)?.gone()

            }
        }
    }

    private fun initClickListeners() {
        view?.findViewById<ImageView>(ViewIds.closeButton)?.setOnClickListener(this::onCloseClick)
        view?.findViewById<RelativeLayout>(ViewIds.bannerContainer)?.setOnClickListener(this::onEditInfoClick)
    }

    fun refreshState() {
        // A home parent gives true and the me tab gives false; this call also makes the view model
        // re-check visibility and reload the reward.
        mViewModel.updateProfileTabFlag(parentFragment !is TabMeFragment)
        // Under TabHomeFragment this runs a second check after the one started inside
        // updateProfileTabFlag.
        checkBannerState()
    }

    private fun notifyHomeTabHidden() {
        if (parentFragment is TabHomeFragment) {
            (parentFragment as TabHomeFragment).resetScrollPadding()
        }
    }


    private fun checkBannerState() {
        if (parentFragment is TabHomeFragment) {
            mViewModel.checkBannerState()
        }
    }

    private fun notifyHomeTabShown() {
        if (parentFragment is TabHomeFragment) {
            (parentFragment as TabHomeFragment).applyScrollPadding()
        }
    }

    private fun setBannerVisible(visible: Boolean) {
        if (visible) {
            // gone removes the banner from the layout, and the home parent's scroll padding is
            // then updated to match.
            view?.visible()
            notifyHomeTabShown()
        } else {
            view?.gone()
            notifyHomeTabHidden()
        }
    }


    override fun onResume() {
        super.onResume()
        refreshState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initClickListeners()
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_additional_info_banner
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
