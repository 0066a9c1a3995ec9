/*
 * Shows an album's photos full screen in a swipeable pager, where the user can like, select,
 * share, download or order them. Nearly every action goes through mViewModel: click listeners and
 * page changes call into it, and the events it emits, observed in initObservers, drive what the
 * views show or which screen opens next. onCreate wires listeners and observers first, then seeds
 * the view model with the saved or launched photo id, the escape number, the tab flag and the
 * album detail. A result from the download confirmation screen sets two flags, and
 * finishWithResult turns them into this screen's own result.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.photozoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onVpPageSelected
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.android.presentation.ui.downloadconfirmation.DownloadConfirmationActivity
import com.veldatix.android.presentation.ui.myphotoalbum.PhotoAlbumActivity
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.MyPhotoActivity
import com.veldatix.android.presentation.ui.printorder.printtype.PrintTypeActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_photo_zoom.animation_view as animationView
import kotlinx.android.synthetic.main.activity_photo_zoom.cb_like as checkBox
import kotlinx.android.synthetic.main.activity_photo_zoom.iv_download as downloadButton
import kotlinx.android.synthetic.main.activity_photo_zoom.ll_bottom_bar as bottomBar
import kotlinx.android.synthetic.main.activity_photo_zoom.tv_label as labelView
import kotlinx.android.synthetic.main.activity_photo_zoom.tv_select_photo as selectButton
import kotlinx.android.synthetic.main.activity_photo_zoom.tv_share as shareButton
import kotlinx.android.synthetic.main.activity_photo_zoom.tv_title as titleText
import kotlinx.android.synthetic.main.activity_photo_zoom.vg_fullscreen_loading as fullscreenLoading
import kotlinx.android.synthetic.main.activity_photo_zoom.vp_content as viewPager
import app.model.PhotoEntity
import app.model.ScheduleEntry
import app.downloadconfirm.PhotoPagerAdapter
import app.dialog.ShareDialog
import app.decor.ShareImageTask

/**
 * Keeps the pager adapter, a reused share dialog and two purchase flags itself; mViewModel is not
 * declared here and comes from the base class.
 */
class PhotoZoomActivity : PhotoAlbumActivity<PhotoZoomViewModel>() {

    override fun layoutResource(): Int = R.layout.activity_photo_zoom

    /**
     * Null until initViewPager runs from initClickListeners, and showPhotos does nothing while it
     * is still null.
     */
    private var pagerAdapter: PhotoPagerAdapter? = null
    /**
     * A single dialog instance serves every share, so onImageReadyForShare can check isAdded
     * before showing it again.
     */
    private val shareDialog = ShareDialog()
    /**
     * Copied from the BUY_EXTRA flag of a confirmation result, and sent back as BUY_EXTRA by
     * finishWithResult.
     */
    private var purchased = false
    /**
     * Set only when a confirmation result comes back without the pending flag, and it picks
     * RESULT_OK over RESULT_CANCELED.
     */
    private var buyCompleted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initClickListeners()
        initHeartAnimation()
        initObservers()
        // In both branches below, this runs before setCurrentPhotoById looks a photo up by its id.
        mViewModel.rebuildPhotoMap()

        // On recreation the saved state is used instead of the launch intent, so the user returns
        // to the photo they last viewed. Missing keys fall back to -1 for the position and 0 for
        // the id.
        if (savedInstanceState != null) {
            mViewModel.position = savedInstanceState.getInt("EXTRA_CURRENT_POSITION", -1)
            mViewModel.setCurrentPhotoById(
                savedInstanceState.getInt("EXTRA_SELECTED_PHOTO_ID", 0)
            )
        } else {
            mViewModel.setCurrentPhotoById(
                intent.getIntExtra("EXTRA_SELECTED_PHOTO_ID", 0)
            )
        }
        // A missing escape extra becomes an empty string, so escapeNo is never set to null.
        mViewModel.escapeNo = intent.getStringExtra("EXTRA_ESCAPE") ?: ""
        mViewModel.multiSelect =
            intent.getBooleanExtra("EXTRA_FROM_DOWNLOADED_TAB", false)


        // The album detail is bound only when the launch intent carries it.
        intent.getParcelableExtra<PhotoAlbumDetailViewParam>("EXTRA_PHOTO_ALBUM_DETAIL")?.let {
            mViewModel.bindDetailParam(it)
        }

        // Makes the same call as toggleOverlay, so tapping the pager and calling that method both
        // flip the view model's flag.
        viewPager?.setOnClickListener { mViewModel.toggleFlag() }
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        // start runs on every resume, including a return from screens opened here. Orientation is
        // free to follow the sensor while this screen is visible.
        mViewModel.start()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Portrait is locked, and retrySelection called, before super.onBackPressed finishes the
        // activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        mViewModel.retrySelection()
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These two keys are the ones onCreate reads back. The position is taken from the pager
        // itself rather than from the view model.
        outState.putInt("EXTRA_SELECTED_PHOTO_ID", mViewModel.currentPhotoId)
        outState.putInt("EXTRA_CURRENT_POSITION", viewPager.currentItem)
    }

    /**
     * Each event maps to one view update, dialog or navigation. purchaseRequiredEvent,
     * emptySelectionEvent and printSuccessEvent use plain observe because their values are never
     * read.
     */
    private fun initObservers() {
        mViewModel.positionEvent.nonNullObserve(this) {
            showPhotos(it.photos, it.currentItem)
        }
        mViewModel.titleEvent.nonNullObserve(this) { showTitleText(it) }
        mViewModel.currentPhotoEvent.nonNullObserve(this) { updateCheckbox(it.isLiked, it.likeCount) }
        mViewModel.selectionModeEvent.nonNullObserve(this) { hideLabelAndUpdateShare(it) }
        mViewModel.ownedEvent.nonNullObserve(this) { setActionsVisible(it) }
        mViewModel.selectableEvent.nonNullObserve(this) { selectable ->
            if (selectable) showSelectButton() else hideSelectButton()
        }
        mViewModel.selectedEvent.nonNullObserve(this) { updateSelectButton(it) }
        mViewModel.purchaseRequiredEvent.observe(this) { showShareError() }
        mViewModel.photoDetailEvent.nonNullObserve(this) {
            shareSelectedPhoto(it.photos, it.name)
        }
        mViewModel.emptySelectionEvent.observe(this) { showNoPhotoSelectedToast() }
        // The confirmation screen's answer comes back through onActivityResult, which then
        // finishes this screen.
        mViewModel.orderEvent.nonNullObserve(this) {
            DownloadConfirmationActivity.start(
                this,
                it.escape.title,
                it.fromDownload,
                it.extraPhotoAlbumDetail,
                false
            )
        }
        mViewModel.navigationEvent.nonNullObserve(this) {
            openMyPhoto(
                escape = it.escape,
                downloadTabSelected = it.isDownloadTabSelected,
                requestToDownload = it.requestToDownload
            )
        }
        mViewModel.printSuccessEvent.observe(this) {
            SEAnalytics.onOpenPrintFeature()
            PrintTypeActivity.start(this)
        }
        mViewModel.selectedCountEvent.nonNullObserve(this) { setPageCount(it) }
        mViewModel.selectionVisibleEvent.nonNullObserve(this) { setShareButtonState(it) }
        mViewModel.likeChangedEvent.nonNullObserve(this) {
            updateSelectedState(it.isLiked, it.photo)
        }
        mViewModel.toggleEvent.nonNullObserve(this) { updateControls(it) }
        mViewModel.toggleStateEvent.nonNullObserve(this) { toggleToolbarAnimation(it) }
        // Although the event is named for sharing, it is reported to analytics as a like.
        mViewModel.shareResultEvent.nonNullObserve(this) {
            SEAnalytics.onLikePhoto(it.orderCode, it.isOwner, it.photoId)
        }
        mViewModel.shareRequestEvent.nonNullObserve(this) {
            SEAnalytics.onSharePhoto(it.orderCode, it.isOwner, it.photoId, it.shareMethod)
        }

        mViewModel.loadingState.nonNullObserve(this) {
            fullscreenLoading.determineVisibility(it)
        }
    }

    /**
     * The pager is set up here, before initObservers runs, so the adapter already exists when
     * positionEvent first calls showPhotos.
     */
    private fun initClickListeners() {
        shareButton?.setOnClickListener { mViewModel.onPhotosChanged() }
        downloadButton?.setOnClickListener { downloadCurrentPhoto() }
        selectButton?.setOnClickListener { mViewModel.toggleSelection() }
        checkBox?.setOnClickListener { submitSelection() }
        initViewPager()
    }

    private fun initViewPager() {
        pagerAdapter = PhotoPagerAdapter(supportFragmentManager)
        viewPager?.adapter = pagerAdapter
        // Keeps up to five pages on each side of the current one alive, so swiping back to a
        // nearby photo does not rebuild its page.
        viewPager?.offscreenPageLimit = 5
        // The new page's photo is shown before its position is stored.
        viewPager?.onVpPageSelected {
            mViewModel.showPhoto(it)
            mViewModel.position = it
        }
    }

    /**
     * Like taps are ignored while the heart animation runs. Otherwise the checkbox's new checked
     * state and the current page go to setLike.
     */
    private fun submitSelection() {
        if (!animationView.isAnimating) {
            mViewModel.setLike(checkBox.isChecked, viewPager.currentItem)
        }
    }

    /**
     * Loads the heart animation once, plays it a single time and hides the view until it is
     * needed. The listener disables the like checkbox while the animation runs and hides the view
     * again when it ends, so likes cannot overlap.
     */
    private fun initHeartAnimation() {
        animationView?.setAnimation(R.raw.heart)
        animationView?.repeatCount = 0
        animationView?.visibility = View.GONE
        // Playback stops halfway through the animation.
        animationView?.setMaxProgress(0.50f)
        animationView?.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    checkBox?.isEnabled = false
                    animationView?.visible()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    checkBox?.isEnabled = true
                    animationView?.gone()
                }
            }
        )
    }

    /**
     * ShareImageTask prepares the photo's preview image, and the share continues in
     * onImageReadyForShare with the resulting uri, which may be null.
     */
    private fun shareSelectedPhoto(photo: PhotoEntity, name: String) {
        ShareImageTask(this) { uri -> onImageReadyForShare(photo, uri) }
            .execute(photo.imagePreview)
    }

    /**
     * When isAnyTargetInstalled is false, the static ShareDialog.share is used. Otherwise the
     * reused dialog is filled in and shown only if it is not already added, so repeated events do
     * not add it twice. Both paths report the chosen method through ShareMethodListener.
     */
    private fun onImageReadyForShare(selected: PhotoEntity, uri: Uri?) {
        val shareTitle = getString(R.string.album_label_share)
        val shareListener = ShareMethodListener(this, selected)
        if (!shareDialog.isAnyTargetInstalled()) {
            ShareDialog.share(
                context = this,
                uri = uri,
                title = shareTitle,
                message = "www.photoshare.example\nPerfect for any moment, anywhere around the globe.\n#PhotoShare",
                listener = shareListener
            )
        } else {
            with(shareDialog) {
                setShareImageUri(uri)
                setShareListener(shareListener)
                setShareTitle(shareTitle)
                setShareMessage("www.photoshare.example\nPerfect for any moment, anywhere around the globe.\n#PhotoShare")
                if (!isAdded) {
                    show(supportFragmentManager, "SHARE IMAGE")
                }
            }
        }
    }

    /**
     * Shown when the view model reports that a purchase is needed before sharing.
     */
    private fun showShareError() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.photo_zoom_share_error)
        builder.setPositiveButton(R.string.general_ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Acts only when the new like state differs from the photo's stored one. The animation
     * restarts only for a like. With a stored count of 10, the label reads 11 after a like and 9
     * after an unlike.
     */
    private fun updateSelectedState(isLiked: Boolean, photo: PhotoEntity) {
        if (photo.isLiked != isLiked) {
            animationView.gone()
            if (isLiked) {
                animationView.playAnimation()
            }
            // The label shows likeCount plus one on a like and minus one on an unlike.
            checkBox?.text = (if (isLiked) photo.likeCount + 1 else photo.likeCount - 1).toString()
        }
    }

    private fun showTitleText(text: String) {
        titleText?.text = text
    }

    /**
     * The adapter is always given 0 as its second argument, and the pager then jumps to the
     * requested page.
     */
    private fun showPhotos(photos: List<String>, currentItem: Int) {
        pagerAdapter?.setPhotos(photos, 0)
        viewPager?.currentItem = currentItem
    }

    private fun showSelectButton() {
        selectButton?.visible()
    }

    private fun hideSelectButton() {
        selectButton?.gone()
    }

    /**
     * Swaps the text, color and trailing icon together, so the button always shows one consistent
     * selected or unselected look.
     */
    private fun updateSelectButton(isSelected: Boolean) {
        if (isSelected) {
            selectButton.setText(R.string.myphoto_menu_photo_selected)
            selectButton.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            selectButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_select_photo_layer,
                0
            )
        } else {
            selectButton.setText(R.string.general_select_photo)
            selectButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            selectButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_select_none_photo_layer,
                0
            )
        }
    }

    /**
     * Both the label and the download button follow the owned flag.
     */
    private fun setActionsVisible(owned: Boolean) {
        labelView?.visibility = if (owned) View.VISIBLE else View.GONE
        downloadButton?.visibility = if (owned) View.VISIBLE else View.GONE
    }

    /**
     * Sets the checked state and the count text straight from the event, without animating.
     */
    private fun updateCheckbox(liked: Boolean, count: Int) {
        checkBox?.isChecked = liked
        checkBox?.text = count.toString()
    }

    private fun updateControls(show: Boolean) {
        if (show) {
            showControls()
        } else {
            hideControls()
        }
    }

    private fun toggleToolbarAnimation(show: Boolean) {
        if (show) {
            animateToolbarShow()
        } else {
            animateToolbarHide()
        }
    }

    private fun showControls() {
        showBottomBar()
    }

    private fun hideControls() {
        hideBottomBar()
    }

    /**
     * Slides the bar back to its resting position. The animation starts on its own without an
     * explicit start call.
     */
    fun showBottomBar() {
        bottomBar
            .animate()
            .translationY(0F)
            .setInterpolator(DecelerateInterpolator(2f))
    }

    /**
     * Slides the bar down by its own height plus the ViewUtils.dpToPx(this, 16) margin, so it ends
     * below its resting place.
     */
    fun hideBottomBar() {
        bottomBar
            .animate()
            .translationY(bottomBar.height.toFloat() + ViewUtils.dpToPx(this, 16))
            .setInterpolator(AccelerateInterpolator(2f))
    }

    private fun setShareButtonVisible(visible: Boolean) {
        // Returns early when the button is already in the requested state.
        if ((visible && shareButton?.visibility == View.VISIBLE && shareButton?.translationY == 0F) ||
            (!visible && shareButton?.visibility == View.GONE)
        ) {
            return
        }

        if (visible) {
            shareButton?.visible()
            shareButton?.translationY = 0F
        } else {
            shareButton?.translationY = 200F
        }
    }

    /**
     * The label is always hidden here, whatever the mode, before the share button state is
     * updated.
     */
    private fun hideLabelAndUpdateShare(isMultiSelect: Boolean) {
        labelView?.visibility = View.GONE
        setShareButtonState(isMultiSelect)
    }

    private fun setShareButtonState(isMultiSelect: Boolean) {
        setShareButtonVisible(isMultiSelect)
    }

    /**
     * Passes the pager's current page, not a photo id, to the view model.
     */
    private fun downloadCurrentPhoto() {
        mViewModel.openPhotoDetail(viewPager.currentItem)
    }

    /**
     * Public entry point with the same effect as tapping the pager.
     */
    fun toggleOverlay() {
        mViewModel.toggleFlag()
    }

    private fun openMyPhoto(
        escape: ScheduleEntry,
        downloadTabSelected: Boolean,
        requestToDownload: Boolean
    ) {
        MyPhotoActivity.launch(this, escape.title, downloadTabSelected, requestToDownload)
    }

    /**
     * Turns swiping between pages off. unlockViewPager turns it back on.
     */
    fun lockViewPager() {
        viewPager?.setSwipeAble(false)
    }

    fun unlockViewPager() {
        viewPager?.setSwipeAble(true)
    }

    /**
     * Shown when the view model reports an empty selection.
     */
    private fun showNoPhotoSelectedToast() {
        Toast.makeText(this, R.string.message_error_no_photo_selected, Toast.LENGTH_LONG).show()
    }

    /**
     * Only an OK result from the download confirmation screen is handled. Without data, the screen
     * still finishes and both flags keep their values. With BUY_EXTRA true and EXTRA_IS_PENDING
     * true, for example, purchased becomes true but buyCompleted stays false, giving
     * RESULT_CANCELED with BUY_EXTRA set.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DownloadConfirmationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                purchased = data.getBooleanExtra("BUY_EXTRA", false)
                if (!data.getBooleanExtra("EXTRA_IS_PENDING", false)) {
                    buyCompleted = true
                }
            }
            finishWithResult()
        }
    }

    /**
     * BUY_EXTRA is added only when purchased is true. The result code depends only on
     * buyCompleted.
     */
    private fun finishWithResult() {
        val resultData = Intent()
        if (purchased) {
            resultData.putExtra("BUY_EXTRA", true)
        }
        setResult(if (buyCompleted) Activity.RESULT_OK else Activity.RESULT_CANCELED, resultData)
        finish()
    }

    /**
     * Sends the chosen share method and the photo's id to requestShare on the activity's view
     * model.
     */
    class ShareMethodListener constructor(
        val activity: PhotoZoomActivity,
        val selectedPhoto: PhotoEntity
    ) : ShareDialog.OnShareListener {

        override fun onShare(shareMethod: String) {
            activity.mViewModel.requestShare(selectedPhoto.id, shareMethod)
        }
    }

    companion object {

        /**
         * Extra keys match the ones onCreate reads. FLAG_ACTIVITY_CLEAR_TOP is added, and the
         * screen is started for a result with request code 912, which the caller receives back
         * along with the result from finishWithResult.
         */
        fun launch(
            activity: FragmentActivity,
            selectedPhotoId: Int,
            escapeNo: String,
            downloadedTab: Boolean,
            param: PhotoAlbumDetailViewParam?
        ) {
            val intent = Intent(activity, PhotoZoomActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("EXTRA_SELECTED_PHOTO_ID", selectedPhotoId)
                putExtra("EXTRA_ESCAPE", escapeNo)
                putExtra("EXTRA_FROM_DOWNLOADED_TAB", downloadedTab)
                putExtra("EXTRA_PHOTO_ALBUM_DETAIL", param)
            }
            activity.startActivityForResult(intent, 912)
        }
    }
}
