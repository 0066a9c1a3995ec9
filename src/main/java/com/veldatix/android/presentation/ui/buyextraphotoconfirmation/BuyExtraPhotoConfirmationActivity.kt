/*
 * Runs the checkout screen for buying extra photos and then downloads them once payment succeeds.
 * Callers launch it through start, which puts the photo ids, order number, price, count and
 * buy-all flag into the intent; onCreate reads them back into the view model. Confirming first
 * checks storage permission. If it is granted, payment continues. If not, permission is requested,
 * and the answer goes to the DownloadManager, whose listener either continues payment or shows a
 * Snackbar. After payment, the view model's events start the download service, fill the price
 * labels, log analytics and finally close the screen with RESULT_OK.
 */
package com.veldatix.android.presentation.ui.buyextraphotoconfirmation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.model.PaymentDetail
import app.widget.styles.ViewIds
import com.google.android.material.snackbar.Snackbar
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.manager.DownloadManager
import com.veldatix.android.presentation.ui.baseconfirmation.BaseConfirmationActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.utils.StringUtils

class BuyExtraPhotoConfirmationActivity :
    BaseConfirmationActivity<BuyExtraPhotoConfirmationViewModel, PaymentDetail>() {
    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads back. The caller's
         * onActivityResult gets request code 673, with RESULT_OK once finishWithResult runs.
         */
        fun start(
            context: Activity, photoViewParams: ArrayList<Int>, allPhotosCount: Int, totalPrice: Double,
            escapeOrderNumber: String, buyAll: Boolean = false
        ) {
            context.startActivityForResult(
                Intent(context, BuyExtraPhotoConfirmationActivity::class.java).apply {
                    putIntegerArrayListExtra("EXTRA", photoViewParams)
                    putExtra("ESCAPE_ORDER_NUMBER", escapeOrderNumber)
                    putExtra("EXTRA_PRICE", totalPrice)
                    putExtra("EXTRA_PHOTO_SIZE", allPhotosCount)
                    putExtra("IS_BUY_ALL", buyAll)
                }, 673
            )
        }
    }

    /**
     * This and the next three overrides only report to SEAnalytics or do nothing, and leave the
     * screen unchanged.
     */
    override fun showPaymentError(order: PaymentDetail, message: String) {
        SEAnalytics.onPurchaseExtraPhotoFail(order, message)
    }

    override fun onCreditResult(order: PaymentDetail, reward: Boolean) {
        SEAnalytics.onPurchaseExtraPhotoSuccess(order)
    }

    override fun onBillAction(order: PaymentDetail) = Unit

    override fun onDetailSelected(order: PaymentDetail) {
        SEAnalytics.onPurchaseExtraPhotoProceedToPayment(order)
    }

    override fun layoutResource(): Int = R.layout.activity_buy_extra

    override fun getPaymentTag(): String = "com.veldatix.android.braintree.buyextra"

    override fun isAccepted(): Boolean = buyAllEnabled

    /**
     * Once payment completes, the view model is asked to download. The photo list comes back
     * through selectedPhotosEvent, which hands it to the download service.
     */
    override fun onPaymentCompleted() {
        mViewModel.downloadPhotos()
    }

    /**
     * Payment continues here only if permission is already held. Otherwise request code 1000 is
     * sent, and its result is forwarded to the DownloadManager, whose listener calls
     * continuePayment when it is granted.
     */
    override fun onConfirmed() {
        if (hasStoragePermission()) {
            mViewModel.continuePayment()
        } else {
            ActivityCompat.requestPermissions(
                this,
                getStoragePermissions(),
                1000
            )
        }
    }

    private fun initPhotoObservers() {
        // refreshEvent closes the screen with success. The other observers pass the file list to
        // the download manager, fill the count and price labels, and log download totals.
        mViewModel.refreshEvent.observe(this) {
            finishWithResult()
        }
        mViewModel.selectedPhotosEvent.nonNullObserve(this) {
            startDownloadService(it)
        }
        mViewModel.photoCountEvent.nonNullObserve(this) {
            showExtraPhotoPrice(it.totalPhoto, it.totalPrice)
        }
        mViewModel.summaryEvent.nonNullObserve(this) {
            SEAnalytics.onDownloadPhoto(
                it.orderCode,
                it.isOwner,
                it.totalEditedPhoto,
                it.totalDownloadedPhoto
            )
        }
    }

    /**
     * On API 33 and above READ_MEDIA_IMAGES is checked, and below that WRITE_EXTERNAL_STORAGE. The
     * rationale check in initDownloadManager uses the same split.
     */
    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            applicationContext,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On API 33 and above both permissions are requested together. Below that, only
     * WRITE_EXTERNAL_STORAGE is requested.
     */
    private fun getStoragePermissions(): Array<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            return arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * The manager is stored in a lateinit field, so this must run before
     * onRequestPermissionsResult or startDownloadService reads the field. onCreate ensures that by
     * calling it first.
     */
    private fun initDownloadManager() {
        val activity = this@BuyExtraPhotoConfirmationActivity
        val downloadManager = DownloadManager(activity).apply {
            setListener(object : DownloadManager.DownloadListener {
                override fun onRequestingPermission(onRequestingPermission: Boolean) {
                    if (onRequestingPermission) {
                        // Without a rationale to show, the permission can only be granted from the app settings
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                activity, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            Snackbar.make(
                                findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout),
                                R.string.myphoto_permission_storage,
                                Snackbar.LENGTH_LONG
                            )
                                .setAction(R.string.general_try_again) {
                                    activity.openAppSettings()
                                }
                                .show()
                        } else {
                            // A rationale can still be shown, so "try again" re-runs onConfirmed,
                            // which checks the permission and asks for it again.
                            Snackbar.make(
                                findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout),
                                R.string.myphoto_permission_storage,
                                Snackbar.LENGTH_LONG
                            )
                                .setAction(R.string.general_try_again) {
                                    activity.onConfirmed()
                                }
                                .show()
                        }
                    }
                }

                override fun onPermissionGranted() {
                    mViewModel.continuePayment()
                }

            })
        }
        activity.downloadManager = downloadManager
    }

    /**
     * The loading state is cleared before finishing. RESULT_OK is what the activity that used
     * start receives.
     */
    private fun finishWithResult() {
        hideLoading()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Opens this app's system details page, where a permission that was permanently denied can be
     * turned on by hand.
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            .apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
    }

    // Instance state is not saved for this screen
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * The count is put into format_extra_photos. The price is always formatted with the currency
     * code USD.
     */
    private fun showExtraPhotoPrice(totalPhoto: Int, totalPrice: Double) {
        findViewById<TextView>(ViewIds.extraPhotoCountText).text =
            getString(R.string.format_extra_photos, totalPhoto)
        findViewById<TextView>(ViewIds.extraPhotoPriceText).text =
            StringUtils.toCurrency3LetterFormat("USD", totalPrice)
    }

    private lateinit var downloadManager: DownloadManager
    private var buyAllEnabled = false
    /**
     * The manager and observers are set up before initOrder so that events the view model emits
     * have receivers. Missing extras fall back to 0.0, false, an empty string, an empty list and
     * -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.general_checkout)
        initDownloadManager()
        initPhotoObservers()
        mViewModel.initOrder(
            intent.getDoubleExtra("EXTRA_PRICE", 0.0),
            intent.getBooleanExtra("IS_BUY_ALL", false),
            intent.getStringExtra("ESCAPE_ORDER_NUMBER") ?: "",
            intent.getIntegerArrayListExtra("EXTRA") ?: listOf(),
            intent.getIntExtra("EXTRA_PHOTO_SIZE", -1)
        )
        mViewModel.onBackPressed()
    }

    /**
     * The request code and grant results go unchanged to the DownloadManager, which answers
     * through the listener set in initDownloadManager.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        downloadManager.onRequestPermissionResult(requestCode, grantResults)
    }

    /**
     * Receives the file list from selectedPhotosEvent and needs downloadManager to be initialised
     * already.
     */
    private fun startDownloadService(files: List<String>) {
        downloadManager.startDownloadService(files)
    }
}
