/*
 * Loads print types through the use case and exposes the outcome as LiveData. printTypes holds the
 * list, and emptyState tells the screen whether to show its empty view. The subscription is added
 * to the base class's disposable set.
 */
package com.veldatix.android.presentation.ui.printorder.printtype

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.data.remote.response.CommonErrorState
import com.veldatix.android.data.remote.response.ErrorWrapper
import com.veldatix.android.data.remote.response.HttpErrorState
import com.veldatix.android.data.remote.response.NetworkErrorState
import com.veldatix.android.domain.usecase.print.GetPrintTypesUseCase
import io.reactivex.rxkotlin.addTo
import app.model.PrintTypeEntity

class PrintTypeViewModel(
  private val mGetPrintTypesUseCase: GetPrintTypesUseCase
) : BaseViewModel() {

  val printTypes = MutableLiveData<List<PrintTypeEntity>>()
  val emptyState = MutableLiveData<Boolean>()

  fun loadPrintTypes() {
    mGetPrintTypesUseCase.execute().subscribe(
        ::onGetPrintTypeSuccess,
        ::onGetPrintTypeFailed,
        ::onGetPrintTypeComplete)
        .addTo(this.compositeDisposable)
  }

  private fun onGetPrintTypeComplete() {
    // Only a missing or empty list counts as empty here. After a non-empty success, completion
    // leaves emptyState false.
    if (printTypes.value?.isEmpty() ?: true) emptyState.value = true
  }

  private fun onGetPrintTypeFailed(error: Throwable) {
    // Error kinds other than these three show no toast, but every failure still sets the empty
    // state.
    when (val errorState = ErrorWrapper.getErrorState(error)) {
      is HttpErrorState -> showErrorToastEvent.value = errorState.errorMessage
      is CommonErrorState, is NetworkErrorState -> showConnectionErrorToastEvent.call()
    }
    emptyState.value = true
  }

  private fun onGetPrintTypeSuccess(printTypes: List<PrintTypeEntity>) {
    this.printTypes.value = printTypes
    this.emptyState.value = false
  }
}
