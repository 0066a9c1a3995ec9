/*
 * Decides where the app goes at launch. checkForUpdates asks for the update reminder state and, if
 * an update is needed, asks the Play update manager whether one is available. When no update flow
 * starts, it preloads data through getRequiredData. Separately, checkScreenToNavigate routes a
 * push payload or a deep-link string to one screen by firing single-shot events that the splash UI
 * observes. Rx subscriptions are added to the inherited compositeDisposable, and the deep-link
 * checks all share matchDeepLink to parse the identifier.
 */
package com.veldatix.android.presentation.ui.splashscreen

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.GetAppUpdateStateUseCase
import com.veldatix.android.domain.usecase.PreloadUseCase
import com.veldatix.android.domain.usecase.SaveTokenUseCase
import com.veldatix.android.domain.usecase.escape.SessionUseCase
import com.veldatix.android.domain.usecase.escape.ShareUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.ReferralCodeUseCase
import com.veldatix.android.domain.usecase.user.SessionResetUseCase
import com.veldatix.android.presentation.service.PhotographerProfileNotificationResponse
import com.veldatix.commonlibrary.utils.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import logging2.Logger
import navigation.CityDeepLink
import navigation.MomentDeepLink
import navigation.OrderDeepLink
import navigation.WebPageData
import app.reminder.ReminderState
import java.util.Date

class SplashScreenViewModel(
    val appUpdateManager: AppUpdateManager,
    private val checkAppUdateUseCase: GetAppUpdateStateUseCase,
    private val setPushTokenUseCase: SaveTokenUseCase,
    private val getRequiredDataUseCase: PreloadUseCase,
    private val adjustAuthScreenUseCase: com.veldatix.android.domain.usecase.user.SessionUseCase,
    private val adjustSkipOnBoardingUseCase: com.veldatix.android.domain.usecase.user.SessionResetUseCase,
    private val adjustDeeplinkEscapeUseCase: com.veldatix.android.domain.usecase.escape.SessionUseCase,
    private val checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val scheduler: BaseSchedulerProvider,
    private val adjustSharedInvitationKeyUseCase: ShareUseCase,
    private val adjustRegisterReferralCodeUseCase: ReferralCodeUseCase,
) : BaseViewModel() {
    /**
     * Set only in the Soft branch, where it takes the reminder's dayUpdateReminderInterval.
     */
    var updateType: Int = 0
    /**
     * Holds the Play AppUpdateType chosen by the latest update check, so the UI can start the
     * matching flow. The update check sets it before the update-info task finishes.
     */
    var updateFlowType = 1

    /**
     * Single-shot navigation events: each fires once per call, so the UI acts on it a single time.
     */
    val printOrderEvent = SingleLiveEvent<String>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val orderEvent = SingleLiveEvent<OrderDeepLink>()
    val urlEvent = SingleLiveEvent<WebPageData>()
    val creditExpiryEvent = SingleLiveEvent<Any>()
    val onBoardingEvent = SingleLiveEvent<Any>()
    val authScreenEvent = SingleLiveEvent<Any>()
    val citiesDeepLinkEvent = SingleLiveEvent<CityDeepLink>()
    val momentsDeepLinkEvent = SingleLiveEvent<MomentDeepLink>()
    val chatSupportEvent = SingleLiveEvent<Any>()
    val photographerExpiredEvent = SingleLiveEvent<Any>()

    /**
     * Outcome of the preload: exactly one of these two fires per getRequiredData call.
     */
    val dataLoadedEvent = SingleLiveEvent<Any>()
    val loadErrorEvent = SingleLiveEvent<Any>()

    /**
     * Events the update check fires when Play reports an allowed, available update;
     * updateResultEvent carries the reminder state when querying update info fails.
     */
    val flexibleUpdateDownloadedEvent = SingleLiveEvent<Any>()
    val immediateUpdateEvent = SingleLiveEvent<Any>()
    val updateResultEvent = SingleLiveEvent<ReminderState>()

    /**
     * The preload runs on the IO scheduler and its result is delivered on the UI scheduler, so
     * events are set on the main thread.
     */
    fun getRequiredData() {
        getRequiredDataUseCase
            .preload(true)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(
                {
                    dataLoadedEvent.call()
                },
                { e ->
                    loadErrorEvent.call()
                    // The error is logged after the UI is told, so a logging failure cannot stop
                    // loadErrorEvent.
                    Logger.log(e)
                }
            ).addTo(compositeDisposable)
    }

    fun setPushToken(token: String) {
        setPushTokenUseCase.saveToken(token)
    }

    /**
     * Splits on "/" and matches when the second-to-last segment equals type. For example,
     * "a/b/cities/42" gives ["a","b","cities","42"], so type "cities" matches and onMatch gets
     * "42". Empty input, fewer than three segments, or another type returns false without calling
     * onMatch.
     */
    fun matchDeepLink(deepLink: String, type: String, onMatch: (String) -> Unit): Boolean {
        val length = deepLink.length
        if (length > 0) {
            // Dropping trailing empty segments makes "a/b/cities/42/" parse the same as the
            // version without the final slash.
            val remoteLink = deepLink.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (remoteLink.size >= 3 && remoteLink[remoteLink.size - 2].contentEquals(type)) {
                val identifier = remoteLink[remoteLink.size - 1]
                onMatch(identifier)
                return true
            }
        }
        return false
    }

    /**
     * A failed state lookup falls back to preloading, so startup continues without an update
     * prompt.
     */
    fun checkForUpdates() {
        checkAppUdateUseCase.getAppUpdateState()
            .subscribeOn(scheduler.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                when (state) {
                    is ReminderState.Hard -> {
                        // Set before the asynchronous info task so the value is ready when an
                        // event fires.
                        updateFlowType = AppUpdateType.IMMEDIATE
                        val task = appUpdateManager.appUpdateInfo
                        task.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                            val updateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                            val updateAvailable =
                                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            // Both conditions are needed: Play must report an update and must
                            // allow the immediate type. Otherwise startup goes on to the preload.
                            if (updateAllowed && updateAvailable) {
                                flexibleUpdateDownloadedEvent.call()
                            } else {
                                getRequiredData()
                            }
                        }
                        // If querying update info fails, the reminder state is passed to the UI
                        // instead of preloading.
                        task.addOnFailureListener { updateResultEvent.setValue(state) }
                    }

                    is ReminderState.Soft -> {
                        // The Soft path mirrors the Hard path, but it checks the flexible type.
                        updateFlowType = AppUpdateType.FLEXIBLE
                        val task1 = appUpdateManager.appUpdateInfo
                        task1.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                            val updateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                            val updateAvailable =
                                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            if (updateAllowed && updateAvailable) {
                                immediateUpdateEvent.call()
                            } else {
                                getRequiredData()
                            }
                        }
                        task1.addOnFailureListener { updateResultEvent.setValue(state) }
                        // This runs right after the listeners are registered, not after the task
                        // completes.
                        updateType = state.dayUpdateReminderInterval
                    }

                    is ReminderState.Off -> {
                        // With no reminder, data is loaded straight away.
                        getRequiredData()
                    }
                }
            }, {
                getRequiredData()
            }).addTo(compositeDisposable)
    }

    /**
     * Checks are ordered and the first match wins: credit expiry, photographer notification, order
     * number, message, chat support, then deep links. Only when nothing returned early does it
     * choose between onboarding, auth, and hiding the loader.
     */
    fun checkScreenToNavigate(data: Map<String, Any>?, deepLink: String?) {
        // Becomes true only for deep links that clear the session, which later forces the auth
        // screen.
        var adjustIsDeepLinked = false
        data?.let {
            when {
                data["notification_type"] == "credit_expiry" -> {
                    creditExpiryEvent.call()
                    return
                }
                // A non-empty value always returns from this method. When logged out, no event
                // fires at all. An empty value falls through to the later checks.
                data["photographer_pref"] != null -> {
                    val photographerStr = data["photographer_pref"] as String
                    if (photographerStr.isNotEmpty()) {
                        if (checkIsLoggedInUseCase.isLoggedInBlocking()) {
                            val photographerString = data["photographer_pref"] as String
                            val photographer = Gson().fromJson(
                                photographerString,
                                PhotographerProfileNotificationResponse::class.java
                            )
                            // The end of the window is the photo date plus two days. Before that
                            // moment the order opens with the full payload. After it, an expiry
                            // event fires and the order opens with an empty payload.
                            val orderDate = DateUtils.addDays(
                                DateUtils.getDateFromString(
                                    "yyyy-MM-dd",
                                    photographer.photoDate
                                ), 1
                            )
                            val now = Date().time
                            val orderEndDate = DateUtils.addDays(orderDate, 1).time
                            if (now <= orderEndDate) {
                                orderEvent.setValue(
                                    OrderDeepLink(
                                        photographer.orderNumber,
                                        photographerString
                                    )
                                )
                            } else {
                                photographerExpiredEvent.call()
                                orderEvent.setValue(
                                    OrderDeepLink(
                                        photographer.orderNumber,
                                        ""
                                    )
                                )
                            }
                        }
                        // This return also skips the onboarding and auth routing below.
                        return
                    }
                }
            }
            // A value containing "PRINT" goes to the print screen; any other value becomes an
            // order deep link with an empty payload.
            data["order_number"]?.let { orderNumber ->
                (orderNumber as String).run {
                    if (contains("PRINT")) {
                        printOrderEvent.setValue(this)
                    } else {
                        val deeplink = OrderDeepLink(this, "")
                        orderEvent.setValue(deeplink)
                    }
                }
                return
            }
            // A message key triggers a web page. The url, title and message each fall back to a
            // default when absent, so safeLet receives non-null values.
            data["message"]?.let {
                val url = data["url"] ?: "http://photoapp.example"
                val title = data["title"] ?: "PhotoApp"
                val message = data["message"] ?: "Thanks"
                safeLet(url, title, message) { sUrl, sTitle, sMessage ->
                    val mailData = WebPageData(sUrl as String, sTitle as String, sMessage as String)
                    urlEvent.setValue(mailData)
                }
                return
            }
            // Chat support needs a logged-in user. If the user is logged out, control falls
            // through to the deep-link and onboarding logic.
            if (data["notification_type"] == "chat_support" && checkIsLoggedInUseCase.isLoggedInBlocking()) {
                chatSupportEvent.call()
                return
            }
        }

        // Cities and moments links fire their own screen event and return. The others only store
        // data or clear the session and then continue to the routing below.
        deepLink?.let {
            when {
                checkCitiesDeepLink(it) -> return
                checkMomentsDetailDeepLink(it) -> return
            }
            // The || short-circuits, so only the first matching handler runs its side effects.
            adjustIsDeepLinked = checkRegisterAndInvitationDeepLink(it) ||
                    checkReferralDeepLink(it) ||
                    checkInvitationDeepLink(it) ||
                    checkEscapeDetailDeepLink(it)
        }

        // If no reset is pending, onboarding is shown whatever the login state.
        if (!adjustSkipOnBoardingUseCase.isResetPending()) {
            onBoardingEvent.call()
        } else {
            // && binds tighter than ||. The auth screen shows when the user is neither logged in
            // nor in an active session, or whenever a session-clearing deep link matched.
            if (!checkIsLoggedInUseCase.isLoggedInBlocking() && !adjustAuthScreenUseCase.isSessionActive() || adjustIsDeepLinked) {
                authScreenEvent.call()
            } else {
                // In every other case the loading state is simply turned off.
                loadingEvent.setValue(false)
            }
        }
    }

    /**
     * An identifier from a "cities" link is emitted with the source tag "deeplink".
     */
    fun checkCitiesDeepLink(deepLink: String): Boolean {
        return matchDeepLink(deepLink, "cities") {
                val deeplink = CityDeepLink(it, "deeplink")
                citiesDeepLinkEvent.setValue(deeplink)
        }
    }

    /**
     * This clears the session before saving the escape code, so the code is kept for the next
     * sign-in.
     */
    fun checkEscapeDetailDeepLink(deepLink: String): Boolean {
        return matchDeepLink(deepLink, "escapes") {
                adjustAuthScreenUseCase.clearSession()
                adjustDeeplinkEscapeUseCase.saveOrderCode(it)
        }
    }

    /**
     * This resets the session and app data, then stores the identifier as the shared invitation
     * key.
     */
    fun checkInvitationDeepLink(deepLink: String): Boolean {
        return matchDeepLink(deepLink, "hello") {
                adjustAuthScreenUseCase.clearSession()
                adjustRegisterReferralCodeUseCase.clearAppData()
                adjustSharedInvitationKeyUseCase.saveKey(it)
        }
    }

    /**
     * This works like the cities check, but for "moments" segments.
     */
    fun checkMomentsDetailDeepLink(deepLink: String): Boolean {
        return matchDeepLink(deepLink, "moments") {
                val deeplink = MomentDeepLink(it, "deeplink")
                momentsDeepLinkEvent.setValue(deeplink)
        }
    }

    /**
     * This clears any stored invitation keys so that only the referral code remains.
     */
    fun checkReferralDeepLink(deepLink: String): Boolean {
        return matchDeepLink(deepLink, "referral") {
                adjustAuthScreenUseCase.clearSession()
                adjustSharedInvitationKeyUseCase.clearAll()
                adjustRegisterReferralCodeUseCase.setReferralCode(it)
        }
    }

    /**
     * This only clears the session; the identifier itself is not used.
     */
    fun checkRegisterAndInvitationDeepLink(deepLink: String): Boolean {
        return matchDeepLink(deepLink, "invitation") {
                adjustAuthScreenUseCase.clearSession()
        }
    }
}
