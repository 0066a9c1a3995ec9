/*
 * Drives the greeting-card screen by checking for a stored user, then loading escapes, then
 * loading the card only when a qualifying session exists, and reporting each outcome through
 * single-shot events. Each step starts the next from its success callback: loadGreetingsCards,
 * loadEscapes, handleEscapesResult, getGreetingCard, publishGreetingCard. The loading flag turns
 * on when the escapes subscription starts and turns off on completion, on either error path, or
 * when the card is published. Every subscription is added to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.greetingscard

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.escape.GetEscapesUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import app.greetings2.GreetingsCardData
import greetings.GreetingsListLoader
import app.model.ScheduleEntry
import java.util.NoSuchElementException
import timber.log.Timber
import io.reactivex.rxkotlin.addTo

class GreetingsCardViewModel(
        private val mGetGreetingsCardUseCase: GreetingsListLoader,
        private val mGetEscapesUseCase: GetEscapesUseCase,
        private val mGetUserUseCase: GetUserUseCase
) : BaseViewModel() {

    val showLoadingEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val showGreetingsCardEvent: SingleLiveEvent<GreetingsCardData> by lazy { SingleLiveEvent<GreetingsCardData>() }
    val showEmptySessionEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    fun loadGreetingsCards() {
        // Only a NoSuchElementException from the user lookup shows the empty session; any other
        // error is dropped without logging.
        mGetUserUseCase.getUser(false).subscribe(
            { loadEscapes() },
            { error -> if (error is NoSuchElementException) showEmptySession() }
        ).addTo(compositeDisposable)
    }

    private fun handleEscapesResult(result: GetEscapesUseCase.Result) {
        val escapes = mutableListOf<ScheduleEntry>()
        escapes.addAll(result.completedEscapes)
        escapes.addAll(result.upcomingEscapes)


        // Completed entries are searched before upcoming ones, but only whether a match exists is
        // used; for example, no completed entries and one upcoming "assigned" entry still loads
        // the card.
        val session = escapes.find { it.hint == "paid" || it.hint == "completed" || it.hint == "assigned" || it.hint == "preview"}


        if (session != null) getGreetingCard()
        else showEmptySession()
    }
    private fun handleEscapesError(error: Throwable) { hideLoading(); Timber.e(error) }

    private fun loadEscapes() {
        // The third callback clears the loading flag when the stream completes, while the error
        // callback clears it through hideLoading and logs.
        mGetEscapesUseCase.executeLocalFirst(true)
            .doOnSubscribe { showLoadingEvent.postValue(true) }
            .subscribe({ handleEscapesResult(it) }, { handleEscapesError(it) }, { showLoadingEvent.value = false })
            .addTo(compositeDisposable)
    }

    private fun publishGreetingCard(greetingsCardData: GreetingsCardData) {
        // Loading is cleared before the card is emitted, so observers see the spinner hidden
        // first.
        showLoadingEvent.value = false
        showGreetingsCardEvent.value = greetingsCardData
    }

    private fun getGreetingCard() {
        mGetGreetingsCardUseCase.loadGreetings()
            .subscribe(
                { cardData -> publishGreetingCard(cardData) },
                { error -> hideLoading(); Timber.e(error) }
            ).addTo(compositeDisposable)
    }

    private fun hideLoading() { showLoadingEvent.value = false }

    private fun showEmptySession() { showEmptySessionEvent.call() }
}
