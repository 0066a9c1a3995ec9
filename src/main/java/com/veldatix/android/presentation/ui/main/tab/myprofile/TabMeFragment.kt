/*
 * Runs the profile tab: click handlers either start other activities directly or call into
 * TabMeViewModel, and the view model answers through LiveData that this fragment renders. Data
 * moves one way. The fragment calls refreshData, updateProfileInfo, openTapLink or emitReload, and
 * observed values such as totalCredit, userData, loginStatus, webUrl and loadingState toggle
 * views, show a loading dialog, share a referral or open a web page. setupViews and
 * observeViewModel both find views through the fragment's view, so they must run from
 * onViewCreated or later.
 */
package com.veldatix.android.presentation.ui.main.tab.myprofile

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.veldatix.android.R
import app.dialog.LoadingDialog
import app.model.TotalCreditEntity
import app.model.UserEntity
import app.widget.styles.ViewIds
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.extension.displayWebView
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.credits.CreditActivity
import com.veldatix.android.presentation.ui.main.tab.myprofile.state.TapType
import com.veldatix.android.presentation.ui.settings.settingmenu.SettingsActivity
import com.veldatix.android.presentation.ui.user.profile.ProfileActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.StringUtils
import com.veldatix.commonlibrary.utils.ViewUtils

class TabMeFragment : BaseViewModelFragment<TabMeViewModel>() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * Hiding and showing a fragment does not change its lifecycle state, so onResume does not run
     * on a tab switch; this callback is what reloads the data when the tab becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.refreshData()
        }
    }

    /**
     * Also refreshes on return from another screen. Both callbacks can fire around the same
     * change, so refreshData may run twice.
     */
    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar()
        mViewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        showAppVersion()
    }

    override fun layoutResource() = R.layout.fragment_main_tab_me

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every observer is bound to viewLifecycleOwner. Each one stops when the view is destroyed and
     * is registered again on the next onViewCreated, so observers never pile up when the view is
     * recreated.
     */
    private fun observeViewModel() {

        //observe state
        with(mViewModel) {
            // The two login events swap which of the logged-in and logged-out containers is shown.
            // After either event, exactly one of them is visible.
            loggedInEvent.observe(viewLifecycleOwner, {
                view?.findViewById<RelativeLayout>(ViewIds.layout_logged_in)?.visible()
                view?.findViewById<FrameLayout>(ViewIds.layout_logged_out)?.gone()
            })
            loggedOutEvent.observe(viewLifecycleOwner, {
                view?.findViewById<RelativeLayout>(ViewIds.layout_logged_in)?.gone()
                view?.findViewById<FrameLayout>(ViewIds.layout_logged_out)?.visible()
            })
            totalCredit.nonNullObserve(viewLifecycleOwner) {
                showBalance(it)
            }
            creditAvailable.nonNullObserve(viewLifecycleOwner) {
                showCreditExpiry(it)
            }
            // This uses plain observe rather than nonNullObserve, so the expiry line is hidden for
            // any value that arrives, including null.
            noCredit.observe(viewLifecycleOwner) {
                hideCreditExpiry()
            }

            userData.nonNullObserve(viewLifecycleOwner) {
                showUserInfo(it)
            }

            // A true value shows the loading dialog and a false value dismisses it. Repeated true
            // values reuse the single cached instance held in loadingDialog.
            loginStatus.nonNullObserve(viewLifecycleOwner) {
                if (it) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }

            // The view model emits this after the profile-info row calls updateProfileInfo. The
            // referral link and text go straight to shareContent.
            profileInfo.nonNullObserve(viewLifecycleOwner){ state ->
                shareContent(state.referralLink, state.referralText)
            }

            webUrl.nonNullObserve(viewLifecycleOwner) {
                this@TabMeFragment.displayWebView(it)
            }

            loadingState.nonNullObserve(viewLifecycleOwner) {
                setSectionVisible(it)
            }

            // This only sends an analytics event; nothing on screen changes. It is skipped while
            // the fragment has no activity.
            profileDetails.nonNullObserve(viewLifecycleOwner) { state ->
                activity?.let {
                    SEAnalytics.sendCreditEvent(it, state.userId, state.userEmail, state.credit)
                }
            }
        }
    }

    private fun setupViews() {
        // The header's top padding is set to the status bar height, so its content starts below
        // the status bar.
        view?.findViewById<LinearLayout>(ViewIds.layout_header)?.setPadding(0, ViewUtils.getStatusBarHeight(context), 0, 0)

        view?.findViewById<TextView>(ViewIds.tv_toolbar_title)?.text = getString(R.string.general_my_profile)
        view?.findViewById<TextView>(ViewIds.tv_view_profile)?.setOnClickListener { openProfile() }
        view?.findViewById<RelativeLayout>(ViewIds.layout_profile_info)?.setOnClickListener {  mViewModel.updateProfileInfo() }
        view?.findViewById<CardView>(ViewIds.card_credit)?.setOnClickListener { openCredits() }
        view?.findViewById<RelativeLayout>(ViewIds.layout_settings)?.setOnClickListener { activity?.let { SettingsActivity.start(it) } }
        view?.findViewById<RelativeLayout>(ViewIds.layout_about)?.setOnClickListener { mViewModel.openTapLink(TapType.ABOUT) }
        view?.findViewById<RelativeLayout>(ViewIds.layout_how_it_works)?.setOnClickListener { mViewModel.openTapLink(TapType.HOW_IT_WORKS) }
        view?.findViewById<RelativeLayout>(ViewIds.layout_reload)?.setOnClickListener { mViewModel.emitReload() }
        view?.findViewById<RelativeLayout>(ViewIds.layout_privacy_policy)?.setOnClickListener { mViewModel.openTapLink(TapType.PRIVACY_POLICY) }
        view?.findViewById<RelativeLayout>(ViewIds.layout_rate_app)?.setOnClickListener {
            // The package name here is a fixed string, not read from context.
            ViewUtils.navigateToPlayStoreIntent(context, "com.veldatix.android")
            SEAnalytics.onOpenStoreRatingPage("tab_me")
        }
        view?.findViewById<TextView>(ViewIds.tv_app_version)?.setOnLongClickListener {
            // long click is consumed without further action
            true
        }

    }

    private fun showLoadingDialog() {
        // The dialog is created lazily and then kept, so show and dismiss always act on the same
        // instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstanceCancelable(false)
        }
        activity?.let {
            loadingDialog?.show(it.supportFragmentManager, "LOADING_DIALOG_FRAGMENT")
        }
    }

    private fun dismissLoadingDialog() {
        // Nothing happens if the dialog was never created.
        loadingDialog?.dismiss()
    }

    private fun hideCreditExpiry() {
        view?.findViewById<TextView>(ViewIds.tv_credit_expiry)?.gone()
    }

    private fun showCreditExpiry(totalCredit2: TotalCreditEntity) {
        context?.let {
            val expiryDate = DateUtils.formatDate(it, "dd MMMM yyyy", totalCredit2.expiryDate)
            val spannable = SpannableString(resources.getString(R.string.format_credit_expiry_info, totalCredit2.currency, totalCredit2.expiringCredit, expiryDate))
            // The bold span covers the last expiryDate.length characters of the formatted text.
            // For example, with a 40-character message and a 13-character date, it spans 27 to 40.
            // This matches the date only if the format resource puts the date last.
            spannable.setSpan(StyleSpan(android.graphics.Typeface.BOLD), spannable.length - expiryDate.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            with(view?.findViewById<TextView>(ViewIds.tv_credit_expiry)) {
                this?.setText(spannable, TextView.BufferType.SPANNABLE)
                this?.visible()
            }
        }
    }

    private fun showBalance(totalCredit2: TotalCreditEntity) {
        // The balance text comes from StringUtils.toCurrency3LetterFormat, using the entity's
        // currency and credit.
        view?.findViewById<TextView>(ViewIds.tv_credit_balance)?.text = StringUtils.toCurrency3LetterFormat(totalCredit2.currency, totalCredit2.credit)
    }

    private fun showAppVersion() {
        // The lookup is for this app's own package name, so the caught NameNotFoundException
        // should not occur. If it does, the version line keeps its layout text.
        try {
            activity?.let {
                val pInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                val version = pInfo.versionName
                val versionCode = pInfo.versionCode
                // requireView succeeds here because showAppVersion is called from onViewCreated.
                // Calling it after onDestroyView would throw.
                requireView().findViewById<TextView>(ViewIds.tv_app_version).text = getString(R.string.format_version, version, versionCode.toString())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showUserInfo(userEntity: UserEntity) {
        // Only the first name is shown. general_ic_user_filled is passed to ImageLoader along with
        // the picture source and target view.
        view?.findViewById<TextView>(ViewIds.tv_user_name)?.text = userEntity.firstName
        // load user image
        ImageLoader.loadCircleImage(activity, userEntity.profilePicture, view?.findViewById<ImageView>(ViewIds.iv_user_photo), R.drawable.general_ic_user_filled)
    }

    private fun shareContent(referralLink: String, referralText: String) {
        activity?.let {
            ViewUtils.showShareContent(it, true, referralLink, referralText)
        }
    }

    private fun openProfile() {
        activity?.let { ProfileActivity.start(it) }
    }

    private fun openCredits() {
        activity?.let {
            CreditActivity.startCredits(it)
        }
    }

    /**
     * A true value shows the section label, and a false value sets it to GONE so it takes no
     * layout space. requireView would throw without a view, but this runs only from an observer
     * bound to viewLifecycleOwner, which delivers only while the view exists.
     */
    private fun setSectionVisible(visible: Boolean) {

        if (visible) {
            requireView().findViewById<TextView>(ViewIds.tv_section).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(ViewIds.tv_section).visibility = View.GONE
        }
    }
}
