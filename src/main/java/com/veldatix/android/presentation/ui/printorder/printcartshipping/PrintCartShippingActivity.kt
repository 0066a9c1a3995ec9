/*
 * Collects the shipping recipient and destination for a print order and passes them to the view
 * model to check and confirm. On creation the screen wires its listeners, subscribes to view-model
 * LiveData, and asks the view model to load initial data, which may return a saved recipient that
 * refills every field. Address parts are chosen in a chain of list screens, each opened with the
 * parent id held by the view model. Picked results come back through onActivityResult, go to the
 * view model, and return as addressResultEvent to update the labels. Every edit or selection
 * reruns validateForm, which alone decides whether the submit button is enabled.
 */
package com.veldatix.android.presentation.ui.printorder.printcartshipping

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.veldatix.android.R
import com.veldatix.android.core.extension.afterTvTextChanged
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.nationalitysearch.NationalitySearchActivity
import com.veldatix.android.presentation.ui.printorder.printcartconfirmation.PrintCartConfirmationActivity
import com.veldatix.android.presentation.ui.printorder.printcartshipping.state.PrintResultType
import com.veldatix.android.presentation.ui.printorder.printcartshippinglist.PrintCartShippingListActivity
import app.dialog.PrintAddressDialog
import app.model.PrintRecipientEntity

class PrintCartShippingActivity : BaseViewModelActivity<PrintCartShippingViewModel>() {

    companion object {
        /**
         * Plain launch with no extras and no request code; the screen fetches its own data through
         * the view model.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, PrintCartShippingActivity::class.java))
        }
    }

    override fun layoutResource(): Int = R.layout.activity_print_cart_shipping

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_checkout)
        setupListeners()
        // Observers are registered before loadInitialData so that whatever it posts reaches
        // fillRecipient and the address labels.
        observeViewModel()
        mViewModel.loadInitialData()
    }

    private fun setupListeners() {
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { submitShipping() }
        findViewById<TextInputEditText>(R.id.et_phone_code).setOnClickListener { openPhoneCodeSearch() }
        findViewById<FrameLayout>(R.id.fl_country).setOnClickListener { openCountryList() }
        findViewById<FrameLayout>(R.id.fl_province).setOnClickListener { openProvinceList() }
        findViewById<FrameLayout>(R.id.fl_city).setOnClickListener { openCityList() }
        findViewById<FrameLayout>(R.id.fl_district).setOnClickListener { openDistrictList() }
        // The phone code is only chosen from the search screen, not typed
        findViewById<TextInputEditText>(R.id.et_phone_code).keyListener = null
        // The four text fields share one pattern: an empty value shows a required-field error, any
        // other value clears it, and the whole form is then rechecked.
        findViewById<TextInputEditText>(R.id.et_name).afterTvTextChanged {
            if (it.isEmpty()) {
                showError(
                    findViewById(R.id.til_name),
                    findViewById(R.id.tv_title_name),
                    getString(R.string.message_error_recipient_name)
                )
            } else {
                clearError(findViewById(R.id.til_name), findViewById(R.id.tv_title_name))
            }
            validateForm()
        }
        findViewById<TextInputEditText>(R.id.et_phone).afterTvTextChanged {
            if (it.isEmpty()) {
                showError(
                    findViewById<TextInputLayout>(R.id.til_phone),
                    findViewById<TextView>(R.id.tv_title_phone),
                    getString(R.string.message_error_recipient_phone_number)
                )
            } else {
                clearError(findViewById<TextInputLayout>(R.id.til_phone), findViewById<TextView>(R.id.tv_title_phone))
            }
            validateForm()
        }
        findViewById<TextInputEditText>(R.id.et_address).afterTvTextChanged {
            if (it.isEmpty()) {
                showError(
                    findViewById<TextInputLayout>(R.id.til_adress),
                    findViewById<TextView>(R.id.tv_title_address),
                    getString(R.string.message_error_recipient_address)
                )
            } else {
                clearError(findViewById<TextInputLayout>(R.id.til_adress), findViewById<TextView>(R.id.tv_title_address))
            }
            validateForm()
        }
        findViewById<TextInputEditText>(R.id.et_postal_code).afterTvTextChanged {
            if (it.isEmpty()) {
                showError(
                    findViewById<TextInputLayout>(R.id.til_postal_code),
                    findViewById<TextView>(R.id.tv_title_postal_code),
                    getString(R.string.message_error_postal_code)
                )
            } else {
                clearError(findViewById<TextInputLayout>(R.id.til_postal_code), findViewById<TextView>(R.id.tv_title_postal_code))
            }
            validateForm()
        }
        // Saving the address defaults to on. The box is read only when the user confirms the
        // dialog, and that value is what confirmAddress receives.
        findViewById<CheckBox>(R.id.cb_save_address).isChecked = true
    }

    private fun observeViewModel() {
        // These three errors are raised only when the view model posts its events, separately from
        // the emptiness checks above. Each formats its number into the string resource, and the
        // message stays until that field's text changes to a non-empty value.
        mViewModel.nameErrorEvent.observe(this, {
            showError(
                findViewById<TextInputLayout>(R.id.til_name),
                findViewById<TextView>(R.id.tv_title_name),
                getString(R.string.message_error_recipient_name_length, 3)
            )
        })
        mViewModel.phoneErrorEvent.observe(this, {
            showError(
                findViewById<TextInputLayout>(R.id.til_phone),
                findViewById<TextView>(R.id.tv_title_phone),
                getString(R.string.message_error_phone_number_length, 7)
            )
        })
        mViewModel.addressErrorEvent.observe(this, {
            showError(
                findViewById<TextInputLayout>(R.id.til_adress),
                findViewById<TextView>(R.id.tv_title_address),
                getString(R.string.message_error_address_length, 10)
            )
        })
        // The dialog is shown only on confirmedRecipientEvent, and confirmEvent is the only path
        // here that opens the confirmation screen.
        mViewModel.confirmedRecipientEvent.nonNullObserve(this, {
            showAddressConfirmation(it)
        })
        mViewModel.confirmEvent.observe(this, {
            openConfirmation()
        })
        mViewModel.recipientLiveData.nonNullObserve(this, { fillRecipient(it) })
        // Each result type maps to the label setter for its level. Any other type is ignored.
        mViewModel.addressResultEvent.nonNullObserve(this, {
            when (it.type) {
                PrintResultType.RESULT_COUNTRY -> {
                    setCountryText(it.name)
                }
                PrintResultType.RESULT_PROVINCE -> {
                    setProvinceText(it.name)
                }
                PrintResultType.RESULT_CITY -> {
                    setCityText(it.name)
                }
                PrintResultType.RESULT_DISTRICT -> {
                    setDistrictText(it.name)
                }
                else -> {
                }
            }
        })
    }

    private fun showError(layout: TextInputLayout, textView: TextView, error: String) {
        layout.isErrorEnabled = true
        layout.error = error
        // The field title is tinted along with the layout's error, so clearError must restore the
        // title's navy color as well.
        textView.setTextColor(Color.parseColor("#f15c6f"))
    }

    private fun clearError(layout: TextInputLayout, textView: TextView) {
        layout.isErrorEnabled = false
        layout.error = null
        textView.setTextColor(ContextCompat.getColor(this, R.color.secondary_navy))
    }

    private fun validateForm() {
        // The predicate trim strips leading and trailing characters with codes up to space,
        // control characters included. So "  Ana\n" becomes "Ana", and a field holding only spaces
        // counts as empty.
        val name = findViewById<TextInputEditText>(R.id.et_name).text.toString().trim { it <= ' ' }
        val phoneCode = findViewById<TextInputEditText>(R.id.et_phone_code).text.toString().trim { it <= ' ' }
        val phone = findViewById<TextInputEditText>(R.id.et_phone).text.toString().trim { it <= ' ' }
        val address = findViewById<TextInputEditText>(R.id.et_address).text.toString().trim { it <= ' ' }
        val postalCode = findViewById<TextInputEditText>(R.id.et_postal_code).text.toString().trim { it <= ' ' }
        val filled = !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(phoneCode)
                && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(postalCode)
        // Filled text fields are not enough on their own. The address labels are not read here,
        // and isAddressComplete in the view model decides on the selected parts. With all five
        // fields filled and no district chosen, the result depends on that call.
        val enabled = filled && mViewModel.isAddressComplete()
        setSubmitEnabled(enabled)
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        // Colour and isEnabled are set together so the button's look always matches whether it
        // accepts taps.
        val colorId = if (enabled) R.color.primary_teal else R.color.print_button_disabled
        findViewById<TextView>(R.id.tv_submit).apply {
            setBackgroundColor(ContextCompat.getColor(this@PrintCartShippingActivity, colorId))
            isEnabled = enabled
        }
    }

    private fun openPhoneCodeSearch() {
        NationalitySearchActivity.start(this, phoneCode = true)
    }

    private fun openCountryList() {
        // Country is the root of the chain and has no parent. The request codes 1001 to 1004 come
        // back unchanged in onActivityResult and are handed to selectAddressPart, which is how the
        // level is told apart.
        PrintCartShippingListActivity.start(this, requestCode = 1001)
    }

    private fun openProvinceList() {
        val countryId = mViewModel.countryId
        // Each lower level needs its parent's id from the view model. A value of 0 means that
        // parent isn't chosen yet, so a toast asks for it and no list opens. For example, a
        // provinceId of 0 blocks the city list even after a country is set.
        if (countryId == 0) {
            Toast.makeText(this, R.string.message_error_destination_province, Toast.LENGTH_SHORT).show()
            return
        }
        PrintCartShippingListActivity.startWithParent(
            this,
            requestCode = 1002,
            parentId = countryId
        )
    }

    private fun openCityList() {
        val provinceId = mViewModel.provinceId
        if (provinceId == 0) {
            Toast.makeText(this, R.string.message_error_destination_city, Toast.LENGTH_SHORT).show()
            return
        }
        PrintCartShippingListActivity.startWithParent(
            this,
            requestCode = 1003,
            parentId = provinceId
        )
    }

    private fun openDistrictList() {
        val cityId = mViewModel.cityId
        if (cityId == 0) {
            Toast.makeText(this, R.string.message_error_destination_district, Toast.LENGTH_SHORT).show()
            return
        }
        PrintCartShippingListActivity.startWithParent(
            this,
            requestCode = 1004,
            parentId = cityId
        )
    }

    private fun setCountryText(name: String) {
        // Picking a higher level blanks the labels of every level below it. Only the labels are
        // cleared here; the ids stay in the view model.
        findViewById<TextView>(R.id.tv_country).text = name
        findViewById<TextView>(R.id.tv_province).text = ""
        findViewById<TextView>(R.id.tv_city).text = ""
        findViewById<TextView>(R.id.tv_district).text = ""
        validateForm()
    }

    private fun setProvinceText(name: String) {
        findViewById<TextView>(R.id.tv_province).text = name
        findViewById<TextView>(R.id.tv_city).text = ""
        findViewById<TextView>(R.id.tv_district).text = ""
        validateForm()
    }

    private fun setCityText(name: String) {
        findViewById<TextView>(R.id.tv_city).text = name
        findViewById<TextView>(R.id.tv_district).text = ""
        validateForm()
    }

    private fun setDistrictText(name: String) {
        // District is the last level, so there is nothing below it to clear.
        findViewById<TextView>(R.id.tv_district).text = name
        validateForm()
    }

    private fun submitShipping() {
        // No check happens here, because the button is only enabled by validateForm. What the view
        // model decides is seen through the events registered in observeViewModel.
        mViewModel.submitRecipient(
            recipientName = findViewById<TextInputEditText>(R.id.et_name).text.toString().trim { it <= ' ' },
            recipientPhoneCode = findViewById<TextInputEditText>(R.id.et_phone_code).text.toString(),
            recipientPhone = findViewById<TextInputEditText>(R.id.et_phone).text.toString().trim { it <= ' ' },
            destinationAddress = findViewById<TextInputEditText>(R.id.et_address).text.toString().trim { it <= ' ' },
            destinationPostalCode = findViewById<TextInputEditText>(R.id.et_postal_code).text.toString().trim { it <= ' ' }
        )
    }

    private fun fillRecipient(printRecipient: PrintRecipientEntity) {
        findViewById<TextInputEditText>(R.id.et_name).setText(printRecipient.recipientName)
        findViewById<TextInputEditText>(R.id.et_phone).setText(printRecipient.recipientPhone)
        findViewById<TextInputEditText>(R.id.et_phone_code).setText(printRecipient.recipientPhoneCode)
        findViewById<TextInputEditText>(R.id.et_address).setText(printRecipient.recipientAddress)
        findViewById<TextInputEditText>(R.id.et_postal_code).setText(printRecipient.recipientPostalCode)
        findViewById<TextView>(R.id.tv_country).text = printRecipient.countryName
        findViewById<TextView>(R.id.tv_province).text = printRecipient.provinceName
        findViewById<TextView>(R.id.tv_city).text = printRecipient.cityName
        findViewById<TextView>(R.id.tv_district).text = printRecipient.districtName
        // One final check makes the button state match the loaded recipient, including the address
        // labels set directly above.
        validateForm()
    }

    private fun showAddressConfirmation(printRecipient: PrintRecipientEntity) {
        // The recipient passed to the dialog is the same object later given to confirmAddress. The
        // checkbox is read when the user confirms, not when the dialog opens.
        PrintAddressDialog().apply {
            setPrintRecipient(printRecipient)
            setConfirmListener {
                mViewModel.confirmAddress(
                    printRecipient,
                    findViewById<CheckBox>(R.id.cb_save_address).isChecked
                )
            }
        }.show(supportFragmentManager, "ADDRESS_CONFIRMATION")
    }

    private fun openConfirmation() {
        PrintCartConfirmationActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the fields keep their previous values.
        if (resultCode == Activity.RESULT_OK) {
            // 101 is the phone code search; every other request is an address part list
            if (requestCode == 101) {
                data?.let {
                    findViewById<TextInputEditText>(R.id.et_phone_code)
                        .setText(it.getStringExtra("EXTRA_PHONE_CODE") ?: "")
                    validateForm()
                }
            } else {
                data?.let {
                    // A missing id defaults to 0, the same value the list openers treat as not
                    // chosen. A missing name gives an empty label.
                    val resultId = it.getIntExtra("EXTRA_RESULT_ID", 0)
                    val resultName = it.getStringExtra("EXTRA_RESULT_NAME") ?: ""
                    mViewModel.selectAddressPart(requestCode, resultId, resultName)
                }
            }
        }
    }
}
