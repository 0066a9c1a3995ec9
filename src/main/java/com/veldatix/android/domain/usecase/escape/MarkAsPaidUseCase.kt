package com.veldatix.android.domain.usecase.escape

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import com.veldatix.android.domain.repository.QueryType
import io.reactivex.Completable
import app.model.ScheduleEntry

/**
 * Use case for marking an existing [ScheduleEntry] as paid.
 */
class MarkAsPaidUseCase(
    private val escapeRepository: EscapeRepository,
    private val scheduler: BaseSchedulerProvider
) {

    /**
     * Executes the logic to fetch the escape, set its status to "paid" and save it.
     *
     * @param orderCode The code associated with the escape.
     * @return A [Completable] indicating the success or failure of the save.
     */
    fun execute(orderCode: String): Completable {
        // Only check the cache
        return escapeRepository.getEscapeByCode(orderCode, QueryType.CACHE_ONLY)
            .flatMapCompletable { escape ->
                escape.hint = "paid"
                // The cached entry is changed in place before saving. If the cache lookup errors,
                // saveEscape never runs and the error reaches the returned Completable.
                escapeRepository.saveEscape(escape)
            }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }
}
