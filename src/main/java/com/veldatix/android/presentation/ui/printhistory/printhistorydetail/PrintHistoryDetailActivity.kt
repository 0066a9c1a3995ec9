/*
 * Shows one print order in detail. onCreate builds a horizontal photo carousel, subscribes to the
 * view model, and then asks it to load the order whose code came in the launch intent. When the
 * order arrives, the screen fills a status stepper, a price summary, the photo list and the
 * recipient block from it. A load failure shows a toast and closes the screen. Tapping a photo
 * calls back into the view model, which replies through photosEvent with the data used to open
 * ImageZoomActivity.
 */
package com.veldatix.android.presentation.ui.printhistory.printhistorydetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.model.PrintPhotoEntity
import app.model.TaxEntity
import app.printhistory.PrintHistoryAdapter
import app.printhistory.PrintHistoryViewHolder

import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.imagezoom.ImageZoomActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.StringUtils

import app.decor.PortfolioItemDecoration

import java.util.Date

import kotlinx.android.synthetic.main.activity_print_history_detail.*

class PrintHistoryDetailActivity : BaseViewModelActivity<PrintHistoryDetailViewModel>(),
    PrintHistoryViewHolder.PrintHistoryClickListener {

    override fun layoutResource(): Int = R.layout.activity_print_history_detail

    // Created in setupRecyclerView. Until then bindItems is a no-op because of the safe call.
    private var adapter: PrintHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.general_order_details)
        }

        // The carousel and its adapter exist, and every observer is attached, before loadPhotos
        // starts the request, so the first result has somewhere to go.
        setupRecyclerView()
        observeViewModel()

        // A missing extra becomes an empty order code, which is still passed to the use case. What
        // happens next depends on the use case's reaction to it.
        mViewModel.loadPhotos(intent.getStringExtra("EXTRA_ORDER_NUMBER") ?: "")
    }

    private fun observeViewModel() {
        // A result with an empty orderCode is ignored entirely, so the screen keeps its layout
        // defaults.
        mViewModel.orderLiveData.nonNullObserve(this) { print ->
            if (print.orderCode.isNotEmpty()) {
                // Any other status string matches no branch. The stepper then keeps its layout
                // drawables and the status text is not set.
                when (print.status) {
                    "paid" -> showPaidStatus(print.statusMessage)
                    "completed" -> showCompletedStatus(print.statusMessage)
                    "processed" -> showProcessedStatus(print.statusMessage)
                    "shipped" -> showShippedStatus(print.statusMessage)
                }
                // Only the first entry of printOrderDetails is read, here and in bindItems. An
                // empty list throws IndexOutOfBoundsException at this point.
                showOrderSummary(
                    print.orderCode,
                    print.orderDateAsDate,
                    print.printOrderDetails[0].photosQuantity,
                    print.printOrderDetails[0].printType,
                    print.printOrderDetails[0].printTypeTotalPrice,
                    print.subtotalUsd,
                    print.creditUsage,
                    print.totalUsd,
                    print.tax
                )
                bindItems(print.printOrderDetails[0].photos)
                showRecipientInfo(
                    print.recipientName,
                    print.recipientAddress,
                    print.recipientDistrictName,
                    print.recipientProvinceName,
                    print.recipientCityName,
                    print.recipientPostalCode,
                    print.recipientCountryName,
                    print.recipientPhoneCode,
                    print.recipientPhone
                )
            }
        }
        // errorEvent carries no payload. Every failure from loadPhotos lands here, and the screen
        // closes right after the toast.
        mViewModel.errorEvent.observe(
            this,
            {
                showOrderNotFound()
                finish()
            }
        )
        // Fired by openPhotoZoom after onPositionClicked. It passes every photo of the first order
        // detail, plus the tapped index, to the zoom screen.
        mViewModel.photosEvent.nonNullObserve(this) { photoZoomData ->
            ImageZoomActivity.start(
                this,
                photoZoomData.photos,
                photoZoomData.photoPosition,
                "Print Order"
            )
        }
    }

    // Fixed size lets the RecyclerView skip relayout when items change. CenterSnapHelper makes a
    // fling settle with one photo centred.
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter = PrintHistoryAdapter().apply {
            setClickListener(this@PrintHistoryDetailActivity)
        }

        rvPrintHistoryDetailPhotos.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            // Inside apply, a bare adapter is the RecyclerView's own property. The qualified this@
            // form is needed to read the activity's field instead.
            adapter = this@PrintHistoryDetailActivity.adapter
            CenterSnapHelper().attachToRecyclerView(this)
            addItemDecoration(PortfolioItemDecoration(this@PrintHistoryDetailActivity))
        }
    }

    private fun bindItems(items: List<PrintPhotoEntity>) {
        adapter?.updateItems(items)
    }

    // Every status method sets all four icons and all three connecting lines. A later call
    // therefore fully replaces an earlier one. Here, as the final step, all steps and lines are
    // active.
    private fun showCompletedStatus(statusMessage: String) {
        ivPrintHistoryDetailPaid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_paid_active))
        vPrintHistoryDetailPaidLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        ivPrintHistoryDetailProcessed.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_processed_active))
        vPrintHistoryDetailProcessedLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        ivPrintHistoryDetailShipped.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_shipped_active))
        vPrintHistoryDetailShippedLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        ivPrintHistoryDetailCompleted.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_completed_active))
        tvPrintHistoryDetailStatus.text = statusMessage
    }

    // Paid and processed icons are active. Only the paid line is accent, because the line after
    // the current step stays divider-coloured.
    private fun showProcessedStatus(statusMessage: String) {
        ivPrintHistoryDetailPaid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_paid_active))
        vPrintHistoryDetailPaidLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        ivPrintHistoryDetailProcessed.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_processed_active))
        vPrintHistoryDetailProcessedLine.setBackgroundColor(ContextCompat.getColor(this, R.color.divider))
        ivPrintHistoryDetailShipped.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_shipped))
        vPrintHistoryDetailShippedLine.setBackgroundColor(ContextCompat.getColor(this, R.color.divider))
        ivPrintHistoryDetailCompleted.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_completed))
        tvPrintHistoryDetailStatus.text = statusMessage
    }

    // Paid, processed and shipped icons are active. The paid and processed lines are accent, and
    // the shipped line is divider.
    private fun showShippedStatus(statusMessage: String) {
        ivPrintHistoryDetailPaid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_paid_active))
        vPrintHistoryDetailPaidLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        ivPrintHistoryDetailProcessed.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_processed_active))
        vPrintHistoryDetailProcessedLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        ivPrintHistoryDetailShipped.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_shipped_active))
        vPrintHistoryDetailShippedLine.setBackgroundColor(ContextCompat.getColor(this, R.color.divider))
        ivPrintHistoryDetailCompleted.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_completed))
        tvPrintHistoryDetailStatus.text = statusMessage
    }

    // Only the paid icon is active, and every line stays divider-coloured.
    private fun showPaidStatus(statusMessage: String) {
        ivPrintHistoryDetailPaid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_paid_active))
        vPrintHistoryDetailPaidLine.setBackgroundColor(ContextCompat.getColor(this, R.color.divider))
        ivPrintHistoryDetailProcessed.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_processed))
        vPrintHistoryDetailProcessedLine.setBackgroundColor(ContextCompat.getColor(this, R.color.divider))
        ivPrintHistoryDetailShipped.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_shipped))
        vPrintHistoryDetailShippedLine.setBackgroundColor(ContextCompat.getColor(this, R.color.divider))
        ivPrintHistoryDetailCompleted.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_completed))
        tvPrintHistoryDetailStatus.text = statusMessage
    }

    // All amounts are formatted as USD, whatever the order's other fields say.
    private fun showOrderSummary(
        orderCode: String,
        orderDate: Date,
        photosQuantity: Int,
        printType: String,
        printTypeTotalPrice: Double,
        subtotalUsd: Double,
        creditUsage: Double,
        totalUsd: Double,
        tax: TaxEntity?
    ) {
        tvPrintHistoryDetailTitleId?.text =
            getString(R.string.format_order_id, orderCode)
        tvPrintHistoryDetailDate?.text =
            DateUtils.getDateMonthYear(this, orderDate)
        // For example, quantity 20 and type "Glossy" show "20 Glossy".
        tvPrintHistoryDetailType?.text =
            "$photosQuantity $printType"
        tvPrintHistoryDetailPrice?.text =
            StringUtils.toCurrency3LetterFormat("USD", printTypeTotalPrice)
        tvPrintHistoryDetailSubtotal?.text =
            StringUtils.toCurrency3LetterFormat("USD", subtotalUsd)
        // Credit is shown as a deduction. A creditUsage of 5.0 is formatted as -5.0.
        tvPrintHistoryDetailCredit?.text =
            StringUtils.toCurrency3LetterFormat("USD", -1 * creditUsage)
        tvPrintHistoryDetailTotal?.text =
            StringUtils.toCurrency3LetterFormat("USD", totalUsd)
        // The tax and subtotal rows are only ever made visible here, never hidden. A null or zero
        // tax leaves them at their layout visibility.
        if (tax != null && tax.value > 0.0) {
            tvPrintHistoryDetailTaxValue?.text =
                StringUtils.toCurrency3LetterFormat("USD", tax.value)
            tvPrintHistoryDetailTaxName?.text = tax.title
            vg_tax?.visible()
            vg_subtotal?.visible()
        }
        // Used credit also reveals the subtotal. The subtotal thus shows when either tax or credit
        // applies.
        if (creditUsage > 0.0) {
            vg_subtotal?.visible()
            rlPrintHistoryDetailCreditTitle?.visible()
        }
    }

    private fun showRecipientInfo(
        recipientName: String,
        recipientAddress: String,
        recipientDistrictName: String,
        recipientProvinceName: String,
        recipientCityName: String,
        recipientPostalCode: String,
        recipientCountryName: String,
        recipientPhoneCode: String,
        recipientPhone: String
    ) {
        val phoneFormat = getString(R.string.format_phone_number, recipientPhoneCode, recipientPhone)
        // The arguments follow the placeholder order of format_address, not the parameter order.
        // City comes before postal code, and province follows them.
        val addressFormat = getString(
            R.string.format_address,
            recipientAddress,
            recipientDistrictName,
            recipientCityName,
            recipientPostalCode,
            recipientProvinceName,
            recipientCountryName
        )

        tvPrintHistoryDetailName.text = recipientName
        tvPrintHistoryDetailPhone.text = phoneFormat
        tvPrintHistoryDetailAddress.text = addressFormat
    }

    private fun showOrderNotFound() {
        Toast.makeText(this, R.string.message_error_print_order_not_found, Toast.LENGTH_SHORT).show()
    }

    // The position comes from the adapter and is used by the view model as an index into the first
    // detail's photos.
    override fun onPositionClicked(position: Int) {
        mViewModel.openPhotoZoom(position)
    }

    companion object {

        /**
         * This activity never calls setResult, so the caller gets RESULT_CANCELED back with
         * request code 3000.
         */
        fun start(context: Activity, orderNumber: String) {
            val intent = Intent(context, PrintHistoryDetailActivity::class.java)
            intent.putExtra("EXTRA_ORDER_NUMBER", orderNumber)
            context.startActivityForResult(intent, 3000)
        }
    }
}
