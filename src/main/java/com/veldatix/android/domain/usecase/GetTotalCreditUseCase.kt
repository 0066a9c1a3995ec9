/*
 * Streams the user's total credit from CreditRepository after a login check. flatMapObservable
 * turns the check's Single into an Observable, so the result follows the repository stream's items
 * and completion. Subscription happens on io and items arrive on ui.
 */
package com.veldatix.android.domain.usecase

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CreditRepository
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import io.reactivex.Observable
import app.model.TotalCreditEntity

class GetTotalCreditUseCase(
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val mCreditRepo: CreditRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {

    /**
     * For a logged-out user the credit repository is never queried, and Observable.empty() is returned in
     * its place.
     */
    fun execute(): Observable<TotalCreditEntity> {
        // An error from the login check ends the stream before the credit repository is touched.
        return mCheckIsLoggedInUseCase.isLoggedIn()
            .flatMapObservable { isLoggedIn ->
                if (isLoggedIn) {
                    mCreditRepo.getTotalCredit()
                } else {
                    Observable.empty()
                }
            }
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
