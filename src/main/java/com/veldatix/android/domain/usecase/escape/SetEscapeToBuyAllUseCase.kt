package com.veldatix.android.domain.usecase.escape

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import com.veldatix.android.domain.repository.QueryType
import io.reactivex.Completable

/**
 * A use case that orchestrates marking an escape as fully bought, within the domain layer.
 * It fetches the escape, updates its quantity to its capacity, and saves the changes to the repository.
 */
class SetEscapeToBuyAllUseCase(
    private val escapeRepository: EscapeRepository,
    private val schedulers: BaseSchedulerProvider
) {

    /**
     * Executes the use case.
     *
     * @param orderNumber Unique identifier for the escape.
     * @return A [Completable] that will emit completion upon success or an error on failure.
     */
    fun execute(orderNumber: String): Completable {
        // CACHE_ONLY means only a cached escape is updated. For example, capacity 4 and used 1
        // becomes used 4, whatever used held before. The fetched object is changed in place, then
        // saved.
        return escapeRepository.getEscapeByCode(orderNumber, QueryType.CACHE_ONLY)
            .flatMapCompletable { escape ->
                // Set the used quantity to the maximum capacity
                escape.used = escape.capacity

                // Save the modified escape object back to the repository
                escapeRepository.saveEscape(escape)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }
}
