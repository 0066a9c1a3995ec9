/*
 * Loads a user's total credit, credit history and credit terms through RxJava use cases, and
 * publishes each result and loading flag through single-shot live events. Each subscription is
 * added to the inherited compositeDisposable, so it is disposed along with the others. The history
 * and terms handlers clear their loading flag before publishing data or logging a failure. The
 * invite and reward paths both read the user without forcing a refresh.
 */
package com.veldatix.android.presentation.ui.credits

import app.model.CreditEntity
import app.model.TermsConds
import app.model.TotalCreditEntity
import app.model.UserEntity
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.CreditHistoryUseCase
import com.veldatix.android.domain.usecase.CreditTermsUseCase
import com.veldatix.android.domain.usecase.GetTotalCreditUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import logging.Logger
import io.reactivex.rxkotlin.addTo

class CreditViewModel(
        private val mGetCreditTermsCondsUseCase: CreditTermsUseCase,
        private val mGetTotalCreditUseCase: GetTotalCreditUseCase,
        private val mGetCreditHistoryUseCase: CreditHistoryUseCase,
        private val mGetUserUseCase: GetUserUseCase
) : BaseViewModel() {

    private val totalCredit = SingleLiveEvent<TotalCreditEntity>()
    val availableCredit = SingleLiveEvent<TotalCreditEntity>()

    fun getTotalCredit(): SingleLiveEvent<TotalCreditEntity> {
        return totalCredit
    }

    private val creditHistory = SingleLiveEvent<List<CreditEntity>>()
    private val historyLoading = SingleLiveEvent<Boolean>()
    private val termsAndConds = SingleLiveEvent<List<TermsConds>>()
    private val termsLoading = SingleLiveEvent<Boolean>()
    val invitationReward = SingleLiveEvent<UserEntity>()
    val inviteFriendResult = SingleLiveEvent<UserEntity>()

    fun inviteFriend() {
        // The error lambda is empty, so on failure inviteFriendResult emits nothing and nothing is
        // logged.
        val disposable = mGetUserUseCase.getUser(refresh = false).subscribe({
            inviteFriendResult.value = it
        }, {})
        disposable.addTo(compositeDisposable)
    }

    /**
     * Starts three independent subscriptions, so their results can arrive in any order.
     */
    fun loadAll(){
        showTotalCredit()
        showCreditList()
        showTermsAndConds()
    }

    fun getCreditHistory(): SingleLiveEvent<List<CreditEntity>> {
        return creditHistory
    }

    fun getHistoryLoading(): SingleLiveEvent<Boolean> {
        return historyLoading
    }

    fun getTermsAndConds(): SingleLiveEvent<List<TermsConds>> {
        return termsAndConds
    }

    fun getTermsLoading(): SingleLiveEvent<Boolean> {
        return termsLoading
    }


    fun showCreditList() {
        // postValue queues the flag, while the handlers below set values directly.
        historyLoading.postValue(true)
        mGetCreditHistoryUseCase.getCreditHistory().subscribe({
            onGetCreditHistorySuccess(it)
        },
                {
                    onGetCreditHistoryFailed(it)
                }).addTo(compositeDisposable)
    }

    private fun onGetCreditHistoryFailed(it: Throwable) {
        historyLoading.value = false
        Logger.logWarning(it)
    }

    /**
     * The flag is set to false before the list, so observers see loading end before the data
     * arrives.
     */
    private fun onGetCreditHistorySuccess(it: List<CreditEntity>) {
        historyLoading.value = false
        creditHistory.value = it
    }

    fun showInvitationReward() {
        val disposable = mGetUserUseCase.getUser(refresh = false).subscribe({
            invitationReward.value = it
        }, {})
        disposable.addTo(compositeDisposable)
    }

    private fun onTotalCreditSuccess(it: TotalCreditEntity) {
        totalCredit.value = it

        // availableCredit fires only for a positive expiringCredit: with 5 it gets the entity,
        // with 0 only totalCredit is set.
        if (it.expiringCredit > 0) availableCredit.setValue(it)
    }

    private fun onLoadTermsAndCondsSuccess(it: List<TermsConds>) {
        termsLoading.value = false
        termsAndConds.value = it
    }


    /**
     * Unlike showCreditList, this does not raise its own loading flag here.
     */
    fun showTermsAndConds() {
        mGetCreditTermsCondsUseCase.getCreditTerms().subscribe({ onLoadTermsAndCondsSuccess(it) },
                { onLoadTermsAndCondsFailed(it) }).addTo(compositeDisposable)
    }

    private fun onLoadTermsAndCondsFailed(it: Throwable) {
        termsLoading.value = false
        Logger.logWarning(it)
    }

    fun showTotalCredit() {
        // doOnSubscribe runs when subscribe is called, before any total-credit result arrives.
        val disposable = mGetTotalCreditUseCase.execute().doOnSubscribe {
            termsLoading.postValue(true)
        }.subscribe({ onTotalCreditSuccess(it) }, { Logger.logWarning(it) })
        disposable.addTo(compositeDisposable)
    }
}
