/*
 * Logs the device out on the server and then wipes local state across several repositories. The
 * cleanup is attached with doOnComplete, so it runs only after the server logout completes. If
 * that call errors, no local data is cleared and the error reaches the subscriber on the ui
 * scheduler.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AppPreferences
import com.veldatix.android.data.repository.AuthRepository
import com.veldatix.android.data.repository.CartRepository
import com.veldatix.android.data.repository.CreditRepository
import com.veldatix.android.data.repository.EscapeRepository
import com.veldatix.android.data.repository.PrintRepository
import com.veldatix.android.data.repository.UserRepository
import io.reactivex.Completable

class LogoutUseCase(
    private val mUserRepository: AuthRepository,
    private val mSearchRepository: CartRepository,
    private val mCreditRepo: CreditRepository,
    private val mEscapeRepo: EscapeRepository,
    private val mPrintRepo: PrintRepository,
    private val mAppSessionRepo: AppPreferences,
    private val mAppRepository: UserRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun execute(deviceId: String): Completable {
        return mUserRepository.logout(deviceId)
            .doOnComplete {
                // Wipe locally stored user data once the server logout has completed
                mUserRepository.clearSession()
                // If any cleanup call here throws, RxJava routes the exception to onError and the
                // steps after it are skipped.
                mAppRepository.setLoggedIn(false)
                mEscapeRepo.clearCache()
                // Blocks until the print refresh finishes. onErrorComplete swallows a failure
                // there, so the remaining cleanup steps still run.
                mPrintRepo.refreshPrints().onErrorComplete().blockingAwait()
                mAppSessionRepo.clear()
                mSearchRepository.clearCart()
                mCreditRepo.refreshCredit()
            }
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
