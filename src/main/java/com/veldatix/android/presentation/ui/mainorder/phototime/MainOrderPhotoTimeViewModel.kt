/*
 * Loads the available photo session schedules for the parameters the activity passes in and
 * reports the outcome through single-shot events. Call setParams before loadSessions, because the
 * request reads the stored fields and would otherwise use their defaults. While a load runs, the
 * full-screen loading dialog is shown. Success posts the list and then the stored selected
 * schedule id; failure posts an error event and logs the throwable.
 */
package com.veldatix.android.presentation.ui.mainorder.phototime

import app.printcart.ScheduleEntity
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.mainorder.GetAvailableScheduleUseCase
import io.reactivex.rxkotlin.addTo
import logging.Logger
import java.util.Date

class MainOrderPhotoTimeViewModel(val mGetAvailableScheduleUseCase: GetAvailableScheduleUseCase) : BaseViewModel() {

    val selectedScheduleEvent = SingleLiveEvent<Int>()
    val sessionsEvent = SingleLiveEvent<List<ScheduleEntity>>()
    val errorEvent = SingleLiveEvent<Any>()

    private var selectedScheduleId = -1
    private var cityId = 0
    private var momentId = 0
    private var sessionPackageId = 0
    private var duration = 0
    private var photoDate = Date()

    fun setParams(selectedScheduleId: Int, cityId: Int, momentId: Int, sessionPackageId: Int, photoDateTimestamp: Long, duration: Int) {
        this.selectedScheduleId = selectedScheduleId
        // The value is in epoch milliseconds; a missing extra of 0 yields the epoch itself.
        this.photoDate = Date(photoDateTimestamp)
        this.duration = duration
        this.cityId = cityId
        this.momentId = momentId
        this.sessionPackageId = sessionPackageId
    }

    /**
     * Each call adds a new subscription to compositeDisposable, so every retry from the error
     * dialog starts a fresh request.
     */
    fun loadSessions() {
        mGetAvailableScheduleUseCase
                .getAvailableSchedule(cityId, momentId, sessionPackageId, photoDate, duration)
                .doOnSubscribe { showFullScreenLoadingDialogEvent.postValue(true) }
                .doOnTerminate { showFullScreenLoadingDialogEvent.postValue(false) }
                .subscribe(
                        { onLoadSessionSuccess(it) },
                        { onLoadSessionFailed(it) }
                )
                .addTo(compositeDisposable)
    }

    private fun onLoadSessionFailed(it: Throwable) {
        errorEvent.call()
        Logger.logThrowable(it)
    }

    private fun onLoadSessionSuccess(it: List<ScheduleEntity>?) {
        sessionsEvent.value = it
        // Sent after the list so the activity applies the selection once the sessions have been
        // submitted.
        selectedScheduleEvent.value = selectedScheduleId
    }
}
