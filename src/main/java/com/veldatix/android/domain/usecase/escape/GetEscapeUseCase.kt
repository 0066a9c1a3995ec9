package com.veldatix.android.domain.usecase.escape

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.data.repository.EscapeRepository
import com.veldatix.android.domain.repository.QueryType
import io.reactivex.Single
import app.model.ScheduleEntry

/** Fetches a single escape by its order code. */
class GetEscapeUseCase(
    private val escapeRepository: EscapeRepository,
    private val sessionRepository: AppPreferences,
    private val schedulers: BaseSchedulerProvider,
) {
    /**
     * Returns the escape for the given [orderNumber], choosing the [type] source.
     */
    fun getEscape(orderNumber: String, type: QueryType): Single<ScheduleEntry> =
        escapeRepository.getEscapeByCode(orderNumber, type)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    /**
     * Loads the escape for the order code stored in the session from the network,
     * clearing the stored session value once the request finishes.
     */
    fun deepLinkEscape(): Single<ScheduleEntry> {
        // doFinally clears the session cache whether the request succeeds, fails or is disposed,
        // so the stored value is used at most once.
        fun invalidateOnEmptyToken(token: String): Single<ScheduleEntry> =
            getEscape(token, QueryType.NETWORK_ONLY).doFinally { sessionRepository.clearCache() }

        // fromCallable reads the token only on subscription. In RxJava a null token fails the
        // Single before flatMap runs, so the cache is not cleared then.
        return Single.fromCallable { sessionRepository.getRefreshToken() }.flatMap(::invalidateOnEmptyToken)
    }
}
