/*
 * Hosts the photo-shoot detail step of an order: it reads source, city, moment, session package
 * and pax limit from its launch intent and hands them to MainOrderPhotoShootDetailViewModel. User
 * input flows into the view model (date and time pickers, a meeting-location bottom sheet,
 * debounced location detail and submit clicks, pax text). The view model answers through observed
 * LiveData that fills texts, toggles the submit button, opens the next screens, shows dialogs and
 * feeds analytics. Date, schedule and meeting location are written to the saved-instance bundle
 * and pushed back into the view model on restore.
 */
package com.veldatix.android.presentation.ui.mainorder.photoshootdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.ui.mainorder.component.cancelationrefund.CancellationRefundFragment
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationActivity
import com.veldatix.android.presentation.ui.mainorder.photodate.MainOrderPhotoDateActivity
import com.veldatix.android.presentation.ui.mainorder.phototime.MainOrderPhotoTimeActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.design.widget.bottomsheet.BottomSheetSelectionFragment
import app.dialog2.ConfirmDialog
import app.dialog.TitleDescriptionDialog
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlinx.android.synthetic.main.activity_booking_session_photoshoot_selection.*
import app.model.ChoiceOption

class MainOrderPhotoShootDetailActivity : BaseViewModelActivity<MainOrderPhotoShootDetailViewModel>() {

    override fun layoutResource(): Int = R.layout.activity_booking_session_photoshoot_selection

    /**
     * Built on first use. A chosen option is passed to selectMeetingLocation with an empty detail
     * string, and its options come from the meetingLocations observer.
     */
    private val mBottomSheet by lazy {
        BottomSheetSelectionFragment(getString(R.string.general_meeting_location))
            .apply { setSelectionListener { mViewModel.selectMeetingLocation(it, "") } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SEAnalytics.onOpenBookingPhotoShootDetail()

        initView()
        initObservers()

        // The extras are read under the same keys that launch writes, and setUpOrder receives them
        // from the safeLet block in this order: source, city, moment, package, pax limit.
        intent.run {
            safeLet(
                getStringExtra("EXTRA_SOURCE"),
                getParcelableExtra<MainOrderCartCity>("EXTRA_CITY"),
                getParcelableExtra<MainOrderCartMoment>("EXTRA_MOMENT"),
                getParcelableExtra<MainOrderCartSessionPackage>("EXTRA_SESSION_PACKAGE"),
                getStringExtra("EXTRA_LIMIT_PAX")
            ) { source, city, moment, sessionPackage, paxlimit ->
                mViewModel.setUpOrder(source, city, moment, sessionPackage, paxlimit)
            }
        }
    }

    private fun initView() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.activity_title_booking_session_photo_shoot_selection)

        setupRefundFragment()

        // Tapping the date field does not open a picker directly: the view model emits
        // photoTimeMillis, and that observer launches MainOrderPhotoDateActivity.
        photoDate?.setEditTextClickedListener { mViewModel.updatePhotoTimeMillis() }
        photoTime?.setEditTextClickedListener { mViewModel.openPhotoTime() }
        // The bottom sheet's own tag doubles as the fragment-manager tag.
        locationName?.setEditTextClickedListener { mBottomSheet.showSheet(supportFragmentManager, mBottomSheet.tag) }
        taxInfoIcon?.setOnClickListener(::showExcludeTaxInfo)

        // Each click pushes an item into the stream, and debounce waits for 500 ms of quiet before
        // passing on the latest one. For example, three taps 100 ms apart give a single
        // onFormSubmitted call 500 ms after the last tap.
        Observable.create<Any> { subscriber -> submit?.setOnClickListener { subscriber.onNext(Any()) } }
            .debounce(500L, MILLISECONDS)
            .subscribe(::onFormSubmitted)
            .addTo(compositeDisposable)

        // Detail text is re-validated only after typing pauses for 500 ms, so intermediate
        // keystrokes never reach updateCanContinue.
        Observable.create<String> { subscriber -> locationDetail?.setOnTextChangeListener { subscriber.onNext(it) } }
            .debounce(500L, MILLISECONDS)
            .subscribe { mViewModel.updateCanContinue(it) }
            .addTo(compositeDisposable)

        // Pax changes set the pax, then re-check canContinue with the current location detail,
        // because that check takes the detail text as its input.
        paxInput.setOnTextChangeListener { mViewModel.setPax(it); mViewModel.updateCanContinue(locationDetail.editText) }

        // The submit button starts disabled and is enabled only when canContinue emits true or the
        // login dialog is cancelled.
        disableNextButton()
    }

    private fun showExcludeTaxInfo(view: View) {
        DialogHelper.showMessageDialog(
            supportFragmentManager,
            getString(R.string.exclude_tax_info_title),
            getString(R.string.exclude_tax_info_body),
            getString(R.string.general_got_it)
        )
    }

    private fun initObservers() {
        mViewModel.meetingLocations.nonNullObserve(this) { mBottomSheet.setOptions(it.map(ChoiceOption::toString)) }
        mViewModel.title.nonNullObserve(this) { bookingSubTitle?.text = it }
        mViewModel.subtitle.nonNullObserve(this) { bookingTitle?.text = it }
        mViewModel.sessionPackageDescription.nonNullObserve(this) { labelMeetingLocation?.text = it }
        mViewModel.sessionPackageName.nonNullObserve(this) { bookingInfo?.text = it }
        mViewModel.meetingLocationDetailVisible.nonNullObserve(this) { locationDetail?.determineVisibility(it) }
        mViewModel.photoDateEvent.nonNullObserve(this) { photoDate?.setEditText(DateUtils.formatDate(this, "dd MMMM yyyy", it)) }
        mViewModel.scheduleLabel.nonNullObserve(this) { photoTime?.setEditText(it) }
        // The millis emitted after a date-field tap launch the date picker; its result comes back
        // in onActivityResult.
        mViewModel.photoTimeMillis.nonNullObserve(this) { MainOrderPhotoDateActivity.launch(this, it) }
        mViewModel.photoTimeEvent.nonNullObserve(this) { MainOrderPhotoTimeActivity.newInstance(this, it) }
        mViewModel.canContinue.nonNullObserve(this) { if (it) enableNextButton() else disableNextButton() }
        mViewModel.cartEvent.nonNullObserve(this) { MainOrderConfirmationActivity.start(this, it) }
        mViewModel.loading.nonNullObserve(this) { progress_bar?.determineVisibility(it) }
        // These events go through plain observe and their handlers take Any?, so the emitted value
        // is ignored.
        mViewModel.successEvent.observe(this, ::onRequestClicked)
        mViewModel.byRequestEvent.observe(this, ::showRequestLabel)
        mViewModel.instantBookEvent.observe(this, ::showNextLabel)
        mViewModel.validationFailedEvent.observe(this, ::onLoginRequiredEvent)
        mViewModel.refreshEvent.observe(this, ::showMomentIcon)
        mViewModel.paxEnabled.nonNullObserve(this) { taxInfoIcon?.determineVisibility(it) }
        // The price view is made visible on the first emitted label and is not hidden again here.
        mViewModel.priceLabel.nonNullObserve(this) {
            paxPrice?.visible()
            paxPrice?.text = getString(R.string.format_approx_price, it)
        }

        // Each of these streams is handed to a function object that only forwards the state to
        // SEAnalytics.
        mViewModel.photoDateUi.nonNullObserve(this, PaymentTrackingObserver)
        mViewModel.scheduleUi.nonNullObserve(this, BookingTrackingObserver)
        mViewModel.meetingLocationUi.nonNullObserve(this, CheckoutTrackingObserver)
        mViewModel.cartUi.nonNullObserve(this, CartTrackingObserver)

        // The error dialog's dismiss action is EmptyClickHandler, so dismissing it does nothing
        // beyond closing.
        mViewModel.errorMessage.observe(this) { DialogHelper.showErrorDialogWithDismiss(this, it.toString(), EmptyClickHandler) }

        mViewModel.selectedMeetingLocation.nonNullObserve(this) { locationName?.setEditText(it.name) }
        mViewModel.meetingLocationName.nonNullObserve(this) { locationDetail?.setEditText(it) }
        // A label of the literal text "null", or a number of 0 or below, shows the generic pax
        // title and hides the limit label. A positive value such as "5" switches to pax_title and
        // formats the limit wording with 5.
        mViewModel.paxLimitLabel.nonNullObserve(this) {
            if (it == "null"){
                paxInput.setTitle(getString(R.string.pax_label))
                additional_pax_limit_label.gone()
            }else{
                if(it.toInt() <= 0){
                    paxInput.setTitle(getString(R.string.pax_label))
                    additional_pax_limit_label.gone()
                }else{
                    paxInput.setTitle(getString(R.string.pax_title))
                    additional_pax_limit_label.text = getString(R.string.pax_limit_error_wording, it)
                }
            }
        }
    }

    /**
     * Results are used only for the two request codes and only when RESULT_OK. After storing the
     * value, canContinue is re-checked with the current location detail, or an empty string if the
     * view is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_PHOTO_DATE -> if (resultCode == Activity.RESULT_OK)
                // If the key is missing, getLongExtra gives 0; if data itself is null,
                // setPhotoDate receives null.
                mViewModel.setPhotoDate(data?.getLongExtra("EXTRA_TIMESTAMP", 0))
                    .apply { mViewModel.updateCanContinue(locationDetail?.editText ?: "") }

            REQUEST_CODE_PHOTO_TIME -> if (resultCode == Activity.RESULT_OK)
                mViewModel.setSchedule(data?.getParcelableExtra("EXTRA_SELECTED_SCHEDULE"))
                    .apply { mViewModel.updateCanContinue(locationDetail?.editText ?: "") }
        }
    }

    /**
     * Restores what onSaveInstanceState wrote. A missing date key reads as 0, and a missing
     * location or detail reads as an empty string.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        mViewModel.setPhotoDate(savedInstanceState.getLong(EXTRA_PHOTO_DATE))
        mViewModel.setSchedule(savedInstanceState.getParcelable<MainOrderCartSchedule>(EXTRA_PHOTO_TIME))

        mViewModel.selectMeetingLocation(
            savedInstanceState.getString(EXTRA_MEETING_LOCATION, ""),
            savedInstanceState.getString(EXTRA_MEETING_LOCATION_DETAIL, "")
        )
    }

    /**
     * The values are written before super so they are in the bundle that super saves. The pax text
     * is stored here, but onRestoreInstanceState does not read it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(EXTRA_PHOTO_DATE, mViewModel.photoDate.time)
        outState.putParcelable(EXTRA_PHOTO_TIME, mViewModel.schedule)
        outState.putString(EXTRA_MEETING_LOCATION, mViewModel.selectedMeetingLocation.value?.name)
        outState.putString(EXTRA_MEETING_LOCATION_DETAIL, locationDetail.editText)
        outState.putString(EXTRA_PAX, paxInput.editText)

        super.onSaveInstanceState(outState)
    }

    /**
     * The layout must hold a CancellationRefundFragment under this id, because the non-null cast
     * throws otherwise.
     */
    private fun setupRefundFragment() {
        val fragment = (supportFragmentManager
            .findFragmentById(R.id.fragment_cancellation_refund)) as CancellationRefundFragment

        fragment.setupPage(
            getString(R.string.general_reschedule_cancellation),
            false,
            true,
            true,
            "booking_information"
        )
    }

    /**
     * Missing views are sent as empty strings, so the view model always gets three non-null texts.
     */
    private fun onFormSubmitted(any: Any) {
        mViewModel.validatePhotoShootDetails(
            locationDetail?.editText ?: "",
            additionalInfo?.editText ?: "",
            paxInput?.editText ?: ""
        )
    }

    private fun showMomentIcon(event: Any?) {
        bookingTitle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_escape_moment, 0, 0, 0)
    }

    private fun onRequestClicked(event: Any?) {
        SEAnalytics.onOpenRequestSessionSuccessPage()
        showRequestDialog()
    }

    /**
     * Dismissing the dialog finishes this screen. The action button closes it and opens
     * MainActivity with the "escapes" tag.
     */
    private fun showRequestDialog() {
        TitleDescriptionDialog().apply {
            setIconResId(R.drawable.ic_booking_request)
            setTitle(this@MainOrderPhotoShootDetailActivity.getString(R.string.city_page_request_title))
            setDescription(this@MainOrderPhotoShootDetailActivity.getString(R.string.city_page_request_description))
            setActionText(this@MainOrderPhotoShootDetailActivity.getString(R.string.action_go_to_my_moments))
            setActionListener(object : TitleDescriptionDialog.ActionListener {
                override fun onDismissed(index: Int) {
                    finish()
                }

                override fun onActionClicked(index: Int) {
                    dismiss()

                    MainActivity.startWithTag(this@MainOrderPhotoShootDetailActivity, true, true, "escapes")
                }
            })
            show(supportFragmentManager, tag)
        }
    }

    private fun showRequestLabel(event: Any?) {
        SEAnalytics.onOpenRequestSessionAdditionalInfoPage()
        submit.text = getString(R.string.general_request)
    }

    private fun showNextLabel(event: Any?) {
        SEAnalytics.onOpenBookingSessionAdditionalInfoPage()
        submit.text = getString(R.string.general_next)
    }

    private fun onLoginRequiredEvent(event: Any?) {
        showLoginRequired()
    }

    /**
     * Confirming opens WelcomeActivity, and cancelling re-enables the submit button.
     */
    private fun showLoginRequired() {
        ConfirmDialog().apply {
            setCancelText(this@MainOrderPhotoShootDetailActivity.getString(R.string.general_cancel))
            setConfirmText(this@MainOrderPhotoShootDetailActivity.getString(R.string.general_login))
            setTitle(this@MainOrderPhotoShootDetailActivity.getString(R.string.message_not_login))
            setDesc(this@MainOrderPhotoShootDetailActivity.getString(R.string.message_not_login_description))
            setConfirmListener { openWelcome() }
            setCancelListener { enableNextButton() }

            show(supportFragmentManager, TAG_LOGIN_REQUIRED)
        }
    }

    private fun disableNextButton() {
        submit?.isEnabled = false
        submit?.setBackgroundColor(ContextCompat.getColor(this, R.color.disabled_button_background))
    }

    private fun enableNextButton() {
        submit?.isEnabled = true
        submit?.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_teal))
    }

    private fun openWelcome() {
        WelcomeActivity.start(this, "booking", false, true)
    }

    companion object {
        /**
         * These request codes are matched in onActivityResult to tell the date-picker result from
         * the time-picker result.
         */
        private const val REQUEST_CODE_PHOTO_DATE = 115
        private const val REQUEST_CODE_PHOTO_TIME = 116
        private const val TAG_LOGIN_REQUIRED = "LOGIN_REQUIRED"
        /**
         * These are bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
         */
        private const val EXTRA_PHOTO_TIME = "EXTRA_PHOTO_TIME"
        private const val EXTRA_PHOTO_DATE = "EXTRA_PHOTO_DATE"
        private const val EXTRA_MEETING_LOCATION = "EXTRA_MEETING_LOCATION"
        private const val EXTRA_MEETING_LOCATION_DETAIL = "EXTRA_MEETING_LOCATION_DETAIL"
        private const val EXTRA_PAX = "EXTRA_PAX"

        /**
         * Starts this screen with the five NavigationState values as extras under the keys that
         * onCreate reads back.
         */
        fun launch(context: Context, navigationState: NavigationState) {
            val intent = Intent(context, MainOrderPhotoShootDetailActivity::class.java)

            intent
                .putExtra("EXTRA_SOURCE", navigationState.source)
                .putExtra("EXTRA_CITY", navigationState.city)
                .putExtra("EXTRA_MOMENT", navigationState.moment)
                .putExtra("EXTRA_SESSION_PACKAGE", navigationState.sessionPackage)
                .putExtra("EXTRA_LIMIT_PAX", navigationState.limitPax)

            context.startActivity(intent)
        }
    }

    /**
     * Holds everything the screen needs at launch. All five fields are non-null, so launch always
     * writes every extra.
     */
    data class NavigationState(
        val source: String,
        val city: MainOrderCartCity,
        val moment: MainOrderCartMoment,
        val sessionPackage: MainOrderCartSessionPackage,
        val limitPax: String
    )
}
