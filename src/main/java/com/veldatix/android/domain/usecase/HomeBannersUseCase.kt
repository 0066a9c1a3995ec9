/*
 * Returns the list of strings that UserRepository.getNotifications emits, with the upstream work
 * subscribed on io and every emission, error or completion observed on ui.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Observable

class HomeBannersUseCase(
    private val mAppRepository: UserRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Used to get home banners
     * @return Observable of the banner list
     */
    fun getHomeBanners(): Observable<List<String>> =
        mAppRepository.getNotifications()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
