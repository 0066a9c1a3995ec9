/*
 * Shows and edits debug-only settings: the base URL, the Veritrans base URL, an OTP-skip flag and
 * analytics screen tracking. On create, the views are wired first, then observers are attached to
 * the view model's events, then loadSettings fills the labels and the OTP switch through those
 * events. Save writes the OTP flag through the view model and the tracking flag straight to
 * SEAnalytics. It writes each URL only if it changed, and the new URLs come back through the same
 * events to refresh the labels.
 */
package com.veldatix.android.presentation.ui.debugsetting

import android.os.Bundle
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.showShortToast
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.tracking.analytics.SEAnalytics

class DebugSettingActivity : BaseViewModelActivity<DebugSettingViewModel>() {

    /**
     * Each event updates one view. The URL events fire on load and again after each URL setter, so
     * the labels show the stored value after every change.
     */
    private fun initObservers() {
        mViewModel.baseUrlEvent.nonNullObserve(this) { baseUrl ->
            findViewById<TextView>(ViewIds.tv_base_url).text = baseUrl
        }
        mViewModel.skipOtpEvent.nonNullObserve(this) { otpState ->
            findViewById<Switch>(ViewIds.switch_skip_otp)?.let { it.isChecked = otpState }
        }
        mViewModel.veritransBaseUrlEvent.nonNullObserve(this) { baseUrl ->
            findViewById<TextView>(ViewIds.tv_veritrans_base_url).text = baseUrl
        }
    }

    private fun initViews() {
        // The tracking switch is read from and written to SEAnalytics directly, not through the
        // view model, so no event feeds it.
        findViewById<Switch>(ViewIds.switch_tracking)?.let {
            it.isChecked = SEAnalytics.instance.isTracking(this)
        }
        findViewById<TextView>(ViewIds.btn_cancel)?.let {
            it.setOnClickListener { _ ->
                finish()
            }
        }
        findViewById<TextView>(ViewIds.btn_save)?.let {
            // Saving does not close the screen, and only cancel finishes it. The toast tells the
            // user the new values take effect after a restart.
            it.setOnClickListener { _ ->
                mViewModel.setSkipOtp(findViewById<Switch>(ViewIds.switch_skip_otp).isChecked)
                SEAnalytics.instance.setScreenTracking(
                    this, findViewById<Switch>(ViewIds.switch_tracking).isChecked
                )
                updateBaseUrl()
                updateVeritransBaseUrl()
                showShortToast("Please restart the apps to apply it")
            }
        }
    }

    // Only pushes the URL when it differs from the one currently shown
    private fun updateBaseUrl() {
        val baseUrl = "https://staging${findViewById<EditText>(ViewIds.et_base_url)?.text}.photoapp.example"
        if (baseUrl != findViewById<TextView>(ViewIds.tv_base_url)?.text) {
            mViewModel.setBaseUrl(baseUrl)
        }
    }

    private fun updateVeritransBaseUrl() {
        val baseUrl = "https://staging${findViewById<EditText>(ViewIds.et_veritrans_base_url)?.text}.photoapp.example"
        if (baseUrl != findViewById<TextView>(ViewIds.tv_veritrans_base_url)?.text) {
            mViewModel.setVeritransBaseUrl(baseUrl)
        }
    }

    override fun layoutResource(): Int = R.layout.activity_debug_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Debug Setting"
        // Observers are attached before loadSettings so the values it sets on the events have a
        // receiver.
        initViews()
        initObservers()
        mViewModel.loadSettings()
    }

    companion object
}
