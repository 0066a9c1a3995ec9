/*
 * Loads print history through the use case and turns the outcome into three LiveData signals. The
 * loading flag is posted true on subscribe and false on success or error. A non-empty list goes to
 * the single-fire orders event, and an empty one fires the empty event instead.
 */
package com.veldatix.android.presentation.ui.printhistory.printhistorylist

import androidx.lifecycle.MutableLiveData
import app.model.PrintOrderEntity
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.print.GetPrintHistoryUseCase
import logging2.Logger
import io.reactivex.rxkotlin.addTo

class PrintHistoryViewModel(
    private val mGetPrintHistoriesUseCase: GetPrintHistoryUseCase
) : BaseViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val ordersLiveData = SingleLiveEvent<List<PrintOrderEntity>>()
    val emptyLiveData = SingleLiveEvent<Any>()

    fun loadOrders() {
        val disposable = mGetPrintHistoriesUseCase.execute()
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .subscribe(
                { onLoadUserDetailSuccess(it) },
                {
                    // On failure only the flag is reset and the error logged. No orders or empty
                    // event fires, so the screen keeps what it last showed.
                    loadingLiveData.postValue(false)
                    Logger.log(it)
                }
            )
        // Each call adds a new subscription, so repeated refreshes accumulate in
        // compositeDisposable.
        disposable.addTo(compositeDisposable)
    }

    private fun onLoadUserDetailSuccess(printHistories: List<PrintOrderEntity>) {
        loadingLiveData.postValue(false)
        if (printHistories.isNotEmpty()) {
            ordersLiveData.value = printHistories
        } else {
            emptyLiveData.call()
        }
    }

}
