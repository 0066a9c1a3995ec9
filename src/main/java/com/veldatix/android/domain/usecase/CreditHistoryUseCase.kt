/*
 * Fetches the credit history list from CreditRepository, subscribing on the io scheduler and
 * delivering each emitted list on the ui scheduler.
 */
package com.veldatix.android.domain.usecase

import app.model.CreditEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CreditRepository
import io.reactivex.Observable

/**
 * Holds no state of its own; each call to getCreditHistory builds a new chain.
 */
class CreditHistoryUseCase(
    private val mCreditRepo: CreditRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * Used to retrieve user's credit history
     */
    fun getCreditHistory(): Observable<List<CreditEntity>> =
        mCreditRepo.getCreditHistory()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
