/*
 * Shows the photos of an order in a grid so the user can confirm a download, gets storage
 * permission, and passes quota checks and purchases to the view model. onCreate builds the list,
 * the download manager and the observers, then hands the intent extras to the view model and calls
 * loadInitialData. The observers must be registered before that call. View model events then fill
 * the adapter, show popups, open the purchase screen, start the download service or log analytics.
 * Three flags, buyExtraDone, downloadCompleted and isPending, collect the outcome, and finish()
 * turns them into the result returned to the caller.
 */
package com.veldatix.android.presentation.ui.downloadconfirmation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.downloadconfirm.DownloadConfirmationAdapter
import app.explore.SpacingItemDecoration
import app.dialog2.AlertDialog2
import app.widget.styles.ViewIds
import app.model.PhotoEntity
import app.model.ScheduleEntry
import com.google.android.material.snackbar.Snackbar
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.manager.DownloadManager
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.android.presentation.ui.buyextraphotoconfirmation.BuyExtraPhotoConfirmationActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible

/**
 * Implements the adapter's ButtonClickListener, so the download, add-photos and purchase buttons
 * in the list call back into this activity.
 */
class DownloadConfirmationActivity : BaseViewModelActivity<DownloadConfirmationViewModel>(),
    DownloadConfirmationAdapter.ButtonClickListener {

    /**
     * Set only when the purchase screen returns RESULT_OK without the pending extra. finish() then
     * reports RESULT_OK with BUY_EXTRA true, whatever downloadCompleted holds.
     */
    private var buyExtraDone = false
    /**
     * Set through markDownloadSucceeded by downloadEvent, finishWithOk and a completed purchase.
     * When no purchase was made, this flag alone decides RESULT_OK or RESULT_CANCELED.
     */
    private var downloadCompleted = false
    private var adapter: DownloadConfirmationAdapter? = null
    private var downloadManager: DownloadManager? = null
    /**
     * Copied from the purchase screen's result and always written back to the caller as
     * EXTRA_IS_PENDING.
     */
    private var isPending = false

    override fun layoutResource(): Int = R.layout.activity_download_confirmation

    private fun setupRecyclerView() {
        // The activity is passed twice, as the context and as the listener for the adapter's
        // buttons.
        adapter = DownloadConfirmationAdapter(this, this)

        val gridLayoutManager = GridLayoutManager(this@DownloadConfirmationActivity, 3)
        // The grid has 3 columns. A header row takes all 3 and a photo takes 1, so a header
        // followed by 5 photos gives one full-width row, then a row of 3 and a row of 2.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Header rows take the full width of the grid
                return if (adapter?.isHeaderType(position) == true) {
                    gridLayoutManager.spanCount
                } else {
                    1
                }
            }
        })
        val rvPhotoList = findViewById<RecyclerView>(ViewIds.rv_content)
        rvPhotoList.addItemDecoration(SpacingItemDecoration(this))
        rvPhotoList.setHasFixedSize(true)
        rvPhotoList.layoutManager = gridLayoutManager
        rvPhotoList.adapter = adapter
    }

    private fun initDownloadManager() {
        downloadManager = DownloadManager(this)
        // A grant leads to the same quota check that onDownloadClick makes when the permission is
        // already held.
        downloadManager?.setListener(object : DownloadManager.DownloadListener {
            override fun onPermissionGranted() {
                mViewModel.checkDownloadQuota()
            }

            // When fromGrantResult is false, nothing is shown here.
            override fun onRequestingPermission(fromGrantResult: Boolean) {
                if (fromGrantResult) {
                    // Picks the same permission as hasStoragePermission, so the rationale check
                    // looks at the permission that actually gates the download.
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }
                    // Without a rationale to show, the retry opens the app settings instead of asking again
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this@DownloadConfirmationActivity, permission)) {
                        Snackbar.make(
                            findViewById<CoordinatorLayout>(ViewIds.coordinator_layout),
                            R.string.myphoto_permission_storage,
                            Snackbar.LENGTH_LONG
                        ).setAction(R.string.general_try_again) {
                            openAppSettings()
                        }.show()
                    }else{
                        // When a rationale can be shown, the retry action runs onDownloadClick
                        // again, which asks for the permissions again.
                        Snackbar.make(
                            findViewById<CoordinatorLayout>(ViewIds.coordinator_layout),
                            R.string.myphoto_permission_storage,
                            Snackbar.LENGTH_LONG
                        ).setAction(R.string.general_try_again) {
                            onDownloadClick()
                        }.show()
                    }
                }
            }
        })
    }

    private fun initObservers() {
        // Only informs the user. This dialog has no OK listener, so nothing follows it.
        mViewModel.pendingCountEvent.nonNullObserve(this) {
            showFreePhotosFirstPopup(it)
        }

        // Fires after publishSummary, which onPurchaseClick calls, and opens the purchase screen
        // with the summary's photo ids, price and entry.
        mViewModel.summaryEvent.nonNullObserve(this) {
            openBuyExtraPhoto(
                allPhotoIds = it.photoViewParams,
                amount = it.price,
                escape = it.escape
            )
        }

        // This popup and the one for shortageEvent both call onOkPopupDownloadPhotoClicked when OK
        // is pressed.
        mViewModel.exactQuotaEvent.nonNullObserve(this) {
            showDownloadSuccessPopup(it)
        }

        mViewModel.shortageEvent.nonNullObserve(this) {
            showWellDoneDownloadPopup(it.photoCount, it.extraCount)
        }

        // Uses plain observe, so any emission marks the download as done, whatever its value.
        mViewModel.downloadEvent.observe(this){
            markDownloadSucceeded()
        }

        // The progress bar shown here is hidden again by updateContent after the adapter gets its
        // data. A null discount type or value is passed on as "" and 0.0.
        mViewModel.confirmEvent.nonNullObserve(this) {
            val progressBar = findViewById<ProgressBar>(ViewIds.progress_load)
            progressBar.visible()
            updateContent(
                it.list,
                it.photoQuota,
                it.priceFinal,
                it.localPrice,
                it.extraObject,
                it.ignoreExtraPhotosOrderPromos,
                it.discountType ?: "",
                it.discountValue ?: 0.0,
                it.slashedPrice
            )
        }

        mViewModel.payPromptEvent.observe(this) {
            finishWithOk()
        }

        // The photo ids chosen by the view model go straight to the download manager's service.
        mViewModel.photoIdsEvent.nonNullObserve(this){
            startDownload(it)
        }
        // Only logs analytics and does not change the screen.
        mViewModel.quotaInfoEvent.nonNullObserve(this){
            SEAnalytics.onDownloadPhoto(
                orderNumber = it.orderCode,
                isOwner = it.isOwner,
                totalPhotoEdit = it.totalEditedPhoto,
                totalPhotoDownloadable =  it.totalDownloadedPhoto
            )
        }
        mViewModel.summaryState.nonNullObserve(this) {
            SEAnalytics.onPurchaseExtraPhotoOrder(it)

        }

    }

    private fun openBuyExtraPhoto(
        allPhotoIds: ArrayList<Int>,
        amount: Double,
        escape: ScheduleEntry
    ) {
        // The -1 argument and the entry's title are passed unchanged to the purchase screen.
        BuyExtraPhotoConfirmationActivity.start(
            this,
            allPhotoIds,
            -1,
            amount,
            escape.title
        )
    }

    private fun finishWithOk() {
        markDownloadSucceeded()
        // The overriding finish() sets the result again with its extras. markDownloadSucceeded ran
        // first, so that result is still RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun openAppSettings() {
        // Opens this app's own details page in the system settings. NEW_TASK starts it in a
        // separate task.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * On TIRAMISU and later both permissions are requested; earlier versions request only the
     * write permission.
     */
    fun getStoragePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    fun hasStoragePermission(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        // Checks only one permission, chosen by SDK level, even when getStoragePermissions asks
        // for two.
        return ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_GRANTED
    }

    //************OVERRIDE*************
    override fun onDownloadClick() {
        // With the permission held, the quota check runs at once. Otherwise the request is made
        // with code 1000, and its answer comes back through onRequestPermissionsResult to the
        // download manager.
        if (hasStoragePermission()) {
            mViewModel.checkDownloadQuota()

        } else {
            ActivityCompat.requestPermissions(this, getStoragePermissions(), 1000)
        }
    }

    private fun updateContent(
        list: List<PhotoEntity>,
        photoQuota: List<PhotoEntity>,
        priceFinal: String,
        localPrice: String,
        extraObject: DownloadConfirmationAdapter.PhotoQuotaInfo,
        ignoreExtraPhotosOrderPromos: Boolean,
        discountType: String,
        discountValue: Double,
        slashedPrice: String
    ) {
        // The list is made visible only after the adapter has its data and the progress bar is
        // hidden.
        adapter?.setData(
            list,
            photoQuota,
            priceFinal,
            localPrice,
            extraObject,
            ignoreExtraPhotosOrderPromos,
            discountType,
            discountValue,
            slashedPrice
        )
        val progressBar = findViewById<ProgressBar>(ViewIds.progress_load)
        progressBar.gone()
        val rvPhotoList = findViewById<RecyclerView>(ViewIds.rv_content)
        rvPhotoList.visible()
    }

    fun showDownloadSuccessPopup(totalPhotosDownloaded: Int) {
        DialogHelper.showMessageDialogWithListener(
            supportFragmentManager, getString(R.string.lbl_success_download),
            getString(
                R.string.download_confirmation_popup_success,
                totalPhotosDownloaded
            ),
            getString(R.string.general_ok), {
                mViewModel.onOkPopupDownloadPhotoClicked()
            }
        )

    }

    private fun showFreePhotosFirstPopup(totalPhotoPending: Int) {
        // The title is left empty, so the dialog shows only the message and the OK button.
        DialogHelper.showMessageDialog(
            supportFragmentManager,
            "",
            getString(R.string.download_confirmation_popup_use_free_photos_first, totalPhotoPending),
            getString(R.string.general_ok)
        )
    }

    fun showWellDoneDownloadPopup(totalPhotoDownloaded: Int, totalPhotoPending: Int) {
        DialogHelper.showMessageDialogWithListener(
            supportFragmentManager, "",
            getString(
                R.string.download_confirmation_popup_welldone_success,
                totalPhotoDownloaded,
                totalPhotoPending
            ),
            getString(R.string.general_ok), {
                mViewModel.onOkPopupDownloadPhotoClicked()
            }
        )

    }

    /**
     * Builds the result for every call to finish. For example, with buyExtraDone false and
     * downloadCompleted false the caller gets RESULT_CANCELED with BUY_EXTRA false and
     * EXTRA_IS_PENDING.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("EXTRA_IS_PENDING", isPending)
        if (buyExtraDone) {
            intent.putExtra("BUY_EXTRA", true)
            setResult(RESULT_OK, intent)
        } else {
            // buyExtraDone is always false in this branch, so BUY_EXTRA is written as false.
            intent.putExtra("BUY_EXTRA", buyExtraDone)
            setResult(if (downloadCompleted) RESULT_OK else RESULT_CANCELED, intent)
        }
        super.finish()
    }

    fun markDownloadSucceeded(){
        downloadCompleted = true
    }
    override fun onAddPhotosClick() {
        val alert = AlertDialog2().apply {
            setMessage(getString(R.string.myphoto_download_smaller_alert))
            setButtonText(getString(R.string.general_ok))
        }
        alert.show(supportFragmentManager, "DOWNLOAD_SMALLER_INFO")
    }

    override fun onPurchaseClick() {
        mViewModel.publishSummary()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results go to the download manager, which calls the listener set up in
        // initDownloadManager.
        downloadManager?.onRequestPermissionResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request code 673 with RESULT_OK. The pending extra takes priority: it sets
        // isPending and leaves buyExtraDone false, so finish reports RESULT_OK only if a download
        // already completed.
        if (requestCode == 673 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("EXTRA_IS_PENDING", false)){
                isPending = true
            }else{
                buyExtraDone = true
                markDownloadSucceeded()
            }
            finish()
        } else {
            // Any other code or result clears buyExtraDone.
            buyExtraDone = false
        }
    }

    override fun onBackPressed() {
        // Resets any forced orientation before the back press is dispatched.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_download_confirmation)
        setupRecyclerView()
        initDownloadManager()
        initObservers()
        // All setters run before loadInitialData. A missing order number becomes "".
        mViewModel.setOrderNumber(intent.getStringExtra(EXTRA_ORDER_NUMBER) ?: "")
        mViewModel.setPremium(intent.getBooleanExtra(FROM_DOWNLOADED, false))
        mViewModel.setOnlyUnpaid(intent.getBooleanExtra(IS_FROM_SUMMER_CAMPAIGN, false))
        val detail: PhotoAlbumDetailViewParam? =
            intent.getParcelableExtra(EXTRA_PHOTO_ALBUM_DETAIL)
        // A null album detail is skipped, so the view model keeps whatever detail it had.
        detail?.let {
            mViewModel.setPhotoAlbumDetail(it)
        }
        mViewModel.loadInitialData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume, including the first one after onCreate.
        adapter?.notifyDataSetChanged()
    }

    private fun startDownload(photoIds: List<String>) {
        downloadManager?.startDownloadService(photoIds)
    }

    companion object Launcher {

        /**
         * Starts the screen for a result under REQUEST_CODE 891, so the caller must handle that
         * code in its own onActivityResult.
         */
        fun start(context: Activity, orderNumber: String, fromDownloaded: Boolean, parcelable: PhotoAlbumDetailViewParam?, isFromSummerCampaign: Boolean) {
            val intent = Intent(context, DownloadConfirmationActivity::class.java).apply {
                putExtra(EXTRA_ORDER_NUMBER, orderNumber)
                putExtra(FROM_DOWNLOADED, fromDownloaded)
                putExtra(EXTRA_PHOTO_ALBUM_DETAIL, parcelable)
                putExtra(IS_FROM_SUMMER_CAMPAIGN, isFromSummerCampaign)
            }
            context.startActivityForResult(intent, REQUEST_CODE)
        }

        const val REQUEST_CODE = 891
        const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
        const val EXTRA_PHOTO_ALBUM_DETAIL = "EXTRA_PHOTO_ALBUM_DETAIL"
        const val IS_FROM_SUMMER_CAMPAIGN = "IS_FROM_SUMMER_CAMPAIGN"

        const val FROM_DOWNLOADED = "FROM_DOWNLOADED"
    }

}
