/*
 * Holds the city, moment and source for the package screen and turns them into LiveData events for
 * the activity. setNavigationArgs must run first: it stores the arguments, starts the package load
 * and emits the title, destination and analytics events. Later, continueBooking uses the stored
 * city and moment to request an order code and to emit the photo shoot navigation state. RxJava
 * subscriptions are added to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.mainorder.selectpackage

import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.mainorder.GetBookingSessionPackagesUseCase
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderCodeUseCase
import com.veldatix.android.presentation.ui.mainorder.photoshootdetail.MainOrderPhotoShootDetailActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage
import io.reactivex.rxkotlin.addTo
import logging2.Logger
import app.model.SessionPackageEntity
import mainorder.state.BasicMainOrderProperties
import mainorder.state.TrackOpenSessionPackageState
import city.CityTitleViewState

class MainOrderSelectSessionPackageViewModel(
    private val mGetSessionPackageListUseCase: GetBookingSessionPackagesUseCase,
    private val mGetOrderCodeUseCase: GetMainOrderCodeUseCase,
) : BaseViewModel() {
    /**
     * If city or moment was never set, backToMainScreen fires instead. Otherwise two things happen
     * in parallel: an async order code fetch that later sets bookingEvent, and an immediate
     * navigation event. The pax limit is passed as a string, e.g. 4 becomes "4".
     */
    fun continueBooking(sessionPackage: SessionPackageEntity) = safeLet(moment, city) { mom, cty ->
        mGetOrderCodeUseCase.execute().subscribe({
            bookingEvent.value = BasicMainOrderProperties(
                source,
                cty,
                mom,
                MainOrderCartSessionPackage.fromEntity(sessionPackage),
                it
            )
        }, { Logger.log(it) }).addTo(compositeDisposable)
        photoShootDetailEvent.value = MainOrderPhotoShootDetailActivity.NavigationState(source,
            cty,
            mom,
            MainOrderCartSessionPackage.fromEntity(sessionPackage),
            sessionPackage.paxLimit.toString()
        )
    } ?: backToMainScreen.call()

    fun loadSessionPackage() {
        // Without navigation args, both ids fall back to 0. The loading dialog is hidden on
        // success and on failure; a failure also fires loadingFailedEvent so the activity can
        // offer a retry.
        mGetSessionPackageListUseCase.execute(city?.id ?: 0, moment?.momentId ?: 0).subscribe({
            sessionPackagesEvent.value = it
            showFullScreenLoadingDialogEvent.value = false
        }, {
            loadingFailedEvent.call()
            showFullScreenLoadingDialogEvent.value = false
        }).addTo(compositeDisposable)
    }

    /**
     * Null until setNavigationArgs runs; continueBooking depends on them.
     */
    private var city: MainOrderCartCity? = null
    private var moment: MainOrderCartMoment? = null

    private var source = ""

    val photoShootDetailEvent = SingleLiveEvent<MainOrderPhotoShootDetailActivity.NavigationState>()
    val sessionPackagesEvent = SingleLiveEvent<List<SessionPackageEntity>>()
    val destinationEvent = SingleLiveEvent<String>()
    val sessionTitleEvent = SingleLiveEvent<CityTitleViewState>()
    /**
     * Fired with call() and no payload, so its type is unused.
     */
    val loadingFailedEvent = SingleLiveEvent<Any>()
    val cityMomentEvent = SingleLiveEvent<TrackOpenSessionPackageState>()
    val bookingEvent = SingleLiveEvent<BasicMainOrderProperties>()

    fun setNavigationArgs(source: String,
                          city: MainOrderCartCity,
                          moment: MainOrderCartMoment) {
        this.source = source
        this.city = city
        this.moment = moment
        loadSessionPackage()
        cityMomentEvent.value = TrackOpenSessionPackageState(city, moment)
        sessionTitleEvent.value = CityTitleViewState(city.name, city.country)
        // Fall back to the moment name when it has no description
        destinationEvent.value = moment.description.ifEmpty { moment.name }
    }
}
