/*
 * Wraps UserRepository.getNewsPopups in a Single that subscribes on io and delivers its one list,
 * or its error, on ui; nothing is filtered or transformed here.
 */
package com.veldatix.android.domain.usecase

import app.model.NewsPopupEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Single

class NewsPopupsUseCase(
    private val mAppRepository: UserRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Used to get user home popups
     * @return Single of [app.model.NewsPopupEntity]
     */
    fun execute(): Single<List<NewsPopupEntity>> =
        mAppRepository.getNewsPopups().subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
