/*
 * Shows payment line items and totals in a bottom sheet dialog. A caller fills it through
 * setPaymentDetails, which only stores the values, before the sheet is shown. setupDialog then
 * reads those fields once to fill the list and the total texts. The behavior callback turns a
 * swipe to the hidden state into a full dismiss. show is ignored while the fragment is already
 * added.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew.component.paymentsummary

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import app.payment.model.TitledAmount
import payment.details.PaymentDetailsAdapter
import app.widget.styles.ViewIds

class PaymentDetailsBottomSheet : BottomSheetDialogFragment() {

    private var adapter = PaymentDetailsAdapter()
    private var details = listOf<TitledAmount>()
    private var total: Double = 0.0
    /**
     * This default is displayed only if setPaymentDetails never ran and localAmount is still
     * positive, which cannot happen with the 0.0 default.
     */
    private var localCurrency = "IDR"
    private var localAmount: Double = 0.0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The callback is attached on show because the design_bottom_sheet container is
            // reachable through the dialog at that point.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet!!)
                bottomSheetBehaviour.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dismissing here removes the fragment instead of leaving an invisible,
                        // hidden sheet attached.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
    }

    /**
     * No views are touched, so later calls do not refresh a sheet that is already set up.
     */
    fun setPaymentDetails(
        list: List<TitledAmount>,
        total: Double,
        localCurrency: String,
        localAmount: Double
    ) {
        this.details = list
        this.total = total
        this.localCurrency = localCurrency
        this.localAmount = localAmount
    }


    @SuppressLint("InflateParams")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val view = View.inflate(context, R.layout.bottomsheet_payment_detail, null)
        view.findViewById<RecyclerView>(ViewIds.paymentDetailList)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(ViewIds.paymentDetailList)?.adapter = adapter
        // The list is submitted once, from whatever details held when the dialog was set up.
        adapter.submitList(details)
        view.findViewById<TextView>(ViewIds.totalAmount)?.text =
            StringUtils.toCurrency3LetterFormat("USD", total)
        // The local total label and amount are made visible only for a positive amount; otherwise
        // they keep the layout's own visibility.
        if (localAmount > 0.0) {
            view.findViewById<TextView>(ViewIds.localTotalLabel)?.visible()
            view.findViewById<TextView>(ViewIds.localTotalAmount)?.visible()
            view.findViewById<TextView>(ViewIds.localTotalAmount)?.text =
                StringUtils.toCurrency3LetterFormat(localCurrency, localAmount)
        }
        view.findViewById<RelativeLayout>(ViewIds.closeButton)?.setOnClickListener {
            dismiss()
        }
        dialog.setContentView(view)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The isAdded check stops a second add of the same fragment while it is showing.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
