/*
 * Calls the repository's deleteMainOrder with an empty string as its argument. The call is
 * subscribed on io() and observed on ui(), and execute takes no inputs.
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class SetMainOrderUseCase(
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute () =
        mMainOrderRepository.deleteMainOrder("")
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
