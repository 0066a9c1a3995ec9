/*
 * Loads a photographer profile by id from PhotographerProfileRepository.
 */
package com.veldatix.android.domain.usecase

import app.model.PhotographerProfileEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PhotographerProfileRepository
import io.reactivex.Observable

/**
 * The id reaches the repository unchanged with no range check; the request is subscribed on io,
 * and every profile emission, error or completion arrives on ui.
 */
class PhotographerUseCase(
    private val mPhotographerRepository: PhotographerProfileRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Used to get photographer detail
     * @return Observable
     */
    fun getPhotographer(id: Int): Observable<PhotographerProfileEntity> =
        mPhotographerRepository.getPhotographerProfile(id)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
