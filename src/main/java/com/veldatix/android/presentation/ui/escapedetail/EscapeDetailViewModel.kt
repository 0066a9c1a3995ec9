/*
 * Loads one escape record by order number, maps it into a LoadEscapeResultState, rejects it when
 * the city name is blank, and hands its parts to the screen through one-shot live events.
 * loadEscape reads the cache, or the network when push data is given, and falls back to a fresh
 * fetch only when the cache read fails; loadEscapeFromApi fetches fresh data directly. A
 * successful load stores the record in escape, loadResult and escapeEvent, which the booking,
 * session-time, popup and publish methods later read. So setOrderNumber must run before a load,
 * and a load must succeed before those methods do anything useful. Every Rx subscription is added
 * to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.escapedetail

import androidx.lifecycle.MutableLiveData
import app.chat.AuthResult
import app.model.AdditionalOrderEntity
import app.model.EscapeRequestOrdersEntity
import app.model.PhotographerProfileNotificationEntity
import app.model.ScheduleEntry
import app.model.UserEntity
import app.prefs.actions.PrefEnableAction
import app.prefs.actions.PrefFlagAction
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.repository.QueryType
import com.veldatix.android.domain.usecase.NotificationUseCase
import com.veldatix.android.domain.usecase.GetUserPreferenceUseCase
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.presentation.ui.escapedetail.state.EscapeSource
import com.veldatix.android.presentation.ui.escapedetail.state.LoadEscapeResultState
import com.veldatix.android.presentation.ui.escapedetail.state.MyMomentDetailPage
import com.veldatix.android.presentation.ui.escapedetail.state.SessionTimes
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage
import escape.LoadEscapeResultMapper
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import logging2.SELog
import order.additional.AdditionalOrderUseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EscapeDetailViewModel(
        private val getUserUseCase: GetUserUseCase,
        private val getPushTokenUseCase: GetUserPreferenceUseCase,
        private val getEscapeUseCase: GetEscapeUseCase,
        private val setAdditionalOrderDataUseCase: AdditionalOrderUseCase,
        private val escapeDetailPopUpUseCase: NotificationUseCase,
        private val photographerProfileCoachMarkUseCase: PrefFlagAction,
        private val chatMomentDetailCoachMarkUseCase: PrefEnableAction,
        private val loadEscapeResultStateFactory: LoadEscapeResultMapper
) : BaseViewModel() {

    /**
     * While this stays empty, both load methods skip the request and call backToMainScreen.
     */
    private var orderNumber : String = ""
    val title = SingleLiveEvent< String>()
    val subtitle = SingleLiveEvent< String>()
    val escapeEvent = SingleLiveEvent<ScheduleEntry>()
    val dateText = SingleLiveEvent<String>()
    val bookingId = SingleLiveEvent<String>()
    val sessionTimes = SingleLiveEvent<SessionTimes>()
    val timeEvent = SingleLiveEvent<Long>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val errorEvent = SingleLiveEvent<Any>()
    val messageEvent = SingleLiveEvent<PhotographerProfileNotificationEntity>()
    val popupDismissEvent = SingleLiveEvent<Any>()
    val visibleEvent = SingleLiveEvent<Boolean>()
    val sourceEvent = SingleLiveEvent<EscapeSource>()
    val myMomentDetailEvent = SingleLiveEvent<MyMomentDetailPage>()
    val closeEvent = SingleLiveEvent<Any>()
    val chatCoachMarkEvent = SingleLiveEvent<Any>()
    val photographerCoachMarkEvent = SingleLiveEvent<Any>()
    val orderFlowEvent = SingleLiveEvent<Any>()
    val cartEvent = SingleLiveEvent<MainOrderCart>()
    val availableEvent = SingleLiveEvent<Boolean>()
    val favouriteEvent = SingleLiveEvent<Boolean>()
    val nameEvent = SingleLiveEvent<String>()
    val detailTextEvent = SingleLiveEvent<String>()
    val escapeUpdateEvent = SingleLiveEvent<ScheduleEntry>()
    val chatTokenEvent = SingleLiveEvent<AuthResult>()
    val sessions = MutableLiveData<List<AdditionalOrderEntity>>()
    val packages = MutableLiveData<List<EscapeRequestOrdersEntity>>()
    /**
     * Holds the last successfully mapped state; updateSessionTimes reads its city, photo date and
     * sessions.
     */
    val loadResult = MutableLiveData<LoadEscapeResultState?>()
    /**
     * Null until a load succeeds, so the methods that use escape?.apply or escape?.also do nothing
     * before then.
     */
    private var escape: ScheduleEntry? = null

    /**
     * The non-null assertion throws if escapeEvent has no value yet; checkPopup, publishSessions
     * and publishPackages all depend on a prior successful load.
     */
    fun getEscape() = escapeEvent.value!!

    /**
     * With groups present, this creates an additional order for the first pending group; otherwise
     * it builds a new cart from the loaded escape and emits it on cartEvent.
     */
    fun prepareBookingForPayment() {

        escape?.apply {

            if (groups.isNotEmpty()) {
                for (order in groups) {
                    // The status is matched against "pending" ignoring case, so "PENDING" also
                    // qualifies; if no group matches, nothing is emitted.
                    if (order.status.equals("pending", true)) {
                        // When the request succeeds, orderFlowEvent fires; errors are only logged.
                        setAdditionalOrderDataUseCase.createAdditionalOrder(order).apply {
                            subscribe({
                                orderFlowEvent.call()
                            }, {
                                SELog.e(it)
                            }).addTo(compositeDisposable)
                        }
                        // Stops after the first pending group, so at most one additional order is
                        // created per call.
                        break
                    }
                }
            } else {
                // The cart is built only when info, moment, detail and sequence are all non-null.
                // slots must then hold at least one entry for slots[0].
                safeLet(info, moment, detail, sequence) { city, moment, sessionPackage, sequence ->

                    cartEvent.value = MainOrderCart.create(
                            orderNumber,
                            "city_detail",
                            MainOrderCartCity.fromEntity(city.toSummary()),
                            MainOrderCartMoment.fromEntity(moment),
                            MainOrderCartSessionPackage.fromSessionPackage(sessionPackage),
                            date.time,
                            MainOrderCartSchedule.fromEntity(slots[0]),
                            tag?.name ?: "", sequence)

                }
            }
        }
    }

    /**
     * Each session name must contain " - ": "9 AM - 11 AM" splits into "9 AM" and "11 AM", which
     * become start and end times on the photo date. Each pass overwrites sessionTimes.value, so
     * the last session's times are what remain.
     */
    fun updateSessionTimes() {
        loadResult.value?.let {
            for (session in it.sessions) {
                val sessionString = session.name.split(" - ")
                sessionTimes.value = SessionTimes(
                        it.cityName,
                        combineDateAndTime(it.photoDate, sessionString[0]),
                        combineDateAndTime(it.photoDate, sessionString[1]))
            }
            // Set after the loop, so it is emitted even when there are no sessions.
            timeEvent.value = it.photoDate.time
        }
    }

    /**
     * A blank city becomes an error, which sends loads down their failure path; for a cache read,
     * that triggers the fresh fetch.
     */
    private fun checkCity(result: LoadEscapeResultState): Single<LoadEscapeResultState> =
            if (result.cityName.isBlank()) Single.error(Exception("city empty")) else Single.just(result)

    fun checkPopup() {
        // Uses the hint and title of the loaded escape, so it requires a prior successful load.
        escapeDetailPopUpUseCase.observeState(getEscape().hint, getEscape().title).subscribe({
            checkPopupResult(it)
        }, {
            SELog.e(it)
        }).addTo(compositeDisposable)
    }

    fun registerChatToken() {
        // zipWith waits for both the user and the push token, pairs them in an AuthResult, and
        // emits that pair on chatTokenEvent.
        getUserUseCase.getUser(false).zipWith(getPushTokenUseCase.getUserPreference().toObservable(), BiFunction { user: UserEntity, pushToken: String ->
            AuthResult(user, pushToken)
        }).subscribe({
            chatTokenEvent.value = it
        }, {
            SELog.e(it)
        }).addTo(compositeDisposable)
    }

    /**
     * A profile popup state shows the message, and a not-logged-in state dismisses the popup. A
     * not-verified state closes the screen only when availableEvent is true, and any other state
     * is ignored.
     */
    private fun checkPopupResult(it: NotificationUseCase.NotificationState) {
        if (it is NotificationUseCase.NotificationState.ShowPhotographerProfilePopUp) messageEvent.value = it.notif
        else if (it is NotificationUseCase.NotificationState.NotLoggedInState) popupDismissEvent.call()
        else if (it is NotificationUseCase.NotificationState.NotVerifiedState)
            if (availableEvent.value == true) {
                closeEvent.call()
            }
    }

    fun showChatCoachMark() {
        // The preference action runs before the event, so the coach mark is recorded before the
        // screen shows it.
        chatMomentDetailCoachMarkUseCase.apply()
        chatCoachMarkEvent.call()
    }

    fun showPhotographerCoachMark() {
        photographerProfileCoachMarkUseCase.apply()
        photographerCoachMarkEvent.call()
    }

    fun setOrderNumber(orderNumber:String){
        this.orderNumber = orderNumber
    }

    fun publishSessions() {
        // Publishes only non-empty lists, so an empty one leaves any earlier value in place.
        if (getEscape().groups.isNotEmpty())
            sessions.value = getEscape().groups
    }

    fun publishPackages() {
        if (getEscape().escapeOrders.isNotEmpty())
            packages.value = getEscape().escapeOrders
    }

    fun publishMyMomentDetail() {
        escape?.apply {
            myMomentDetailEvent.value = MyMomentDetailPage(
                    "my_moment_detail_page",
                    title,
                    date,
                    config?.nickname ?: ""
            )
        }
    }

    //This function will combine date & time of a date type and return it as timestamp in Long type
    //param date : date indicator
    //param timeString : time indicator in 12h format ("h a")
    //return : date with timestamp and date combined in Long type
    private fun combineDateAndTime(date: Date, timeString: String): Long {
        // Example: date 5 Mar and "2 PM" parse to 14:00:00 on the epoch day. Hour 14, minute 0 and
        // second 0 are then copied onto 5 Mar, keeping its year, month, day and millisecond.
        return Calendar.getInstance().apply {
            time = date
            // AM/PM markers are parsed in US English, as the server writes them, whatever the
            // device locale.
            val inputFormat = SimpleDateFormat("h a", Locale.US)
            // parse throws a ParseException for text that does not match "h a", such as "14:00".
            val inputTime = inputFormat.parse(timeString)
            inputTime?.let {
                val startTime = Calendar.getInstance()
                startTime.time = it
                set(Calendar.MINUTE, startTime[Calendar.MINUTE])
                set(Calendar.HOUR_OF_DAY, startTime[Calendar.HOUR_OF_DAY])
                set(Calendar.SECOND, startTime[Calendar.SECOND])
            }
        }.timeInMillis
    }

    //Loads escape detail from cache, or from the network when push notification data is given
    //if loading from cache failed it will try load from backend
    fun loadEscape(pushNotifData: String) {
        if (orderNumber.isNotEmpty()) {
            // This is a var because the error handler switches it to FRESH before retrying.
            var queryType = if (pushNotifData.isBlank()) QueryType.CACHE_ONLY else QueryType.NETWORK_ONLY
            getEscapeUseCase.getEscape(orderNumber, queryType).map {
                loadEscapeResultStateFactory.map(it)
            }.flatMap {
                checkCity(it)
            }.doOnSubscribe {
                // postValue is used because subscription may happen off the main thread.
                loadingEvent.postValue(true)
            }.subscribe({
                onLoadEscapeSuccess(it)
            }, {
                //load from api
                if (queryType == QueryType.CACHE_ONLY) {
                    // The fallback runs only after a cache-only read fails, and only once; a
                    // failed NETWORK_ONLY read goes straight to onLoadEscapeFailed.
                    queryType = QueryType.FRESH
                    getEscapeUseCase.getEscape(orderNumber, queryType).map {
                        loadEscapeResultStateFactory.map(it)
                    }.flatMap {
                        checkCity(it)
                    }.doOnSubscribe {
                        loadingEvent.postValue(true)
                    }.subscribe({
                        onLoadEscapeSuccess(it)
                    }, {
                        onLoadEscapeFailed(it)
                    }).addTo(compositeDisposable)
                } else {
                    onLoadEscapeFailed(it)
                }
            }).addTo(compositeDisposable)
        } else backToMainScreen.call()
    }

    //Loads escape detail directly from backend
    fun loadEscapeFromApi() {
        if (orderNumber.isNotEmpty()) {
            // FRESH is the same query type the cache fallback in loadEscape uses.
            getEscapeUseCase.getEscape(orderNumber, QueryType.FRESH).map {
                loadEscapeResultStateFactory.map(it)
            }.flatMap {
                checkCity(it)
            }.doOnSubscribe {
                loadingEvent.postValue(true)
            }.subscribe({
                onLoadEscapeSuccess(it)
            }, {
                onLoadEscapeFailed(it)
            }).addTo(compositeDisposable)

        } else backToMainScreen.call()
    }

    /**
     * Any load failure hides the loading state, emits an error, finishes the activity and logs the
     * throwable.
     */
    private fun onLoadEscapeFailed(it: Throwable) {
        loadingEvent.value = false
        errorEvent.call()
        finishActivityEvent.call()
        SELog.e(it)
    }

    private fun onLoadEscapeSuccess(it: LoadEscapeResultState) {
        // escape is assigned before the events fire, so observers that call setSource or
        // prepareBookingForPayment already see the new record.
        escape = it.escape
        loadResult.value = it
        escape?.also { data ->
            escapeEvent.value = data
            escapeUpdateEvent.value = data
        }
        loadingEvent.value = false
    }

    /**
     * Ignored until a load has succeeded, since escape is still null.
     */
    fun setSource(source: String) {
        escape?.also {
            sourceEvent.value = EscapeSource(it, source)
        }
    }

}
