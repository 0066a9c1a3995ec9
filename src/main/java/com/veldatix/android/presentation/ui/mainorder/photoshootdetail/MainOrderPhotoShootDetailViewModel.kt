/*
 * Runs the photo-shoot detail step of a main order. setUpOrder must run first: it stores the city,
 * moment, session package, source and pax limit, publishes titles and package text, starts loading
 * meeting locations and sets a default date. The screen then passes in a date, a schedule, a
 * meeting location and pax text. Each choice updates its LiveData, and date, schedule and location
 * also emit a tracking state that carries the current order code. updateCanContinue combines these
 * choices into canContinue. validatePhotoShootDetails checks login, then submits a by-request
 * order or creates an instant one, and publishes a cart or an error.
 */
package com.veldatix.android.presentation.ui.mainorder.photoshootdetail

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.data.remote.response.CommonErrorState
import com.veldatix.android.data.remote.response.ErrorWrapper
import com.veldatix.android.data.remote.response.HttpErrorState
import com.veldatix.android.data.remote.response.NetworkErrorState
import com.veldatix.android.domain.usecase.mainorder.CreateOrUpdateMainOrderUseCase
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderCodeUseCase
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderItemsUseCase
import com.veldatix.android.domain.usecase.mainorder.SubmitMainOrderUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.presentation.ui.mainorder.phototime.MainOrderPhotoTimeActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.StringUtils
import logging2.Logger
import app.model.ChoiceOption
import app.order.MainOrder
import io.reactivex.rxkotlin.addTo
import mainorder.state.BasicMainOrderProperties
import mainorder.state.TrackPickDateState
import mainorder.state.TrackPickMeetingLocationState
import mainorder.state.TrackPickTimeState
import java.util.Calendar
import java.util.Date

class MainOrderPhotoShootDetailViewModel(
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val mGetAvailableMeetingLocationUseCase: GetMainOrderItemsUseCase,
    private val mCreateOrUpdateMainOrderUseCase: CreateOrUpdateMainOrderUseCase,
    private val mSubmitRequestUseCase: SubmitMainOrderUseCase,
    private val mGetOrderCodeUseCase: GetMainOrderCodeUseCase
) : BaseViewModel() {

    /**
     * These three are lateinit and only setUpOrder assigns them, so any method that reads them
     * before setUpOrder throws UninitializedPropertyAccessException.
     */
    private lateinit var mCity: MainOrderCartCity
    private lateinit var mMoment: MainOrderCartMoment
    private lateinit var mSessionPackage: MainOrderCartSessionPackage
    /**
     * setPhotoDate resets this to null, so choosing a new date drops the earlier schedule.
     * updateCanContinue, processOrder and createMainOrderCart all read it.
     */
    var schedule: MainOrderCartSchedule? = null
        private set
    /**
     * Compared with "moment_detail" to decide the order of title and subtitle, and passed into
     * every tracking state and cart.
     */
    private var source: String = ""
    var photoDate: Date = Date()
        private set

    /**
     * Plain MutableLiveData that keeps the chosen option, which processOrder, updateCanContinue
     * and createMainOrderCart read back later.
     */
    val selectedMeetingLocation = MutableLiveData<ChoiceOption>()
    val meetingLocationName = MutableLiveData<String>()
    /**
     * Its current value also acts as a cache: selectMeetingLocation loads the list first when this
     * is still null.
     */
    val meetingLocations = SingleLiveEvent<List<ChoiceOption>>()
    val title = SingleLiveEvent<String>()
    val subtitle = SingleLiveEvent<String>()
    val sessionPackageName = SingleLiveEvent<String>()
    val sessionPackageDescription = SingleLiveEvent<String>()
    val photoDateEvent = SingleLiveEvent<Date>()
    val scheduleLabel = SingleLiveEvent<String>()
    val meetingLocationDetailVisible = SingleLiveEvent<Boolean>()
    val photoTimeMillis = SingleLiveEvent<Long>()
    val photoTimeEvent = SingleLiveEvent<MainOrderPhotoTimeActivity.NavigationState>()
    val canContinue = SingleLiveEvent<Boolean>()
    val cartEvent = SingleLiveEvent<MainOrderCart>()
    val loading = SingleLiveEvent<Boolean>()
    val successEvent = SingleLiveEvent<Any>()
    val byRequestEvent = SingleLiveEvent<Any>()
    val instantBookEvent = SingleLiveEvent<Any>()
    val validationFailedEvent = SingleLiveEvent<Any>()
    val refreshEvent = SingleLiveEvent<Any>()
    val paxEnabled = SingleLiveEvent<Boolean>()
    val priceLabel = SingleLiveEvent<String>()

    val photoDateUi = SingleLiveEvent<TrackPickDateState>()
    val scheduleUi = SingleLiveEvent<TrackPickTimeState>()
    val meetingLocationUi = SingleLiveEvent<TrackPickMeetingLocationState>()
    val cartUi = SingleLiveEvent<MainOrderCart>()
    val errorMessage = SingleLiveEvent<String>()

    /**
     * paxInput holds the raw text from setPax. paxLimit is kept as text and parsed with toInt only
     * inside updateCanContinue.
     */
    private var paxInput: String = ""
    private var paxLimit: String = ""

    val paxLimitLabel = SingleLiveEvent<String>()

    fun setUpOrder(
        source: String,
        city: MainOrderCartCity,
        moment: MainOrderCartMoment,
        sessionPackage: MainOrderCartSessionPackage,
        paxLimit: String
    ) {
        mCity = city
        mMoment = moment
        this.source = source
        mSessionPackage = sessionPackage
        this.paxLimit = paxLimit

        populateSessionPackage()
        updateTitles()
        // Called with no location name, so it only fills meetingLocations and selects nothing.
        loadMeetingLocation(city.id)

        // Default date: two days ahead, with the clock shifted to UTC+7
        val calendar = Calendar.getInstance()
        // Example: on a device at UTC+1 showing 10:00, the first add gives 09:00 and the second
        // gives 16:00. rawOffset leaves out daylight saving.
        calendar.add(Calendar.MILLISECOND, calendar.timeZone.rawOffset * -1)
        calendar.add(Calendar.MILLISECOND, 25200000)
        photoDate = DateUtils.addDays(calendar.time, 2)
        // Passing the same millis through setPhotoDate clears the schedule, empties scheduleLabel
        // and emits the date and its tracking state.
        setPhotoDate(photoDate.time)

        paxLimitLabel.value = paxLimit.toString()
    }

    /**
     * The empty-string defaults mean "load only". When a name is passed, the selection is replayed
     * once the list arrives. meetingLocations uses setValue, which LiveData allows only on the
     * main thread, while loading uses postValue.
     */
    private fun loadMeetingLocation(cityId: Int, meetingLocation: String = "", meetingLocationDetail: String = "") {
        mGetAvailableMeetingLocationUseCase.execute(cityId)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribe({ list ->
                meetingLocations.value = list
                // An empty name skips selection, so a plain load never changes the current meeting
                // location.
                if (meetingLocation.isNotEmpty()) {
                    selectMeetingLocation(meetingLocation, meetingLocationDetail)
                }
            }, { e ->
                Logger.log(e)
            })
            .addTo(compositeDisposable)
    }

    private fun processOrder(locationDetails: String, notes: String, paxNote: String) {
        // Builds the order from the chosen schedule and location. locationDetails becomes
        // meetingPoint only for options whose inputType is "text". paxNote goes through
        // toIntOrNull, so "" or "abc" become null.
        safeLet(schedule, selectedMeetingLocation.value) { selectedSchedule, selectedMeetingLocation ->
            val order = MainOrder(
                cityId = mCity.id,
                photoDate = photoDate,
                scheduleId = selectedSchedule.scheduleId,
                expectedDuration = mSessionPackage.hourDuration,
                meetingPoint = if (selectedMeetingLocation.inputType == "text") locationDetails.trim() else "",
                meetingLocationId = selectedMeetingLocation.id,
                momentId = mMoment.momentId,
                momentName = mMoment.description,
                sessionPackageId = mSessionPackage.id,
                notes = notes,
                paxNotes = paxNote.toIntOrNull()
            )

            if (mCity.status == "by-request") {
                // By-request path: it posts the cart only if createMainOrderCart returned one, but
                // it posts successEvent either way. doFinally turns canContinue back on after
                // validatePhotoShootDetails turned it off.
                mSubmitRequestUseCase.execute(order)
                    .doOnSubscribe { loading.postValue(true) }
                    .doFinally { loading.postValue(false); canContinue.postValue(true) }
                    .subscribe({ orderCode ->
                        val cart = createMainOrderCart(orderCode)
                        cart?.let { cartUi.postValue(it) }
                        successEvent.postValue(Any())
                    }, { e ->
                        errorMessage.postValue(e.message)
                        Logger.log(e)
                    })
                    .addTo(compositeDisposable)
            } else {
                // Instant-book path: on success the cart goes to both cartUi and cartEvent, and no
                // successEvent is sent.
                mCreateOrUpdateMainOrderUseCase.execute(order)
                    .doOnSubscribe { loading.postValue(true) }
                    .doFinally { loading.postValue(false); canContinue.postValue(true) }
                    .subscribe({ orderCode ->
                        createMainOrderCart(orderCode)?.let {
                            cartUi.postValue(it)
                            cartEvent.postValue(it)
                        }
                    }, { e ->
                        when (val errorState = ErrorWrapper.getErrorState(e)) {
                            is HttpErrorState -> errorMessage.postValue(errorState.errorMessage)
                            is NetworkErrorState, is CommonErrorState -> errorMessage.postValue("")
                        }
                        // An HTTP error posts its own message, while network and common errors
                        // post an empty string.
                        Logger.log(e)
                    })
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Example: with source "moment_detail" the title is the moment description, or its name if the
     * description is empty, and the subtitle is "City, Country". Any other source swaps the two
     * and also fires refreshEvent.
     */
    private fun updateTitles() {
        if (source == "moment_detail") {
            title.value = mMoment.description.ifEmpty { mMoment.name }
            subtitle.value = "${mCity.name}, ${mCity.country}"
        } else {
            title.value = "${mCity.name}, ${mCity.country}"
            subtitle.value = mMoment.description.ifEmpty { mMoment.name }
            refreshEvent.call()
        }
        // The city status picks exactly one of the two booking-mode events.
        if (mCity.status == "by-request") {
            byRequestEvent.call()
        } else {
            instantBookEvent.call()
        }
    }

    /**
     * Sets the selection, shows the detail field only for "text" options, emits a tracking state
     * and then reruns updateCanContinue.
     */
    private fun setMeetingLocation(meetingLocation: ChoiceOption, meetingLocationDetail: String) {
        selectedMeetingLocation.value = meetingLocation
        if (meetingLocation.inputType == "text") {
            meetingLocationDetailVisible.value = true
        } else {
            meetingLocationDetailVisible.value = false
        }
        getMainOrderCodeTracker { basicState ->
            meetingLocationUi.value = TrackPickMeetingLocationState(meetingLocation.name, basicState)
        }
        updateCanContinue(meetingLocationDetail)
    }

    /**
     * Options are matched by toString(), not by id. If nothing matches, the call does nothing. If
     * the list is not loaded yet, it loads the list and retries the match when it arrives.
     */
    fun selectMeetingLocation(meetingLocationName: String, meetingLocationDetail: String) {
        val list = meetingLocations.value
        if (list == null) {
            loadMeetingLocation(mCity.id, meetingLocationName, meetingLocationDetail)
            return
        }
        val option = list.firstOrNull { it.toString() == meetingLocationName }
        option?.let {
            setMeetingLocation(it, meetingLocationDetail)
        }
    }

    /**
     * Only stores and returns the text. The caller must run updateCanContinue to see the effect.
     */
    fun setPax(pax: String): String {
        paxInput = pax
        return pax
    }

    /**
     * A null millis is ignored and keeps the current date and schedule.
     */
    fun setPhotoDate(millis: Long?) {
        millis?.let {
            photoDate = Date(it)
            schedule = null
            photoDateEvent.value = photoDate
            scheduleLabel.value = ""
            getMainOrderCodeTracker { basicState ->
                photoDateUi.value = TrackPickDateState(photoDate, basicState)
            }
        }
    }

    /**
     * A null argument is ignored, so this method cannot clear the schedule, and it does not rerun
     * updateCanContinue.
     */
    fun setSchedule(schedule: MainOrderCartSchedule?) {
        schedule?.let {
            this.schedule = it
            scheduleLabel.value = it.label
            getMainOrderCodeTracker { basicState ->
                scheduleUi.value = TrackPickTimeState(it, basicState)
            }
        }
    }

    /**
     * Despite the names, sessionPackageName receives the formatted price and
     * sessionPackageDescription receives the package name.
     */
    private fun populateSessionPackage() {
        sessionPackageName.value = mSessionPackage.formatPrice()
        sessionPackageDescription.value = mSessionPackage.name
        // Pax entry is enabled only when the package price does not include tax.
        paxEnabled.value = !mSessionPackage.taxIncluded
        // When localPrice is 0 or less, priceLabel is left as it was.
        if (mSessionPackage.localPrice > 0) {
            priceLabel.value = StringUtils.toCurrency3LetterFormat(
                mSessionPackage.localCurrency,
                mSessionPackage.localPrice
            )
        }
    }

    fun updatePhotoTimeMillis() {
        photoTimeMillis.value = photoDate.time
    }

    /**
     * Uses -1 as selectedScheduleId when no schedule is chosen yet.
     */
    fun openPhotoTime() {
        photoTimeEvent.value = MainOrderPhotoTimeActivity.NavigationState(
            selectedScheduleId = schedule?.rowId ?: -1,
            cityId = mCity.id,
            momentId = mMoment.momentId,
            sessionPackageId = mSessionPackage.id,
            expectedDuration = mSessionPackage.hourDuration,
            photoDateTimestamp = photoDate.time
        )
    }

    /**
     * Example with paxLimit "5" and a schedule chosen: "" gives false, "0" gives false, "7" gives
     * false (7 > 5), "3" gives true, and "x" gives true because toLongOrNull returns null, which
     * becomes 0.
     */
    fun updateCanContinue(meetingLocationDetail: String) {
        val hasSchedule = schedule != null
        // The pax limit is only parsed once a schedule has been picked
        val hasValidPax = if (hasSchedule && paxLimit.toInt() > 0) {
            when {
                paxInput.isBlank() -> false
                paxInput == "0" -> false
                (paxInput.toLongOrNull() ?: 0L) > paxLimit.toInt() -> false
                else -> true
            }
        } else {
            true
        }
        // Rejects "0" even when there is no schedule or the limit is 0 or less, which is where
        // hasValidPax does not look.
        val hasPax = paxInput != "0"
        // A "text" location counts only when the detail text is not blank. Any other option counts
        // as soon as it is selected.
        val hasMeetingLocation = when (val ml = selectedMeetingLocation.value) {
            null -> false
            else -> {
                if (ml.inputType == "text") {
                    meetingLocationDetail.isNotBlank()
                } else {
                    true
                }
            }
        }
        // postValue delivers the result on the main thread, so this method may be called from any
        // thread.
        canContinue.postValue(hasSchedule && hasValidPax && hasPax && hasMeetingLocation)
    }

    /**
     * canContinue is turned back on by each branch below, or by processOrder's doFinally.
     */
    fun validatePhotoShootDetails(locationDetails: String, notes: String, paxNote: String) {
        // The button is disabled while the login check and then the order request run.
        mCheckIsLoggedInUseCase.isLoggedIn()
            .doOnSubscribe { canContinue.postValue(false) }
            .subscribe({ isLoggedIn ->
                if (isLoggedIn) {
                    processOrder(locationDetails, notes, paxNote)
                } else {
                    // Not logged in: the screen receives validationFailedEvent and the button is
                    // turned back on without sending an order.
                    validationFailedEvent.postValue(Any())
                    canContinue.postValue(true)
                }
            }, { e ->
                Logger.log(e)
                canContinue.postValue(true)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Each call fetches the order code again. The action runs only on success and writes LiveData
     * with setValue. On failure the error is logged and no tracking state is sent.
     */
    private fun getMainOrderCodeTracker(action: (BasicMainOrderProperties) -> Unit) {
        mGetOrderCodeUseCase.execute()
            .subscribe({ orderCode ->
                action(BasicMainOrderProperties(source, mCity, mMoment, mSessionPackage, orderCode))
            }, { e ->
                Logger.log(e)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Returns null unless the safeLet block below runs and assigns the cart.
     */
    private fun createMainOrderCart(orderCode: String): MainOrderCart? {
        var cart: MainOrderCart? = null
        // A blank pax becomes null; any other value is parsed with toIntOrNull.
        safeLet(schedule, selectedMeetingLocation.value, paxInput) { selectedSchedule, selectedMeetingLocation, setPaxNote ->
            cart = MainOrderCart.create(
                orderCode,
                source,
                mCity,
                mMoment,
                mSessionPackage,
                photoDate.time,
                selectedSchedule,
                selectedMeetingLocation.name,
                if (setPaxNote.isNotBlank()) setPaxNote.toIntOrNull() else null
            )
        }
        return cart
    }
}
