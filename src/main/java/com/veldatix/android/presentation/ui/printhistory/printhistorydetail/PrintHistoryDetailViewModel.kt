/*
 * Fetches a print order through the use case, keeps it in order, and hands it to the screen via
 * orderLiveData. Failures fire errorEvent and are logged. openPhotoZoom depends on a loaded order
 * and does nothing before one arrives.
 */
package com.veldatix.android.presentation.ui.printhistory.printhistorydetail

import zoom.PhotoZoomData

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.print.GetPrintOrderUseCase

import app.model.PrintOrderEntity

import io.reactivex.rxkotlin.addTo

import logging2.Logger

class PrintHistoryDetailViewModel(
    private val mGetPrintHistoryDetailUseCase: GetPrintOrderUseCase
) : BaseViewModel() {

    val orderLiveData = SingleLiveEvent<PrintOrderEntity>()
    val errorEvent = SingleLiveEvent<Any>()
    val photosEvent = SingleLiveEvent<PhotoZoomData>()

    private var order: PrintOrderEntity? = null

    /**
     * The subscription is added to compositeDisposable so it is released with the view model. No
     * schedulers are chosen here.
     */
    fun loadPhotos(orderCode: String) {
        mGetPrintHistoryDetailUseCase.execute(orderCode)
            .subscribe(
                { onGetPrintOrderDetailSuccess(it) },
                { onGetPrintOrderDetailFailed(it) }
            )
            .addTo(compositeDisposable)
    }

    private fun onGetPrintOrderDetailFailed(it: Throwable) {
        errorEvent.call()
        Logger.log(it)
    }

    private fun onGetPrintOrderDetailSuccess(it: PrintOrderEntity) {
        order = it
        orderLiveData.value = it
    }

    /**
     * Collects the normal field of each photo in the first order detail. Tapping position 2 sends
     * all of them, together with index 2.
     */
    fun openPhotoZoom(position: Int) {
        order?.let { printOrder ->
            val photos = mutableListOf<String>()
            printOrder.printOrderDetails[0].photos.forEach { photos.add(it.normal) }
            photosEvent.value = PhotoZoomData(photos, position)
        }
    }
}
