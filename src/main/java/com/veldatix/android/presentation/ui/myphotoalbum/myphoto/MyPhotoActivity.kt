/*
 * Shows one photo album as a three-tab ViewPager inside a swipe-to-refresh container and hands
 * every decision to MyPhotoViewModel. Clicks and lifecycle callbacks call into the view model, and
 * its event streams, observed in initObservers, drive dialogs, navigation, loading state, the buy
 * button animation and coachmarks. onCreate builds the views and pager first, then registers
 * observers, then gives the view model the intent flags and order number before calling init.
 * Screens started for a result report back through onActivityResult, which clears selections or
 * reloads photos depending on request code and result. isResumed and coachmarkShown are shared
 * flags that gate rating launches, extra-photo refreshes and the buy-all coachmark.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import app.dialog2.AlertDialog2
import app.dialog2.TwoButtonDialog
import app.dialog.NewsImageDialog
import app.dialog.PaymentSuccessDialog
import app.model.RatingEntity
import app.model.ScheduleEntry
import app.downloadconfirm.PhotoTabAdapter

import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onVpPageScrollStateChanged
import com.veldatix.android.core.extension.onVpPageSelected
import com.veldatix.android.core.manager.DownloadManager
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.android.presentation.ui.buyextraphotoconfirmation.BuyExtraPhotoConfirmationActivity
import com.veldatix.android.presentation.ui.downloadconfirmation.DownloadConfirmationActivity
import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity
import com.veldatix.android.presentation.ui.invitation.InvitationActivity
import com.veldatix.android.presentation.ui.myphotoalbum.PhotoAlbumActivity
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.component.BabyDetailConfirmationBottomSheet
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.state.MyPhotoCoachmarkState
import com.veldatix.android.presentation.ui.printorder.printtype.PrintTypeActivity
import com.veldatix.android.presentation.ui.rating.RatingActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.design.coachmark.Coachmark
import com.veldatix.design.coachmark.CoachmarkBuilder
import com.veldatix.design.coachmark.CoachmarkView

import kotlinx.android.synthetic.main.activity_my_photo.*

class MyPhotoActivity : PhotoAlbumActivity<MyPhotoViewModel>() {

    // Stays null until setupViewPager runs; every later use goes through ?. or a null check.
    private var pagerAdapter: PhotoTabAdapter? = null
    // Assigned in initDownloadManager from onCreate; reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var downloadManager: DownloadManager
    // Holds whichever coachmark was built last, buy-all or invite; dismissCoachmark and
    // showInviteCoachmark check its isShowing state.
    private var coachmarkView: Coachmark? = null
    // True from onResume until onStop, not onPause, so a paused but still visible activity counts
    // as resumed for openRating and refreshExtraPhotos.
    private var isResumed: Boolean = false
    // Set when the buy-all coachmark is built and cleared by its action or by onResume, so a
    // pending layout retry cannot show it a second time.
    private var coachmarkShown = false
    // Built once with the activity and reused for every babyDetailsEvent; the confirm lambda reads
    // mViewModel only when it runs, not while the sheet is constructed.
    private var babyDetailSheet: BabyDetailConfirmationBottomSheet =
        BabyDetailConfirmationBottomSheet().apply {
            setOnConfirmListener {
                mViewModel.submitBabyDetails(it)
            }
        }

    // Every observer uses this activity as lifecycle owner. Events whose payload is used go
    // through nonNullObserve, while the plain observe calls ignore the value and react only to the
    // event firing.
    private fun initObservers() {
        mViewModel.albumInfoEvent.nonNullObserve(this) {
            SEAnalytics.onOpenPhotoAlbumPage(it)
        }
        // showPriceEvent and priceDetailEvent open the same screen with the same data and differ
        // only in the last argument, false here and true below.
        mViewModel.showPriceEvent.nonNullObserve(this) {
            DownloadConfirmationActivity.start(
                this,
                it.escape.title,
                it.fromDownload,
                it.extraPhotoAlbumDetail,
                false,
            )
        }
        mViewModel.priceDetailEvent.nonNullObserve(this) {
            DownloadConfirmationActivity.start(
                this,
                it.escape.title,
                it.fromDownload,
                it.extraPhotoAlbumDetail,
                true,
            )
        }
        mViewModel.printSuccessEvent.observe(this) {
            SEAnalytics.onOpenPrintFeature()
            PrintTypeActivity.start(this)
        }
        mViewModel.escapeEvent.nonNullObserve(this) {
            openEscapeDetail(it)
        }
        mViewModel.ratingEvent.nonNullObserve(this) {
            openRating(it)
        }
        mViewModel.albumIdEvent.nonNullObserve(this) {
            openInvitation(it)
        }
        mViewModel.extraPhotosEvent.nonNullObserve(this) {
            openBuyExtraPhoto(it.photoViewParams, it.copies, it.price, it.express, it.orderNumber)
        }
        mViewModel.bulkModeEvent.nonNullObserve(this) {
            reloadAlbum(it)
        }
        // Only true and false are matched; loadCompleteEvent below ends loading through
        // hideLoading, which also refreshes the pager adapter.
        mViewModel.loadingEvent.nonNullObserve(this) {
            when (it) {
                true -> showLoading()
                false -> showContent()
            }
        }
        // refreshEvent moves to the third tab and switches the view model mode to match.
        mViewModel.refreshEvent.observe(this) {
            showDownloadedTab()
        }
        mViewModel.selectionVisibleEvent.nonNullObserve(this) {
            animateButtons(it)
        }
        mViewModel.titleEvent.observe(this) {
            showThankYouDialog()
        }
        mViewModel.emptySelectionEvent.observe(this) {
            hideBuyButtons()
        }
        mViewModel.photosLoadedEvent.observe(this) {
            refreshPages()
        }
        // The event payload goes straight to NewsImageDialog.showCoverImage; no toast is shown
        // here.
        mViewModel.toastMessageEvent.nonNullObserve(this) {
            NewsImageDialog.showCoverImage(this, it)
        }
        mViewModel.surpriseAlertEvent.nonNullObserve(this) {
            // ownerName, name and city fill, in that order, the three format arguments of
            // showTravelmatesDialog.
            showTravelmatesDialog(it.ownerName, it.name, it.city)
        }
        mViewModel.photoCountEvent.nonNullObserve(this) {
            showSurpriseDialog(it)
        }
        mViewModel.flatPriceEvent.nonNullObserve(this) {
            tvFlatPrice?.text = it
        }
        mViewModel.selectedCountEvent.nonNullObserve(this) {
            setPageCount(it)
        }
        mViewModel.resetEvent.observe(this) {
            showNoPhotoSelectedToast()
        }
        mViewModel.loadCompleteEvent.observe(this) {
            hideLoading()
        }
        // Only INVITE_TRAVELMATES and BUY_ALL show anything; every other state is ignored.
        mViewModel.coachmarkStateEvent.nonNullObserve(this) {
            when (it) {
                MyPhotoCoachmarkState.INVITE_TRAVELMATES -> showInviteCoachmark()
                MyPhotoCoachmarkState.BUY_ALL -> showBuyAllCoachmark()
                else -> Unit
            }
        }
        // Retry reloads photos; the other choice finishes the activity, so an unresolved load
        // error closes the screen.
        mViewModel.loadErrorEvent.observe(this) {
            DialogHelper.showConnectionErrorDialogWithListeners(
                this,
                { mViewModel.loadPhotos() },
                { finish() },
            )
        }
        // Same retry-or-finish choice as loadErrorEvent, but as a confirmation dialog with
        // explicit OK and Cancel labels.
        mViewModel.showConnectionErrorToastEvent.observe(this) {
            DialogHelper.showConfirmationDialog(
                this,
                getString(R.string.general_something_went_wrong),
                getString(R.string.general_please_try_again),
                getString(R.string.general_ok),
                getString(R.string.general_cancel),
                { mViewModel.loadPhotos() },
                { finish() },
            )
        }
        mViewModel.babyDetailsEvent.nonNullObserve(this) {
            // The babies are set before show so the sheet has its data when it first lays out; the
            // BABY_DETAILS tag names the fragment in the manager.
            babyDetailSheet.setBabies(it)
            babyDetailSheet.show(supportFragmentManager, "BABY_DETAILS")
        }
        mViewModel.submitSuccessEvent.observe(this) {
            // The sheet is dismissed before the success dialog opens, so only the message dialog
            // stays on screen.
            babyDetailSheet.dismiss()
            SEAnalytics.onSubmitBabyConfirmation()
            DialogHelper.showMessageDialog(
                supportFragmentManager,
                getString(R.string.baby_detail_confirmation_success_title),
                getString(R.string.baby_detail_confirmation_success_subtitle),
                getString(R.string.general_ok),
            )
        }
        mViewModel.photoAlbumDetailEvent.nonNullObserve(this) {
            val packageEntity = it.extraPhotoDetail?.extraPhotoPromoPackage
            // With no promo package, title and description fall back to empty text.
            val title = packageEntity?.title?.toString() ?: ""
            val description = packageEntity?.description?.toString() ?: ""

            // The negative action finds the dialog by the tag SUMMER_CAMPAIGN_EVENT and casts it,
            // so it relies on showSummerCampaignDialog having added a TwoButtonDialog under that
            // tag.
            DialogHelper.showSummerCampaignDialog(
                this,
                title,
                description,
                getString(R.string.lbl_btn_buy_extra),
                getString(R.string.general_maybe_later),
                {
                    mViewModel.submitExtraPhotos()
                },
                {
                    (supportFragmentManager.findFragmentByTag("SUMMER_CAMPAIGN_EVENT") as TwoButtonDialog)
                        .dismiss()
                },
            )
        }
        // Uses the same campaign dialog with reminder texts; declining first asks the view model
        // for the price dialog and then closes this one.
        mViewModel.reminderEvent.observe(this) {
            DialogHelper.showSummerCampaignDialog(
                this,
                getString(R.string.title_reminder_pop_up),
                getString(R.string.description_reminder_pop_up),
                getString(R.string.label_interested),
                getString(R.string.label_not_interested),
                {
                    mViewModel.submitExtraPhotos()
                },
                {
                    mViewModel.showPriceDialog()
                    (supportFragmentManager.findFragmentByTag("SUMMER_CAMPAIGN_EVENT") as TwoButtonDialog)
                        .dismiss()
                },
            )
        }
    }

    // Builds the adapter around vp_content and wires page selection to changeMode. With NUM_TABS
    // of 3 as offscreenPageLimit, every page is at most two steps from the current one, so all
    // three fragments stay alive.
    fun setupViewPager() {
        pagerAdapter = PhotoTabAdapter(this@MyPhotoActivity, supportFragmentManager, vp_content)
        vp_content?.adapter = pagerAdapter
        vp_content?.onVpPageSelected {
            mViewModel.changeMode(it)
        }
        vp_content?.onVpPageScrollStateChanged {
            // Pull-to-refresh is allowed only while the pager is idle, so a sideways drag between
            // tabs cannot also start a refresh; for example, SCROLL_STATE_DRAGGING disables
            // swlContainer until the state returns to idle.
            swlContainer.isEnabled = it == ViewPager.SCROLL_STATE_IDLE
        }
        vp_content?.offscreenPageLimit = NUM_TABS
        tabPhotos?.setupWithViewPager(vp_content)
        // Runs alongside the onVpPageSelected hook above; both react to the same selection.
        vp_content?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position 2 is the last of the NUM_TABS tabs, also opened by showDownloadedTab.
                // vBottomInfo is hidden here and shown again for the other tabs.
                if (position == 2) {
                    vBottomBar.visibility = View.GONE
                    vBottomInfo.visibility = View.GONE
                } else {
                    vBottomBar.visibility = View.VISIBLE
                    vBottomInfo.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    // Pager swiping is switched off, so tabs change only through the tab bar or setCurrentItem;
    // the three icons and pull-to-refresh each hand off to a single view model call.
    private fun initViews() {
        setupViewPager()
        setSwipeEnabled(false)
        tvBuyAll.setOnClickListener { mViewModel.onBuySelectedDownloadable() }
        ivSend.setOnClickListener { mViewModel.emitAlbumId() }
        ivDownload.setOnClickListener { mViewModel.emitEscape() }
        swlContainer.setOnRefreshListener { mViewModel.loadPhotos() }
    }

    // Needs a visible album and a first fragment view. If that view exists but is not VISIBLE, for
    // example INVISIBLE, which isPhotoAlbumVisible still accepts, the method waits for one global
    // layout pass and calls itself again.
    fun showBuyAllCoachmark() {
        if (coachmarkShown) return
        if (isPhotoAlbumVisible().not()) return

        val target = pagerAdapter?.getFirstFragmentView() ?: return
        if (target.visibility == View.VISIBLE) {
            coachmarkShown = true
            coachmarkView = CoachmarkBuilder(this, target, v_coachmark)
                .setTitleAndDescription(R.string.coachmark_buy_all_photos_title, R.string.coachmark_buy_all_photos_desc)
                .setTargetPadding(85f)
                .setShowOverlay(true)
                .setOnTargetClickListener { }
                .setAction(R.string.action_ok_got_it, object : CoachmarkView.ActionListener {
                    // Resetting coachmarkShown after marking the coachmark as seen lets a later
                    // showBuyAllCoachmark call pass the first guard.
                    override fun onAction() {
                        dismissCoachmark()
                        mViewModel.setAlreadyShowCoachMarkBuyAllPhotos()
                        coachmarkShown = false
                    }
                })
                .build()
            // Posting to the decor view defers the show until the current layout work has run. The
            // empty click listener makes v_coachmark clickable, so taps on the overlay are
            // consumed instead of reaching the views beneath.
            window.decorView.rootView.post {
                v_coachmark?.setOnClickListener { }
                v_coachmark?.visible()
                coachmarkView?.show()
                setTransparentStatusBar()
            }
        } else {
            // Try again once the target view has been laid out
            val observer = target.viewTreeObserver
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so each wait triggers at most one retry.
                    observer.removeOnGlobalLayoutListener(this)
                    if (!coachmarkShown) {
                        showBuyAllCoachmark()
                    }
                }
            })
        }
    }

    // Unlike the buy-all coachmark, this one is guarded only by whether the current coachmarkView
    // is showing, not by coachmarkShown, and it is anchored on ivSend.
    fun showInviteCoachmark() {
        val current = coachmarkView
        if (current != null &&
            current.isShowing()) return

        coachmarkView = CoachmarkBuilder(this, ivSend, v_coachmark)
            .setTitleAndDescription(
                R.string.coachmark_invite_travelmates_title,
                R.string.coachmark_invite_travelmates_desc,
            )
            .setTargetPadding(50f)
            .setShowOverlay(true)
            .setOnTargetClickListener { }
            .setAction(R.string.general_next, object : CoachmarkView.ActionListener {
                // After dismissing and marking the invitation coachmark as seen, it turns on
                // invite mode and calls showCoachMark, the same request onResume makes, so any
                // next coachmark arrives through coachmarkStateEvent.
                override fun onAction() {
                    dismissCoachmark()
                    mViewModel.setAlreadyShowCoachMarkInvitation()
                    mViewModel.enableInviteMode()
                    mViewModel.showCoachMark()
                }
            })
            .build()
        window.decorView.rootView.post {
            v_coachmark?.setOnClickListener { }
            v_coachmark?.visible()
            coachmarkView?.show()
            setTransparentStatusBar()
        }
    }

    override fun layoutResource(): Int = R.layout.activity_my_photo

    // Mirror of showContent: the spinner and refresh indicator go on and the selection view
    // nsSelected is hidden.
    fun showLoading() {
        swlContainer?.isRefreshing = true
        pbLoading?.visible()
        nsSelected?.gone()
    }

    // Refreshes the adapter's pages before showing the content again.
    fun hideLoading() {
        pagerAdapter?.refresh()
        showContent()
    }

    // totalPhotos fills the format argument of the surprise message.
    fun showSurpriseDialog(totalPhotos: Int) {
        val dialog = AlertDialog2()
        dialog.setTitle(getString(R.string.myphoto_surprise_title))
        dialog.setMessage(getString(R.string.myphoto_format_surprise_message, totalPhotos))
        dialog.show(supportFragmentManager, "SURPRISE")
    }

    // Showing makes tvBuyAll visible, drops it 200 pixels, then slides it to 0 over 200 ms. Hiding
    // slides it down 200 pixels and sets GONE only in onAnimationEnd. A cancelled animation leaves
    // visibility unchanged.
    fun animateButtonVisibility(show: Boolean) {
        // Skip if already in the requested state. While hiding, the button stays VISIBLE until the
        // animation ends, so a show request during that time is only skipped once it rests in place.
        if (show && tvBuyAll?.visibility == View.VISIBLE && tvBuyAll?.translationY == 0f) return
        if (show.not() && tvBuyAll?.visibility == View.GONE) return

        val listener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                tvBuyAll?.visibility = when (show) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
                tvBuyAll?.visible()
            }
        }
        when (show) {
            true -> {
                tvBuyAll.visible()
                tvBuyAll.translationY = 200f
                tvBuyAll.animate().translationY(0f).setDuration(200).setListener(listener)
            }
            else -> {
                tvBuyAll.animate().translationY(200f).setDuration(200).setListener(listener)
            }
        }
    }

    // The dialog cannot be cancelled, so only its OK action closes it; that action moves to the
    // third tab, clears the selection, sets the reload flag and reloads the escape and the photos.
    fun showThankYouDialog() {
        val thankYouDialog = PaymentSuccessDialog()
        thankYouDialog.setTitle(getString(R.string.general_thankyou) + "!")
        thankYouDialog.setDescription(getString(R.string.myphoto_download_thankyou_message))
        thankYouDialog.isCancelable = false
        thankYouDialog.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_bird_result_success))
        thankYouDialog.setAction(getString(R.string.general_ok)) {
            thankYouDialog.dismiss()
            vp_content?.setCurrentItem(2)

            mViewModel.clearAllSelection()
            mViewModel.setShouldReloadPhotos(true)
            mViewModel.loadEscape()
            mViewModel.loadPhotos()
        }
        thankYouDialog.show(supportFragmentManager, "")
    }

    // Returns false when there is no adapter or no first fragment view yet; INVISIBLE still counts
    // as visible and only GONE does not.
    fun isPhotoAlbumVisible(): Boolean {
        val view = pagerAdapter?.getFirstFragmentView()
        return view != null && view.visibility != View.GONE
    }

    fun showTravelmatesDialog(firstName: String, travelDate: String, travelTime: String) {
        val confirmationDialog = AlertDialog2()
        confirmationDialog.setTitle(getString(R.string.myphoto_travelmates_title))
        confirmationDialog.setMessage(
            getString(R.string.myphoto_format_travelmates_message, firstName, travelDate, travelTime))
        confirmationDialog.setButtonText(getString(R.string.button_got_it))
        confirmationDialog.show(supportFragmentManager, "TRAVELMATES")
    }

    // While the activity is stopped the list is dropped, not queued for later.
    fun refreshExtraPhotos(list: List<Int>) {
        if (isResumed) mViewModel.showExtraPhotosPurchase(list)
    }

    // Works when nothing is showing or nothing was ever built: it still hides v_coachmark and
    // restores the white status bar, which is why onResume can call it unconditionally.
    fun dismissCoachmark() {
        val current = coachmarkView
        if (current != null && current.isShowing()) {
            current.dismiss()
        }
        v_coachmark.gone()
        setWhiteStatusBar()
    }

    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for window.statusBarColor to take effect;
    // color is a resource id resolved through ContextCompat.
    fun setStatusBarColor(color: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    fun setSwipeEnabled(isSwipeAble: Boolean) {
        vp_content?.setSwipeAble(isSwipeAble)
    }

    // Used while a coachmark overlay is shown; setWhiteStatusBar restores the bar once it is
    // dismissed.
    fun setTransparentStatusBar() {
        setStatusBarColor(R.color.black_transparent_85)
    }

    fun showNoPhotoSelectedToast() {
        Toast.makeText(this, R.string.message_error_no_photo_selected, Toast.LENGTH_SHORT)
            .show()
    }

    fun animateButtons(show: Boolean) {
        animateButtonVisibility(show)
    }

    fun setWhiteStatusBar() {
        setStatusBarColor(R.color.white)
    }

    // Only asks the view model to refresh the selection view; reloadData does the same.
    fun reloadAlbum(isFromDownload: Boolean) {
        mViewModel.refreshSelectionView()
    }

    fun requestAlbumRefresh() {
        mViewModel.clearAllSelection()
    }

    // These getters read the view model's state at call time and return whatever it holds then,
    // including null where the type allows it.
    fun getEscape(): ScheduleEntry? = mViewModel.escape

    fun getPhotoAlbumDetail(): PhotoAlbumDetailViewParam? {
        return mViewModel.photoAlbumDetail
    }

    fun getCurrency(): String = mViewModel.currency

    fun getBasePrice(): Double = mViewModel.basePrice

    fun getPromoBannerText(): String? = mViewModel.getPromoBannerText()

    // Hides the send and download icons only; tvBuyAll is animated separately.
    fun hideBuyButtons() {
        ivSend?.gone()
        ivDownload?.gone()
    }

    fun showContent() {
        swlContainer?.isRefreshing = false
        pbLoading?.gone()
        nsSelected?.visible()
    }

    fun initDownloadManager() {
        downloadManager = DownloadManager(this@MyPhotoActivity)
    }

    // Android delivers this before onResume, so a reload flag set here is in place when onResume
    // calls the view model again. For example, REQUEST_DOWNLOAD with RESULT_OK and
    // EXTRA_IS_PENDING true returns early and keeps the selection, while false or missing extras
    // clear it. Request codes without a case are ignored.
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_DOWNLOAD -> {
                        // A missing Intent or extras gives null, which the == true check treats as
                        // not pending.
                        val isPending = data?.extras?.getBoolean("EXTRA_IS_PENDING", false)
                        if (isPending == true) return
                        mViewModel.clearSelection()
                    }
                    REQUEST_BUY_EXTRA, REQUEST_INVITATION -> {
                        // Only BUY_EXTRA decides whether the selection is cleared; both request
                        // codes always set the reload flag and rerun the view model's onResume.
                        val isBuyExtra = data?.extras?.getBoolean("BUY_EXTRA", false) ?: false
                        if (isBuyExtra) {
                            mViewModel.clearSelection()
                        }
                        mViewModel.setShouldReloadPhotos(true)
                        mViewModel.onResume()
                    }
                }
            }
            else -> {
                // A result other than RESULT_OK, such as a cancel, takes this branch: a closed
                // rating screen re-requests coachmarks, a download asks for a rating check, and a
                // left invitation clears everything and leaves invite mode.
                when (requestCode) {
                    REQUEST_RATING -> mViewModel.showCoachMark()
                    REQUEST_DOWNLOAD -> mViewModel.checkRating(true)
                    REQUEST_BUY_EXTRA -> {
                        val isPending = data?.extras?.getBoolean("EXTRA_IS_PENDING", false)
                        if (isPending == true) mViewModel.clearAllSelection()
                    }
                    REQUEST_INVITATION -> {
                        mViewModel.clearAllSelection()
                        mViewModel.setShouldEnterInviteMode(false)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initViews()
        initObservers()
        initDownloadManager()

        // The flags are set before init so the first load already uses them.
        mViewModel.setShouldReloadPhotos(intent.getBooleanExtra(SHOULD_MOVE_TO_DOWNLOADED_TAB, false))
        mViewModel.setShouldEnterInviteMode(intent.getBooleanExtra(REQUEST_DOWNLOAD_SELECTED_PHOTO, false))
        // The order number may be null when the extra is absent; the view model receives it
        // unchanged.
        mViewModel.setAlbumIdOrFinish(intent.getStringExtra(ORDER_NUMBER))
        mViewModel.init()
    }

    // Selection is cleared after super.onDestroy, which also runs on configuration changes.
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.clearAllSelection()
    }

    // Only the two flags are refreshed; the order number is not read again, and the activity's own
    // intent property is not replaced by this one.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mViewModel.setShouldReloadPhotos(intent.getBooleanExtra(SHOULD_MOVE_TO_DOWNLOADED_TAB, false))
        mViewModel.setShouldEnterInviteMode(intent.getBooleanExtra(REQUEST_DOWNLOAD_SELECTED_PHOTO, false))
    }

    // Any coachmark left from before is dismissed and coachmarkShown is reset, so returning to the
    // screen can show it again through showCoachMark.
    override fun onResume() {
        super.onResume()
        isResumed = true
        mViewModel.onResume()
        if (pagerAdapter != null) {
            mViewModel.refreshSelectionView()
        }
        dismissCoachmark()
        coachmarkShown = false
        mViewModel.showCoachMark()
    }

    // super is not called, so the back key only reaches the view model's exitSelectionMode; this
    // method itself never finishes the activity.
    override fun onBackPressed() {
        mViewModel.exitSelectionMode()
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }

    // ViewPager fires page-selected listeners only when the page actually changes, so the explicit
    // changeMode(2) covers the case where tab 2 is already current; otherwise changeMode(2) runs
    // twice.
    fun showDownloadedTab() {
        vp_content?.setCurrentItem(2)
        mViewModel.changeMode(2)
    }

    fun openBuyExtraPhoto(
        photos: ArrayList<Int>,
        totalCopies: Int,
        textPrice: Double,
        isExpress: Boolean,
        albumNumber: String,
    ) {
        // The start call takes albumNumber before isExpress, the reverse of this method's
        // parameter order.
        BuyExtraPhotoConfirmationActivity.start(
            this@MyPhotoActivity,
            photos,
            totalCopies,
            textPrice,
            albumNumber,
            isExpress,
        )
    }

    fun openEscapeDetail(escapeSchedule: ScheduleEntry) {
        EscapeDetailActivity.start(this, escapeSchedule.title)
    }

    fun openInvitation(albumId: String) {
        InvitationActivity.start(this, albumId, REQUEST_INVITATION)
    }

    // While the activity is stopped the rating request is dropped.
    fun openRating(ratingEntity: RatingEntity) {
        if (isResumed) {
            RatingActivity.start(this, ratingEntity.code, REQUEST_RATING)
        }
    }

    fun refreshPages() {
        pagerAdapter?.notifyDataSetChanged()
    }

    fun reloadData() {
        mViewModel.refreshSelectionView()
    }

    // The three public constants are the intent extra keys read in onCreate and onNewIntent; the
    // private request codes are matched in onActivityResult.
    companion object {
        const val ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
        const val SHOULD_MOVE_TO_DOWNLOADED_TAB = "EXTRA_SHOULD_MOVE_TO_DOWNLOADED_TAB"
        const val REQUEST_DOWNLOAD_SELECTED_PHOTO = "EXTRA_REQUEST_DOWNLOAD_SELECTED_PHOTO"
        private const val NUM_TABS = 3
        private const val REQUEST_BUY_EXTRA = 891
        private const val REQUEST_DOWNLOAD = 673
        private const val REQUEST_INVITATION = 912
        private const val REQUEST_RATING = 103

        /**
         * isFromDownload reaches setShouldReloadPhotos and fromEscapeDetail reaches
         * setShouldEnterInviteMode through the extras. FLAG_ACTIVITY_CLEAR_TOP removes activities
         * above an existing instance, and request code 105 is returned to the caller's
         * onActivityResult, not this class's.
         */
        fun launch(
            activity: Activity,
            orderNumber: String,
            isFromDownload: Boolean,
            fromEscapeDetail: Boolean,
        ) {
            val intent = Intent(activity, MyPhotoActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
            )
            intent.putExtra(ORDER_NUMBER, orderNumber)
            intent.putExtra(SHOULD_MOVE_TO_DOWNLOADED_TAB, isFromDownload)
            intent.putExtra(REQUEST_DOWNLOAD_SELECTED_PHOTO, fromEscapeDetail)
            activity.startActivityForResult(intent, 105)
        }
    }
}
