/*
 * Runs the app's launch screen: it starts the view model's update check, forwards the push token,
 * and then reacts to LiveData events from SplashScreenViewModel by opening a screen or showing an
 * update prompt. In-app updates go through the view model's appUpdateManager. Flows start through
 * one of two activity-result launchers, immediate or flexible, and their results either resume
 * loading through getRequiredData or close the screen. A shared install listener completes a
 * downloaded flexible update. The flexible prompt is throttled by a last-shown epoch day and a
 * reminder interval kept in AppPreferences. After data loads, the intent extras are handed to the
 * view model with the deeplink path so it can pick a destination.
 */
package com.veldatix.android.presentation.ui.splashscreen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult as InAppUpdateResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.credits.CreditActivity
import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity
import com.veldatix.android.presentation.ui.webview.WebviewActivity
import com.veldatix.android.presentation.ui.onboarding.OnBoardingActivity
import com.veldatix.android.presentation.ui.printhistory.printhistorylist.PrintHistoryActivity
import com.veldatix.android.presentation.util.AppPreferences
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import app.reminder.ReminderState
import logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.HashMap

class SplashScreenActivity : BaseViewModelActivity<SplashScreenViewModel>() {

    /**
     * Path of the launching intent's data URI. It is read by handleDeeplinkIntent once data has
     * loaded.
     */
    private lateinit var deeplinkPath: String

    override fun layoutResource(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the update check starts, so every event the view model
        // emits has a handler registered.
        initObservers()

        // An intent with no data URI, or a URI without a path, yields an empty string, so the
        // later navigation call always gets a non-null path.
        deeplinkPath = intent?.data?.path ?: ""
        mViewModel.checkForUpdates()

        // The "message" extra is read only when a "from" extra is present; otherwise message is
        // null.
        val message = if (intent.getStringExtra("from") != null) {
            intent.getStringExtra("message")
        } else {
            null
        }

        // Passes the raw query string of the data URI, which is null when the activity was not
        // opened from a URI.
        SEAnalytics.setUserIdentifier(intent?.data?.query)

        // The token arrives asynchronously. On success it goes to the view model, and a failure is
        // only logged, so the launch flow continues either way.
        FirebaseMessaging.getInstance()
            .token
            .addOnSuccessListener { pushToken ->
                mViewModel.setPushToken(pushToken)
            }
            .addOnFailureListener { exception ->
                logError(exception)
            }

        SEAnalytics.observeActivity(this) {
            // Posting to the main looper runs postDeferredDeeplinkLog on the UI thread after the
            // current message has been handled.
            Handler(mainLooper).post {
                postDeferredDeeplinkLog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in onResume or checkUpdateSchedule, so the update
        // manager stops calling into a destroyed activity.
        mViewModel.appUpdateManager.unregisterListener(installStateListener)
    }

    override fun onResume() {
        super.onResume()

        // When updateFlowType equals 1, resuming only restarts an immediate update that is already
        // in progress. Otherwise the flexible-update state is checked.
        if (mViewModel.updateFlowType == 1) {
            mViewModel.appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    mViewModel.appUpdateManager.startUpdateFlowForResult(
                        info,
                        immediateUpdateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
            }
        } else {
            mViewModel.appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.status_app_already_installed),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if ((info.clientVersionStalenessDays() ?: -1) >= mViewModel.updateType) {
                    mViewModel.appUpdateManager.startUpdateFlowForResult(
                        info,
                        flexibleUpdateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    )
                }
            }

            mViewModel.appUpdateManager.registerListener(installStateListener)
        }
    }

    /**
     * Declining or a failed flow first records today's epoch day, plus updateType as the reminder
     * interval, which checkUpdateSchedule later compares against. Loading resumes in all three
     * handled cases. Any other result code does nothing.
     */
    private fun handleFlexibleUpdateResult(task: ActivityResult) {
        when (task.resultCode) {
            Activity.RESULT_OK -> {
                mViewModel.getRequiredData()
            }

            Activity.RESULT_CANCELED -> {
                // Example: declining on epoch day 19000 with updateType 7 stores 19000 and 7.
                // While shouldShowUpdate holds, checkUpdateSchedule then skips the prompt through
                // day 19006.
                val now = LocalDate.now()
                val updateType = mViewModel.updateType

                AppPreferences.setLastSoftUpdateShown(
                    this@SplashScreenActivity,
                    now.toEpochDay()
                )

                AppPreferences.setReminderInterval(
                    this@SplashScreenActivity,
                    updateType
                )

                mViewModel.getRequiredData()
            }

            InAppUpdateResult.RESULT_IN_APP_UPDATE_FAILED -> {
                val now = LocalDate.now()
                val updateType = mViewModel.updateType

                AppPreferences.setLastSoftUpdateShown(
                    this@SplashScreenActivity,
                    now.toEpochDay()
                )

                AppPreferences.setReminderInterval(
                    this@SplashScreenActivity,
                    updateType
                )

                mViewModel.getRequiredData()
            }
        }
    }

    /**
     * Only a successful immediate update continues loading. Cancelling or a failed flow closes the
     * activity, and other codes are ignored.
     */
    private fun handleImmediateUpdateResult(task: ActivityResult) {
        when (task.resultCode) {
            Activity.RESULT_OK -> {
                mViewModel.getRequiredData()
            }

            Activity.RESULT_CANCELED -> {
                finish()
            }

            InAppUpdateResult.RESULT_IN_APP_UPDATE_FAILED -> {
                finish()
            }
        }
    }

    /**
     * Both launchers are property initializers, so they are registered before the activity is
     * STARTED, which registerForActivityResult requires.
     */
    private val flexibleUpdateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleFlexibleUpdateResult(result)
        }

    private val immediateUpdateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleImmediateUpdateResult(result)
        }

    private fun openMainScreen() {
        MainActivity.Launcher.startFromChatSupport(this)
    }

    /**
     * Only overwrites the stored profile popup value and opens no screen.
     */
    private fun openStoreRating() {
        AppPreferences.setProfilePopupData(
            this,
            ""
        )
    }

    /**
     * Triggered by dataLoadedEvent. It combines the intent's string extras and a stored preference
     * with the deeplink path captured in onCreate.
     */
    private fun handleDeeplinkIntent() {
        val params = extractIntentParams(intent?.extras)
        mViewModel.checkScreenToNavigate(params, deeplinkPath)
    }

    private fun showConfirmationDialog() {
        // One listener reloads through getRequiredData and the other finishes the activity.
        DialogHelper.showConnectionErrorDialogWithListeners(
            this,
            { mViewModel.getRequiredData() },
            { finish() }
        )
    }

    private fun requestAppUpdateInfo() {
        // The result goes to handleImmediateUpdateResult, so cancelling this flow closes the
        // splash screen.
        mViewModel.appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            mViewModel.appUpdateManager.startUpdateFlowForResult(
                info,
                immediateUpdateLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }
    }

    /**
     * Example: last prompt on day 19000 with interval 7. On day 19003, 3 < 7, so loading continues
     * without a prompt when shouldShowUpdate is true. On day 19010, 10 ≥ 7, so the flexible flow
     * starts. When shouldShowUpdate is false, the flow starts whatever the day count.
     */
    private fun checkUpdateSchedule() {
        val todayDate = LocalDate.now()
        val lastSoftUpdateDate = AppPreferences.getLastSoftUpdateShown(applicationContext)
        val reminderInterval = AppPreferences.getReminderInterval(applicationContext)

        val lastUpdateLocalDate = LocalDate.ofEpochDay(lastSoftUpdateDate)
        val daysBetween = ChronoUnit.DAYS.between(lastUpdateLocalDate, todayDate)
        val shouldShowUpdate = AppPreferences.shouldShowUpdate(applicationContext)

        if (daysBetween < reminderInterval && shouldShowUpdate) {
            mViewModel.getRequiredData()
            // Inside the interval the stored date is kept, so the next daysBetween is still
            // counted from the last soft update prompt.
        } else {
            mViewModel.appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                mViewModel.appUpdateManager.startUpdateFlowForResult(
                    info,
                    flexibleUpdateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                )

                AppPreferences.shouldShowUpdate(applicationContext)
            }
        }

        // Registered on both branches, so a flexible download can still reach
        // onInstallStateChanged.
        mViewModel.appUpdateManager.registerListener(installStateListener)
    }

    private fun openOnboarding() = OnBoardingActivity.start(this)

    /**
     * run { finish() } closes the splash screen right after WelcomeActivity is started, so it does
     * not stay on the back stack.
     */
    private fun openWelcome() = WelcomeActivity.start(
        this@SplashScreenActivity,
        "splash",
        true,
        false
    ).run { finish() }

    private fun openCredits() = CreditActivity.startCredits(this)

    /**
     * A single instance is kept so that the exact object registered can be unregistered in
     * onDestroy.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        onInstallStateChanged(state)
    }

    private fun onInstallStateChanged(state: InstallState) {
        // Only the DOWNLOADED status is handled. The user is told a restart is needed, and
        // completeUpdate runs five seconds later. Because the delay runs in lifecycleScope, it is
        // cancelled if the activity is destroyed first.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Toast.makeText(
                applicationContext,
                getString(R.string.status_downloaded_need_restart),
                Toast.LENGTH_LONG
            ).show()

            lifecycleScope.launch {
                delay(5.seconds)
                mViewModel.appUpdateManager.completeUpdate()
            }
        }
    }

    /**
     * The store app URI is tried first, then the web listing. The splash screen closes in both
     * cases.
     */
    private fun openPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Play Store app is not installed
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
        }

        finish()
    }

    private fun openPrintHistory(s: String) {

        // Clears the task and places MainActivity at its root before PrintHistoryActivity is
        // started with s.
        startActivity(Intent(this, MainActivity::class.java)
                    .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) })

        PrintHistoryActivity.start(
            this,
            s
        )
    }

    private fun logError(it: java.lang.Exception) {
        Logger.logThrowable(it)
    }

    private fun postDeferredDeeplinkLog() {
        Logger.log("Deffered deeplink here")
    }

    /**
     * Only extras readable as strings are copied; others are skipped. The preference entry is put
     * last, so it overrides an extra with the same key. A null bundle yields a map holding just
     * that entry.
     */
    private fun extractIntentParams(bundle: Bundle?): HashMap<String, String> {
        return HashMap<String, String>().apply {
            bundle?.keySet()?.forEach { key ->
                bundle.getString(key)?.let { value ->
                    put(key, value)
                }
            }

            put(
                "photographer_pref",
                AppPreferences.getProfilePopupData(
                    this@SplashScreenActivity
                )
            )
        }
    }

    private fun initObservers() {
        mViewModel.printOrderEvent.nonNullObserve(this) {
            openPrintHistory(it)
        }

        // The payload tells MainActivity whether the account is new.
        mViewModel.loadingEvent.nonNullObserve(this) { isNewAccount ->
            MainActivity.Launcher.start(this, isNewAccount, true)
        }

        mViewModel.onBoardingEvent.observe(this) {
            openOnboarding()
        }

        mViewModel.authScreenEvent.observe(this) {
            openWelcome()
        }

        // startActivities puts MainActivity beneath the city detail screen, so going back from the
        // linked page lands on the main screen. The splash screen then finishes.
        mViewModel.citiesDeepLinkEvent.nonNullObserve(this) { deepLinkEvent ->
            startActivities(
                arrayOf(
                    Intent(this, MainActivity::class.java)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) },

                    CityDetailActivity.createSlugIntent(
                        this,
                        deepLinkEvent.source,
                        deepLinkEvent.citySlug
                    )
                )
            )
            finish()
        }

        // Same back-stack pattern as for cities. The detail intent receives 0 and an empty string
        // along with the slug and source.
        mViewModel.momentsDeepLinkEvent.nonNullObserve(this) { deepLinkEvent ->
            startActivities(
                arrayOf(
                    Intent(this, MainActivity::class.java)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) },

                    MomentDetailActivity.createIntent(
                        this,
                        0,
                        "",
                        deepLinkEvent.momentSlug,
                        deepLinkEvent.source
                    )
                )
            )
            finish()
        }

        // Unlike the city and moment cases, the splash screen is not finished here.
        mViewModel.orderEvent.nonNullObserve(this) { deepLinkEvent ->
            EscapeDetailActivity.start(
                this,
                deepLinkEvent.orderNumber,
                deepLinkEvent.notificationData
            )
        }

        mViewModel.urlEvent.nonNullObserve(this) { page ->
            WebviewActivity.open(this, page.url, page.title)
        }

        mViewModel.creditExpiryEvent.observe(this) {
            openCredits()
        }

        mViewModel.chatSupportEvent.observe(this) {
            openMainScreen()
        }

        mViewModel.photographerExpiredEvent.observe(this) {
            openStoreRating()
        }

        // Deeplink resolution starts only after this event.
        mViewModel.dataLoadedEvent.observe(this) {
            handleDeeplinkIntent()
        }

        mViewModel.loadErrorEvent.observe(this) {
            showConfirmationDialog()
        }

        mViewModel.flexibleUpdateDownloadedEvent.observe(this) {
            requestAppUpdateInfo()
        }

        // Leads to checkUpdateSchedule, which starts the flexible flow only outside the stored
        // reminder interval.
        mViewModel.immediateUpdateEvent.observe(this) {
            checkUpdateSchedule()
        }

        // A Hard update offers only the store or closing the app. A Soft update lets the user
        // dismiss it and continue loading. Off shows nothing.
        mViewModel.updateResultEvent.nonNullObserve(this) { updateState ->
            when (updateState) {
                is ReminderState.Hard -> {
                    val title = getString(R.string.force_update_title)
                    val message = getString(R.string.force_update_message)
                    val positiveAction = getString(R.string.force_update_positive_action)
                    val negativeAction = getString(R.string.close_app)

                    DialogHelper.showConfirmationDialog(
                        this@SplashScreenActivity,
                        title,
                        message,
                        positiveAction,
                        negativeAction,
                        { openPlayStore() },
                        { finish() }
                    )
                }

                is ReminderState.Soft -> {
                    val title = getString(R.string.soft_update_title)
                    val message = getString(R.string.soft_update_message)
                    val positiveAction = getString(R.string.soft_update_positive_action)
                    val negativeAction = getString(R.string.soft_update_negative_action)

                    DialogHelper.showConfirmationDialog(
                        this@SplashScreenActivity,
                        title,
                        message,
                        positiveAction,
                        negativeAction,
                        { openPlayStore() },
                        { mViewModel.getRequiredData() }
                    )
                }

                is ReminderState.Off -> {
                    // No-op
                }
            }
        }
    }
}
