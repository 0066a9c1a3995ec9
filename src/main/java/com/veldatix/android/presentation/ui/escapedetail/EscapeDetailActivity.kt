/*
 * Shows one escape and turns the view model's events into screen changes. onCreate wires the pay
 * and chat buttons and subscribes every stream first, and only then passes the order number and
 * starts a load, so the results of that load find their observers. The EXTRA_FROM_API flag picks
 * between loadEscapeFromApi and loadEscape with the notification string. Errors show a toast, the
 * close event finishes the screen, order and cart events open confirmation screens, and a chat
 * token event registers that token.
 */
package com.veldatix.android.presentation.ui.escapedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.additionalorderconfirmation.AdditionalOrderConfirmationActivity
import com.veldatix.android.presentation.ui.escapedetail.state.LoadEscapeResultState
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationActivity
import com.veldatix.android.presentation.util.ChatTokenUtils
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils

/**
 * One escape (order): its city, date, time, meeting place and party size, with paying for it and
 * registering for its chat.
 */
class EscapeDetailActivity : BaseViewModelActivity<EscapeDetailViewModel>() {

    override fun layoutResource(): Int = R.layout.activity_escape_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        observeViewModel()
        findViewById<View>(R.id.btn_pay).setOnClickListener { mViewModel.prepareBookingForPayment() }
        findViewById<View>(R.id.btn_chat).setOnClickListener { mViewModel.registerChatToken() }

        // A missing extra becomes an empty string, so the view model never gets null here.
        mViewModel.setOrderNumber(intent.getStringExtra(EXTRA_ORDER_NUMBER) ?: "")
        // getBooleanExtra defaults to false, and start never puts this flag, so start always ends
        // in loadEscape; launchFromApi with false does too.
        if (intent.getBooleanExtra(EXTRA_FROM_API, false)) {
            mViewModel.loadEscapeFromApi()
        } else {
            mViewModel.loadEscape(intent.getStringExtra(EXTRA_NOTIFICATION_DATA) ?: "")
        }
    }

    private fun observeViewModel() {
        mViewModel.loadResult.nonNullObserve(this) { it?.let(::showEscape) }
        // The loading overlay's visibility follows each emitted flag: true shows v_loading, false
        // hides it.
        mViewModel.loadingEvent.nonNullObserve(this) { loading ->
            if (loading) findViewById<View>(R.id.v_loading).visible() else findViewById<View>(R.id.v_loading).gone()
        }
        // The error payload is ignored; every error shows the same connection message.
        mViewModel.errorEvent.observe(this) {
            Toast.makeText(this, R.string.message_error_connection, Toast.LENGTH_SHORT).show()
        }
        mViewModel.closeEvent.observe(this) { finish() }
        mViewModel.orderFlowEvent.observe(this) { AdditionalOrderConfirmationActivity.start(this) }
        mViewModel.cartEvent.nonNullObserve(this) { cart -> MainOrderConfirmationActivity.start(this, cart) }
        mViewModel.chatTokenEvent.nonNullObserve(this) { ChatTokenUtils.registerChatToken(it.token, "escape_detail") }
    }

    /**
     * Fills every field from one load result; the action bar title comes from the escape's
     * category and the date is formatted by DateUtils.
     */
    private fun showEscape(result: LoadEscapeResultState) {
        supportActionBar?.title = result.escape.resolveCategory()
        findViewById<TextView>(R.id.tv_city).text = result.cityName
        findViewById<TextView>(R.id.tv_photo_date).text = DateUtils.getDateMonthYear(this, result.photoDate)
        findViewById<TextView>(R.id.tv_photo_time).text = result.photoTime
        findViewById<TextView>(R.id.tv_meeting_location).text = result.meetingLocation
        findViewById<TextView>(R.id.tv_pax).text = getString(R.string.escape_detail_pax, result.pax)
        // Only an exact match on this hint shows the pay button; any other value, including null,
        // hides it.
        if (result.escape.hint == "waiting-for-payment") {
            findViewById<View>(R.id.btn_pay).visible()
        } else {
            findViewById<View>(R.id.btn_pay).gone()
        }
    }

    companion object {
        private const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
        private const val EXTRA_NOTIFICATION_DATA = "EXTRA_NOTIFICATION_DATA"
        private const val EXTRA_FROM_API = "EXTRA_FROM_API"

        /**
         * Opens the escape with this order number; push data, when given, makes it load from the
         * server instead of the cache.
         */
        fun start(activity: Activity, scheduleName: String, notificationData: String = "") {
            // EXTRA_FROM_API is not written here, so it reads back as false.
            activity.startActivity(Intent(activity, EscapeDetailActivity::class.java).apply {
                putExtra(EXTRA_ORDER_NUMBER, scheduleName)
                putExtra(EXTRA_NOTIFICATION_DATA, notificationData)
            })
        }

        /**
         * No notification data is written, so when fromApi is false loadEscape receives an empty
         * string.
         */
        fun launchFromApi(activity: Activity, scheduleName: String, fromApi: Boolean) {
            activity.startActivity(Intent(activity, EscapeDetailActivity::class.java).apply {
                putExtra(EXTRA_ORDER_NUMBER, scheduleName)
                putExtra(EXTRA_FROM_API, fromApi)
            })
        }
    }
}
