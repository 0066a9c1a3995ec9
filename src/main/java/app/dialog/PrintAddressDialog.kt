/*
 * Asks the user to confirm printing to a recipient. The caller stores a PrintRecipientEntity with
 * setPrintRecipient before the view is created, and onViewCreated formats its phone and address
 * into the text views. Confirm and cancel both dismiss first and then call their optional
 * callback. If no recipient was set, the text views keep their layout content, but the buttons are
 * still bound and still work.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.PrintRecipientEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseDialogFragment

/**
 * Confirmation dialog to show print recipient details and confirm printing.
 */
class PrintAddressDialog : BaseDialogFragment() {

    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    private var printRecipient: PrintRecipientEntity? = null

    override fun getLayoutResource(): Int = R.layout.dialog_print_address_confirmation

    override fun onStart() {
        super.onStart()
        // Full width but only as tall as its content, so the confirmation does not cover the whole
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The format strings receive their fields by position: phone code then number, and
        // address, district, city, postal code, province, country in that order. Reordering the
        // arguments here changes the text shown.
        printRecipient?.let { recipient ->
            val formattedPhoneNumber = getString(
                R.string.format_phone_number,
                recipient.recipientPhoneCode,
                recipient.recipientPhone
            )

            val formattedAddress = getString(
                R.string.format_address,
                recipient.recipientAddress,
                recipient.districtName,
                recipient.cityName,
                recipient.recipientPostalCode,
                recipient.provinceName,
                recipient.countryName
            )

            requireView().findViewById<TextView>(ViewIds.tv_recipient_name)?.text = recipient.recipientName
            requireView().findViewById<TextView>(ViewIds.tv_recipient_phone)?.text = formattedPhoneNumber
            requireView().findViewById<TextView>(ViewIds.tv_recipient_address)?.text = formattedAddress
        }
        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(ViewIds.btn_confirm)?.setOnClickListener(::onConfirmClicked)
        requireView().findViewById<TextView>(ViewIds.btn_cancel)?.setOnClickListener(::onCancelClicked)
    }

    private fun onConfirmClicked(v: View) {
        // Dismissal is requested before the callback runs, so the callback must not rely on this
        // dialog's views still being on screen.
        dismiss()
        confirmListener?.invoke()
    }

    private fun onCancelClicked(v: View) {
        dismiss()
        cancelListener?.invoke()
    }

    fun setConfirmListener(confirmListener: () -> Unit) {
        this.confirmListener = confirmListener
    }

    fun setPrintRecipient(printRecipient: PrintRecipientEntity) {
        this.printRecipient = printRecipient
    }
}
