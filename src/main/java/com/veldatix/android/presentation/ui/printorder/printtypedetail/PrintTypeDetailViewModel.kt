/*
 * Fetches one print type by id, keeps it, and on request saves it as the selected one. Outcomes
 * are reported to the activity through event objects.
 */
package com.veldatix.android.presentation.ui.printorder.printtypedetail

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.print.GetPrintTypeUseCase
import com.veldatix.android.domain.usecase.print.SetSelectedPrintTypeUseCase
import io.reactivex.rxkotlin.addTo
import logging2.Logger
import app.model.PrintTypeEntity

class PrintTypeDetailViewModel(
  private val mGetPrintTypeUseCase: GetPrintTypeUseCase,
  private val mSetSelectedPrintTypeUseCase: SetSelectedPrintTypeUseCase
) : BaseViewModel() {

  /**
   * Set only by a successful load. Until then, saveSelectedPrintType does nothing.
   */
  private var selectedPrintType: PrintTypeEntity? = null
  val printTypeEvent = SingleLiveEvent<PrintTypeEntity>()
  val saveErrorEvent = SingleLiveEvent<Any>()
  val saveSuccessEvent = SingleLiveEvent<Any>()

  fun loadPrintType(printTypeId: Int) {
    mGetPrintTypeUseCase.execute(printTypeId)
        .subscribe({
          selectedPrintType = it
          this.printTypeEvent.value = it
        }, { Logger.log(it) })
        .addTo(this.compositeDisposable)
  }

  fun saveSelectedPrintType() {
    selectedPrintType?.let {
      mSetSelectedPrintTypeUseCase.execute(it)
          .subscribe({
            saveSuccessEvent.call()
          }, {
            saveErrorEvent.call()
            Logger.log(it)
          })
          .addTo(this.compositeDisposable)
    }
  }
}
