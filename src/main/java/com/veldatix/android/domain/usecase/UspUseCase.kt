package com.veldatix.android.domain.usecase

import app.model.UspEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.UspRepository
import io.reactivex.Observable

/**
 * USP use case in separate screen
 *
 * @property mUspRepository
 * @property mScheduler
 */
class UspUseCase(
    private val mUspRepository: UspRepository,
    private val mScheduler: BaseSchedulerProvider
) {

    /**
     * To get USPs
     *
     * @param slug
     * @param page
     * @return Observable<List<UspEntity>>
     */
    fun execute(slug: String, page: String): Observable<List<UspEntity>> =
        mUspRepository.getUsp(slug, page).subscribeOn(mScheduler.io())
            .observeOn(mScheduler.ui())

}
