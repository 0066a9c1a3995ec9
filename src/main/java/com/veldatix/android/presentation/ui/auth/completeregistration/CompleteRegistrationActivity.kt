/*
 * Collects the remaining sign-up details (email, full name, phone code and number, gender,
 * birthday, nationality) on one screen and hands them to CompleteRegistrationViewModel for
 * checking and submission. Taps and text changes go to view-model methods, and every outcome comes
 * back through the events that initObserver subscribes to, which then mark field errors, fill
 * fields, show loading states or move on. A valid form comes back as validatedUserEvent, which
 * triggers the token request in submitSignupData and then the view-model submit. A bottom sheet
 * lists the terms that load when the terms link in the footer text is tapped.
 */
package com.veldatix.android.presentation.ui.auth.completeregistration

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.TermsClickableSpan
import app.downloadconfirm.TermsAdapter
import app.downloadconfirm.TrimmedArrayAdapter
import app.model.UserEntity
import app.dialog.LoadingDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.veldatix.android.R
import com.veldatix.android.core.extension.afterTvTextChanged
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.BaseApplication
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.ui.nationalitysearch.NationalitySearchActivity
import com.veldatix.android.presentation.util.ChatTokenUtils
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.design.widget.textfield.SETextField
import androidx.appcompat.widget.AppCompatSpinner
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The activity is also the DatePickerDialog callback and the listener for the clickable terms
 * span, so the picker result and terms-link taps arrive as overrides here.
 */
class CompleteRegistrationActivity : BaseViewModelActivity<CompleteRegistrationViewModel>(), DatePickerDialog.OnDateSetListener, TermsClickableSpan.TermsLinkListener {
    /**
     * Read from the launch intent in onCreate and used only for analytics calls; an empty string
     * stands in when the extra is missing.
     */
    private var funnel: String = ""
    private var loginType: String = ""
    /**
     * Assigned only in the spinner's onItemSelected and read on submit, so submit depends on the
     * spinner having reported a selection first.
     */
    private lateinit var mGender: String
    var genderAdapter: TrimmedArrayAdapter<String>? = null
    private var itemAdapter: TermsAdapter? = null
    private var bottomSheet: BottomSheetBehavior<*>? = null
    /**
     * The chosen birthday that is sent on submit; only onDateSet assigns it, so text shown by
     * setBirthDateText alone leaves it null.
     */
    private var birthDate: Date? = null
    /**
     * Initial date the birthday picker opens on; initBirthDate sets it to today minus twelve
     * years.
     */
    private var latestBirthDate: Date? = null
    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstanceCancelable(false)
    }

    override fun layoutResource(): Int {
        return R.layout.activity_complete_registration
    }

    /**
     * The order of setup matters: the bottom sheet behavior must exist before any terms tap can
     * toggle it, and initBirthDate must run before the birthday field can be clicked.
     * applySocialData runs after initObserver, so user data the view model emits reaches the
     * observers that fill the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        funnel = intent.getStringExtra(EXTRA_FUNNEL) ?: ""
        loginType = intent.getStringExtra(EXTRA_LOGIN_TYPE) ?: ""
        SEAnalytics.onInitRegistrationOpen()
        SEAnalytics.onOpenCompleteRegistration(funnel, AuthType.fromValue(loginType))

        initView()
        bottomSheet = BottomSheetBehavior.from(findViewById<RelativeLayout>(R.id.bottom_sheet))
        setupRecyclerView()
        setupTermsText()
        initObserver()
        setupGenderSpinner()

        initBirthDate()

        mViewModel.applySocialData(
            intent.getStringExtra(EXTRA_FULL_NAME),
            intent.getStringExtra(EXTRA_EMAIL),
            intent.getStringExtra(EXTRA_SOCIAL_ID),
            loginType
        )
    }

    /**
     * Reads the values from the picker itself rather than the parameters. The month is zero-based,
     * so picking 5 March gives m = 2. Calendar.set keeps the current time of day, so birthDate
     * also holds that time, and the later yyyy-MM-dd formatting drops it.
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        val y = datePicker.year
        val m = datePicker.month
        val d = datePicker.dayOfMonth

        val calendar = Calendar.getInstance()
        calendar.set(y, m, d)
        val formattedDate = DateUtils.getDateMonthYear(this, calendar.time)

        findViewById<TextInputEditText>(R.id.et_birthday)?.setText(
            formattedDate,
            TextView.BufferType.EDITABLE
        )

        birthDate = calendar.time
    }

    /**
     * Back first collapses an expanded terms sheet and keeps the activity open; only a second
     * press with the sheet not expanded reaches the default handling.
     */
    override fun onBackPressed() {
        if (bottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        super.onBackPressed()
    }

    /**
     * The terms phrase is inserted into the full sentence and then located by indexOf, so the
     * styled range covers exactly that phrase. For example, if the phrase has length 5 and starts
     * at index 30, the color, bold and click spans cover 30 to 35.
     */
    private fun setupTermsText() {
        val word = resources.getString(R.string.general_terms_and_conditions)
        val strSignTermsPrivacy =
            resources.getString(R.string.signup_terms_privacy, word)

        val termsIndex = strSignTermsPrivacy.indexOf(word)
        val privacyIndex = termsIndex + word.length
        val builder = SpannableStringBuilder(strSignTermsPrivacy)

        // terms & conditions clickable style
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.primary_teal
                )
            ), termsIndex, privacyIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            termsIndex,
            privacyIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val textView = findViewById<TextView>(R.id.tv_terms)
        // LinkMovementMethod is what sends taps on the text to the ClickableSpan; without it the
        // terms link would not respond.
        textView?.movementMethod =
            LinkMovementMethod.getInstance()
        // The activity is passed as the span's listener, so a tap ends in onTermsLinkClicked.
        builder.setSpan(
            TermsClickableSpan(this),
            termsIndex,
            privacyIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textView?.text = builder
        textView?.visible()
    }

    /**
     * Wires clicks and text watchers. Birthday and nationality are picked, not typed, so their
     * watchers only clear the error styling once a value is set.
     */
    private fun initView() {
        findViewById<TextInputEditText>(R.id.et_birthday)?.setOnClickListener { showBirthdayPicker() }
        findViewById<TextInputEditText>(R.id.et_nationality)?.setOnClickListener { openNationalityActivity(false) }
        findViewById<TextInputEditText>(R.id.et_phone_code)?.setOnClickListener { openNationalityActivity(true) }
        findViewById<TextView>(R.id.btn_submit)?.setOnClickListener { onActionButtonClicked() }

        findViewById<TextInputEditText>(R.id.et_birthday)?.afterTvTextChanged {
            clearFieldError(
                findViewById(R.id.til_birthday),
                findViewById(R.id.et_birthday),
                findViewById(R.id.tv_birthday_label)
            )
        }
        findViewById<TextInputEditText>(R.id.et_nationality)?.afterTvTextChanged {
            clearFieldError(
                findViewById(R.id.til_nationality),
                findViewById(R.id.et_nationality),
                findViewById(R.id.tv_nationality_label)
            )
        }

        // Each of the two phone fields sends both current values to validatePhone whenever it
        // changes, so the check always sees the pair; the results come back through the phone
        // error events.
        findViewById<TextInputEditText>(R.id.et_phone_code)?.afterTvTextChanged { code ->
            mViewModel.validatePhone(
                code.trim(), findViewById<TextInputEditText>
                    (R.id.et_phone).text.toString().trim()
            )
        }
        findViewById<TextInputEditText>(R.id.et_phone)?.afterTvTextChanged { phone ->
            mViewModel.validatePhone(
                findViewById<TextInputEditText>(R.id.et_phone_code).text.toString().trim(),
                phone.trim()
            )
        }
    }

    private fun openNationalityActivity(isPhoneCode: Boolean) {
        NationalitySearchActivity.start(this, isPhoneCode)
    }

    /**
     * Only request code 101 with RESULT_OK and data is handled. The EXTRA_ONLY_NATIONALITY flag
     * decides whether the picked country fills the phone code or the nationality. Missing extras
     * become empty strings. The keyboard is hidden on every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            val code = data.getStringExtra("EXTRA_COUNTRY_CODE") ?: ""
            val name = data.getStringExtra("EXTRA_COUNTRY_NAME") ?: ""
            val phoneCode =
                data.getStringExtra("EXTRA_PHONE_CODE") ?: ""
            val isPhoneCode = data.getBooleanExtra("EXTRA_ONLY_NATIONALITY", false)

            if (isPhoneCode) {
                mViewModel.onPhoneCodeSelected(phoneCode, code)
            } else {
                mViewModel.onNationalitySelected(code, name)
            }
        }

        hideKeyboard()
    }

    /**
     * Gathers the current field values and hands them to validateSignupFields. The outcome arrives
     * as one or more error events or as validatedUserEvent. The birthday is sent as yyyy-MM-dd, or
     * as an empty string when no date has been picked.
     */
    private fun onActionButtonClicked() {
        val email = findViewById<SETextField>(R.id.tf_email)?.editText
        val fullName = findViewById<SETextField>(R.id.tf_full_name)?.editText
        val phoneCode = findViewById<TextInputEditText>(R.id.et_phone_code)?.text.toString()
        val phone = findViewById<TextInputEditText>(R.id.et_phone)?.text.toString()
        val gender = mGender
        val nationality = findViewById<TextInputEditText>(R.id.et_nationality)?.text.toString()
        val birthday =
            birthDate?.let { DateUtils.formatDate(this, "yyyy-MM-dd", it) } ?: ""

        safeLet(email, fullName) { it1, it2 ->
            mViewModel.validateSignupFields(it1, it2, phoneCode, phone, gender, nationality, birthday)
        }
    }

    /**
     * The allowed range runs from 1 January a hundred years back to 31 December twelve years back.
     * With today in year Y, that is 1 January of Y-100 to 31 December of Y-12. The picker opens on
     * latestBirthDate, which falls inside that range.
     */
    private fun showBirthdayPicker() {
        val c = Calendar.getInstance(TimeZone.getDefault())
        c.time = latestBirthDate

        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -100)
        minDate.set(Calendar.DAY_OF_YEAR, 1)

        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -12)
        // getActualMaximum gives 365 or 366, so the last allowed day is always 31 December of that
        // year.
        maxDate.set(Calendar.DAY_OF_YEAR, maxDate.getActualMaximum(Calendar.DAY_OF_YEAR))

        val dialog = DatePickerDialog(
            this, R.style.SEDateDialog, this, c.get(Calendar.YEAR),
            c.get(
                Calendar.MONTH
            ), c.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = minDate.timeInMillis
        dialog.datePicker.maxDate = maxDate.timeInMillis
        dialog.setTitle("")
        dialog.show()
    }

    /**
     * mutate gives this field its own drawable state before the tint, so the red filter does not
     * spread to other views that share the same background drawable.
     */
    private fun showFieldError(layout: TextInputLayout?, input: TextInputEditText?, tv: TextView?) {
        layout?.isErrorEnabled = true
        layout?.error = getString(R.string.general_selection_empty)
        input?.background?.mutate()
            ?.setColorFilter(ContextCompat.getColor(this, R.color.text_error), PorterDuff.Mode.SRC_ATOP)
        tv?.setTextColor(ContextCompat.getColor(this, R.color.text_error))
    }

    /**
     * callingActivity is non-null only when this screen was started for a result (start with
     * isResult true), so such callers get a result back and other launches open the main screen.
     */
    private fun navigateAfterSignup() {
        if (callingActivity != null) {
            finishWithResult()
        } else {
            openMainScreen()
        }
    }

    /**
     * Gender has no TextInputLayout, so its error is shown by tinting the label and underline and
     * showing a separate error text; clearGenderError reverses all three.
     */
    fun showGenderError() {
        findViewById<TextView>(R.id.tv_gender_label)?.setTextColor(
            ContextCompat.getColor(this, R.color.text_error)
        )
        findViewById<View>(R.id.view_gender_underline)?.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.text_error)
        findViewById<TextView>(R.id.tv_gender_error)?.visibility = View.VISIBLE
    }

    /**
     * The type string chooses the message: format, length (formatted with the argument 7), or any
     * other value, which gives the empty-field text. The error text and red label are shared by
     * both phone inputs, and only the passed input gets the red tint.
     */
    private fun showPhoneError(input: TextInputEditText, type: String) {
        when (type) {
            "format" -> {
                findViewById<TextView>(R.id.tv_phone_error)?.text =
                    getString(R.string.message_error_phone_number_invalid)
            }
            "length" -> {
                findViewById<TextView>(R.id.tv_phone_error)?.text =
                    getString(R.string.message_error_phone_number_length, 7)
            }
            else -> {
                findViewById<TextView>(R.id.tv_phone_error)?.text =
                    getString(R.string.general_field_empty)
            }
        }
        findViewById<TextView>(R.id.tv_phone_error)?.visible()
        input.background?.mutate()?.setColorFilter(
            ContextCompat.getColor(this, R.color.text_error),
            PorterDuff.Mode.SRC_ATOP
        )
        findViewById<TextView>(R.id.tv_phone_label)?.setTextColor(
            ContextCompat.getColor(
                this, R.color.text_error
            )
        )
    }

    /**
     * Undoes showFieldError: it turns off the layout error, removes the tint from this field's own
     * drawable and sets the label back to the normal navy color.
     */
    fun clearFieldError(textInput: TextInputLayout?, editText: TextInputEditText?, textView: TextView?) {
        textInput?.isErrorEnabled = false
        editText?.background?.mutate()?.colorFilter = null
        textView?.setTextColor(
            ContextCompat.getColor(this, R.color.secondary_navy)
        )
    }

    private fun clearGenderError() {
        findViewById<TextView>(R.id.tv_gender_label)?.setTextColor(
            ContextCompat.getColor(this, R.color.secondary_navy)
        )
        findViewById<View>(R.id.view_gender_underline)?.backgroundTintList = null
        findViewById<TextView>(R.id.tv_gender_error)?.visibility = View.GONE
    }

    /**
     * This clears the shared error text and label only; the tint on each input is removed
     * separately by clearTextFieldError through phoneCodeErrorEvent and phoneErrorEvent.
     */
    private fun hidePhoneError() {
        findViewById<TextView>(R.id.tv_phone_error)?.gone()
        findViewById<TextView>(R.id.tv_phone_label)?.setTextColor(
            ContextCompat.getColor(this, R.color.secondary_navy)
        )
    }

    private fun clearTextFieldError(editText: TextInputEditText) {
        editText.background?.mutate()?.colorFilter = null
    }

    /**
     * Chat is started before RESULT_OK is set and the activity closes, so the caller sees the
     * result only after initChat has been called.
     */
    private fun finishWithResult() {
        (application as BaseApplication).initChat()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Converts a yyyy-MM-dd string from user data into the display format; empty or null input
     * leaves the field as it is.
     */
    private fun setBirthDateText(dateStr: String?) {
        if (!TextUtils.isEmpty(dateStr)) {
            val inputDate = DateUtils.getDateFromString(
                "yyyy-MM-dd", dateStr!!
            )
            findViewById<TextInputEditText>(R.id.et_birthday).setText(DateUtils.getDateMonthYear(this, inputDate), TextView.BufferType.EDITABLE)
        }
    }

    private fun showLoading() {
        findViewById<RecyclerView>(R.id.rv_terms)?.gone()
        findViewById<ProgressBar>(R.id.pb_terms)?.visible()
    }

    /**
     * Each tap on the terms link reloads the terms and flips the sheet, so a tap while the sheet
     * is expanded reloads and collapses it.
     */
    private fun retryLoad() {
        mViewModel.loadTermsConds()
        toggleBottomSheet()
    }

    override fun onTermsLinkClicked() {
        retryLoad()
    }

    /**
     * Fills the form from user data the view model emits. The email field receives user.lastName,
     * with a second argument that is true when lastName is empty. The full-name field gets
     * firstName with true.
     */
    private fun fillUserFields(user: UserEntity) {
        findViewById<SETextField>(R.id.tf_email)?.setEditText(user.lastName, user.lastName.isEmpty())
        findViewById<SETextField>(R.id.tf_full_name)?.setEditText(user.firstName, true)
        findViewById<TextInputEditText>(R.id.et_phone_code)?.setText(
            user.phoneCode,
            TextView.BufferType.EDITABLE
        )
        findViewById<TextInputEditText>(R.id.et_phone)?.setText(user.phone, TextView.BufferType.EDITABLE)

        setBirthDateText(user.birthday)

        findViewById<TextInputEditText>(R.id.et_nationality)?.setText(
            user.nationality, TextView.BufferType.EDITABLE
        )
    }

    @SuppressLint("HardwareIds")
    fun submitSignupData(user: UserEntity) {
        // Submit is disabled before the asynchronous token request so repeated taps do not send
        // several sign-ups. errorEvent, or a failed token request, sets it back.
        findViewById<TextView>(R.id.btn_submit)?.isEnabled = false
        // submitSignupData runs only after the instance ID task succeeds. The device ID is read inside the
        // callback.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { result ->
            val deviceId = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // The FCM token from the task result and the ANDROID_ID are passed with the validated
            // user; the view model reports progress and outcome through submitLoadingEvent,
            // signUpSuccessEvent, errorEvent and signUpErrorEvent.
            mViewModel.submitSignupData(result.token, deviceId, user)
        }.addOnFailureListener {
            findViewById<TextView>(R.id.btn_submit)?.isEnabled = true
        }
    }

    /**
     * Used by the close icon and by terms-link taps; any state other than expanded, including
     * hidden or dragging, leads to expanded.
     */
    private fun toggleBottomSheet() {
        if (bottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Registers the token under the tag complete_registration before leaving the screen, so the
     * registration happens whichever way navigateAfterSignup goes.
     */
    private fun onLoginSuccess(user: UserEntity, token: String) {
        application as BaseApplication
        ChatTokenUtils.registerChatToken(token, "complete_registration")
        navigateAfterSignup()
    }

    private fun hideLoading() {
        findViewById<ProgressBar>(R.id.pb_terms)?.gone()
        findViewById<RecyclerView>(R.id.rv_terms)?.visible()
    }

    private fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun setupRecyclerView() {
        itemAdapter = TermsAdapter()
        findViewById<RecyclerView>(R.id.rv_terms)?.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
        findViewById<RecyclerView>(R.id.rv_terms)?.adapter = itemAdapter
        findViewById<ImageView>(R.id.iv_close_terms)?.setOnClickListener { toggleBottomSheet() }
    }

    /**
     * Default picker position is today minus twelve years, the newest age the picker allows.
     */
    private fun initBirthDate() {
        val c = Calendar.getInstance(TimeZone.getDefault())
        c.add(Calendar.YEAR, -12)
        latestBirthDate = c.time
    }

    /**
     * The list is shown through TrimmedArrayAdapter, and the spinner is then set to the hint
     * position so the form starts with no real gender chosen.
     */
    private fun setupGenderSpinner() {
        val genderArray = resources.getStringArray(R.array.select_gender_with_hint)
        val genderList = listOf(*genderArray)
        genderAdapter = TrimmedArrayAdapter(
            this,
            R.layout.registration_spinner_item,
            genderList
        )

        findViewById<AppCompatSpinner>(R.id.sp_gender).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View?, i: Int, l: Long
                ) {
                    // Positions 0 to 2 map to male, female and prefer-not-to-say; any other
                    // position, including the hint, stores the not-specified text, which
                    // validation can answer with notSpecifiedGenderEvent.
                    mGender =
                        when (i) {
                            0 -> getString(R.string.general_male)
                            1 -> getString(R.string.general_female)
                            2 -> getString(R.string.general_prefer_not_say)
                            else -> getString(R.string.general_not_specified)
                        }
                    clearGenderError()
                    if (adapterView != null) {
                        // The first child of the spinner is the view showing the selection; it is
                        // grey when the hint is selected and black for a real choice.
                        val childView = adapterView.getChildAt(0)
                        if (childView != null) {
                            val textView = childView as TextView
                            if (i == adapterView.adapter?.count) {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@CompleteRegistrationActivity,
                                        R.color.text_hint
                                    )
                                )
                            } else {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@CompleteRegistrationActivity,
                                        R.color.primary_black_cl
                                    )
                                )
                            }
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }

        findViewById<AppCompatSpinner>(R.id.sp_gender).adapter =
            genderAdapter
        // the position equal to the adapter count is the hint item
        genderAdapter?.let { findViewById<AppCompatSpinner>(R.id.sp_gender).setSelection(it.count) }
    }

    /**
     * Every observer here is tied to this activity's lifecycle. Field errors are shown per event,
     * and an error cleared in one field does not reset the others.
     */
    private fun initObserver() {
        mViewModel.userEvent.nonNullObserve(this) { user -> fillUserFields(user) }
        mViewModel.nationalityNameEvent.nonNullObserve(this) {
            findViewById<TextInputEditText>(R.id.et_nationality)?.setText(it)
        }
        mViewModel.phoneCodeEvent.nonNullObserve(this) {
            findViewById<TextInputEditText>(R.id.et_phone_code)?.setText(it)
        }
        mViewModel.invalidEmailEvent.observe(this) {
            findViewById<SETextField>(R.id.tf_email)?.showError(
                getString(R.string.message_error_email_invalid)
            )
        }
        mViewModel.emptyFullnameEvent.observe(this) {
            findViewById<SETextField>(R.id.tf_full_name)?.showError(
                getString(R.string.general_field_empty)
            )
        }
        mViewModel.emptyPhoneCodeEvent.observe(this) {
            showPhoneError(
                findViewById(R.id.et_phone_code), ""
            )
        }
        mViewModel.emptyPhoneEvent.observe(this) {
            showPhoneError(
                findViewById(R.id.et_phone), ""
            )
        }
        mViewModel.invalidPhoneFormatEvent.observe(this) {
            showPhoneError(
                findViewById(R.id.et_phone),
                "format"
            )
        }
        mViewModel.invalidPhoneLengthEvent.observe(this) {
            showPhoneError(
                findViewById(R.id.et_phone), "length"
            )
        }
        mViewModel.notSpecifiedGenderEvent.observe(this) { showGenderError() }
        mViewModel.emptyBirthdayEvent.observe(this) {
            showFieldError(
                findViewById(R.id.til_birthday),
                findViewById(R.id.et_birthday),
                findViewById(R.id.tv_birthday_label)
            )
        }
        mViewModel.emptyNationalityEvent.observe(this) {
            showFieldError(
                findViewById(R.id.til_nationality),
                findViewById(R.id.et_nationality),
                findViewById(R.id.tv_nationality_label)
            )
        }
        mViewModel.phoneCodeErrorEvent.observe(this) {
            clearTextFieldError(
                findViewById(R.id.et_phone_code)
            )
        }
        mViewModel.phoneErrorEvent.observe(this) {
            clearTextFieldError(
                findViewById(R.id.et_phone)
            )
        }
        mViewModel.phoneCodeAndPhoneErrorEvent.observe(this) { hidePhoneError() }
        // The adapter is given the new list and then told to redraw it all, and the progress bar
        // is hidden at the same time.
        mViewModel.termsEvent.nonNullObserve(this) { result ->
            hideLoading()
            itemAdapter?.setItems(result)
            itemAdapter?.notifyDataSetChanged()
        }
        mViewModel.termsLoadingEvent.nonNullObserve(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // The loading dialog is not cancelable, so the user cannot dismiss it while the submission
        // is in progress.
        mViewModel.submitLoadingEvent.nonNullObserve(this) { isLoading ->
            if (isLoading) {
                mLoadingDialog.showIfNotShowing(supportFragmentManager)
            } else {
                mLoadingDialog.dismiss()
            }
        }
        // Only a user that passed validation reaches submitSignupData, where the token request and
        // the actual submit begin.
        mViewModel.validatedUserEvent.nonNullObserve(this) { user -> submitSignupData(user) }
        mViewModel.signUpSuccessEvent.nonNullObserve(this) { user ->
            SEAnalytics.onCompleteRegistration(
                this,
                user,
                funnel,
                AuthType.fromValue(loginType),
                mViewModel.referralCode
            )
        }
        // The boolean is applied directly to the submit button, so it controls whether another
        // attempt is possible after submitSignupData disabled it.
        mViewModel.errorEvent.nonNullObserve(this) { success ->
            findViewById<TextView>(R.id.btn_submit)?.isEnabled = success
        }
        // The emitted auth result supplies the user and token to onLoginSuccess, which registers
        // the chat token and navigates away.
        mViewModel.signUpErrorEvent.nonNullObserve(this) { authResult -> onLoginSuccess(authResult.user, authResult.token) }
    }

    private fun openMainScreen() {
        MainActivity.start(this, true)
    }

    companion object {
        private const val EXTRA_FULL_NAME = "EXTRA_FULL_NAME"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_SOCIAL_ID = "EXTRA_SOCIAL_ID"
        private const val EXTRA_LOGIN_TYPE = "EXTRA_LOGIN_TYPE"
        private const val EXTRA_FUNNEL = "EXTRA_FUNNEL"

        /**
         * With isResult true the activity is started for a result with request code 1243, which
         * makes callingActivity non-null so navigateAfterSignup finishes with RESULT_OK instead of
         * opening the main screen.
         */
        fun start(activity: Activity, funnel: String, loginType: String, fullName: String, email: String, socialId: String, isResult: Boolean) {
            val intent = Intent(activity, CompleteRegistrationActivity::class.java)
            intent.putExtra(
                EXTRA_FULL_NAME, fullName
            )
            intent.putExtra(
                EXTRA_EMAIL, email
            )
            intent.putExtra(
                EXTRA_SOCIAL_ID,
                socialId
            )
            intent.putExtra(
                EXTRA_LOGIN_TYPE, loginType
            )
            intent.putExtra(
                EXTRA_FUNNEL, funnel
            )
            if (isResult) {
                activity.startActivityForResult(intent, 1243)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
