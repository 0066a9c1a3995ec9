package com.veldatix.android.domain.usecase.escape

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import io.reactivex.Observable
import app.model.PhotoAlbumDetailEntity

/**
 * Use case responsible for fetching all relevant photo details for a given order code.
 * Manages interactions with the repository and ensures all operations occur on appropriate schedulers.
 */
class GetPhotoDetailsUseCase(
    private val escapeRepository: EscapeRepository,
    private val scheduler: BaseSchedulerProvider
) {
    /**
     * Retrieves photo details for a given order code.
     * @param orderCode Unique identifier for the order.
     * @param includeDeleted Flag passed on to the repository.
     * @return An [Observable] that emits a [PhotoAlbumDetailEntity] object if successful,
     * or an appropriate error if the data cannot be retrieved.
     */
    fun execute(orderCode: String, includeDeleted: Boolean): Observable<PhotoAlbumDetailEntity> {
        // includeDeleted is passed on unchanged. The Observable may emit more than once. Work is
        // subscribed on the io scheduler and every emission or error is delivered on the ui
        // scheduler.
        return escapeRepository.getEscapeStatus(orderCode, includeDeleted)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }
}
