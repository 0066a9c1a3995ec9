/*
 * Fetches the booking-session packages for a city and moment through the repository, with the call
 * subscribed on io() and results observed on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class GetBookingSessionPackagesUseCase(
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute (cityId: Int, momentId: Int) = mMainOrderRepository.getBookingSessionPackages(
        cityId,
        momentId
    ).subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
