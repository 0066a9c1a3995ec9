/*
 * Drives an escape tab screen by running use-case Rx streams and pushing their results into
 * SingleLiveEvent fields that the screen observes through the getters. refreshPage is the main
 * entry point: it checks login, then picks exactly one loading path (shared invitation key,
 * deep-link order code, or the full list), then checks the print-history coach mark. A failed
 * single-entry load falls back to the full list, and a successful one ends by calling
 * clearSession. The latest list result is cached so that notifyEmptyEscapeList can be re-run.
 * Every subscription is added to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.main.tab.telnotec

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.ScheduleEntry
import com.veldatix.android.domain.repository.QueryType
import com.veldatix.android.domain.usecase.CheckShouldShowComponentUseCase
import com.veldatix.android.domain.usecase.SetDontShowComponentUseCase
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase
import com.veldatix.android.domain.usecase.escape.GetEscapesUseCase
import com.veldatix.android.domain.usecase.escape.SessionUseCase
import com.veldatix.android.domain.usecase.escape.ShareUseCase
import com.veldatix.android.domain.usecase.print.GetPrintHistoryUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import app.escape.EscapeListState
import io.reactivex.rxkotlin.addTo
import logging2.Logger

class TabEscapeViewModel(
    private val mGetEscapesUseCase: GetEscapesUseCase,
    private val mGetEscapeUseCase: GetEscapeUseCase,
    private val mCheckShouldShowComponentUseCase: CheckShouldShowComponentUseCase,
    private val mDontShowComponentUseCase: SetDontShowComponentUseCase,
    private val mGetPrintHistoriesUseCase: GetPrintHistoryUseCase,
    private val mAdjustDeeplinkEscapeUseCase: SessionUseCase,
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val mAdjustSharedInvitationKeyUseCase: ShareUseCase
) : BaseViewModel() {

    /**
     * Null until the first successful list load; while null, notifyEmptyEscapeList does nothing.
     */
    private var lastEscapesResult: GetEscapesUseCase.Result? = null

    private val loadingEvent = SingleLiveEvent<Boolean>()
    private val escapesEvent = SingleLiveEvent<List<ScheduleEntry>>()
    private val escapeSummaryEvent = SingleLiveEvent<EscapeListState>()
    private val emptyEscapeEvent = SingleLiveEvent<Any>()
    private val escapeEvent = SingleLiveEvent<ScheduleEntry>()
    private val completedEscapeEvent = SingleLiveEvent<ScheduleEntry>()
    private val genericEvent = SingleLiveEvent<Any>()
    private val invitationEmptyEvent = SingleLiveEvent<Any>()
    private val refreshRequestEvent = SingleLiveEvent<Any>()
    private val loginRequiredEvent = SingleLiveEvent<Any>()

    fun getLoadingEvent() = loadingEvent
    fun getEscapesEvent() = escapesEvent
    fun getEscapeSummaryEvent() = escapeSummaryEvent
    fun getEmptyEscapeEvent() = emptyEscapeEvent
    fun getEscapeEvent() = escapeEvent
    fun getCompletedEscapeEvent() = completedEscapeEvent
    fun getInvitationEmptyEvent() = invitationEmptyEvent
    fun getRefreshRequestEvent() = refreshRequestEvent
    fun getLoginRequiredEvent() = loginRequiredEvent

    /**
     * Records the print-history coach mark as not to be shown again; both success and error are
     * ignored.
     */
    fun setAlreadyShowCoachMarkPrintHistoryState() {
        mDontShowComponentUseCase.setDontShowComponent("PREF_COACHMARK_PRINT_HISTORY")
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

    fun notifyEmptyEscapeList() {
        val result = lastEscapesResult
        // Fires only when nothing is upcoming but something is completed: 0 upcoming and 3
        // completed fires the event, while 0 and 0 does not.
        if (result != null && result.upcomingEscapes.isEmpty() && !result.completedEscapes.isEmpty()) {
            emptyEscapeEvent.call()
        }
    }

    /**
     * Fires only when both the shared invitation key and the current order code are null or empty.
     */
    private fun notifyEmptyInvitation() {
        if (mAdjustSharedInvitationKeyUseCase.getKey().isNullOrEmpty() && mAdjustDeeplinkEscapeUseCase.getCurrentOrderCode().isNullOrEmpty()) {
            invitationEmptyEvent.call()
        }
    }

    /**
     * When the preference says to show the coach mark, the print history load may go on to fire
     * invitationEmptyEvent; errors are dropped.
     */
    fun checkShouldShowPrintOrderCoachMark() {
        mCheckShouldShowComponentUseCase.shouldShowComponent("PREF_COACHMARK_PRINT_HISTORY")
            .subscribe(
                { shouldShow ->
                    if (shouldShow) {
                        loadPrintHistory()
                    }
                },
                {
                }
            ).addTo(compositeDisposable)
    }

    private fun loadEscape(orderCode: String) {
        // NETWORK_ONLY is passed, and a failure falls back to loading the full list.
        mGetEscapeUseCase.getEscape(orderCode, QueryType.NETWORK_ONLY)
            .doOnSubscribe {
                loadingEvent.postValue(true)
            }
            .subscribe(
                {
                    onLoadEscapeSuccess(it)
                },
                {
                    onLoadEscapeFailed()
                }
            ).addTo(compositeDisposable)
    }

    private fun loadEscapeFromDeepLink() {
        // Same success and failure handling as loadEscape, but the entry comes from the deep-link
        // source with no order code passed in.
        mGetEscapeUseCase.deepLinkEscape()
            .doOnSubscribe {
                loadingEvent.postValue(true)
            }
            .subscribe(
                {
                    onLoadEscapeSuccess(it)
                },
                {
                    onLoadEscapeFailed()
                }
            ).addTo(compositeDisposable)
    }

    fun loadEscapes() {
        // On error only the loading flag is cleared, so lastEscapesResult keeps whatever the
        // previous load stored.
        mGetEscapesUseCase.executeAll()
            .doOnSubscribe {
                loadingEvent.postValue(true)
            }
            .subscribe(
                {
                    onLoadEscapesSuccess(it)
                },
                {
                    hideLoadingState()
                }
            )
            .addTo(compositeDisposable)
    }

    private fun loadPrintHistory() {
        mGetPrintHistoriesUseCase.execute()
            .subscribe(
                {
                    // An empty print history skips the invitation check entirely.
                    if (it.isNotEmpty()) {
                        notifyEmptyInvitation()
                    }
                },
                {
                    Logger.log(it)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun onLoadEscapeFailed() {
        // Clears the deep-link session, then loads the full list in place of the single entry.
        adjustDeeplinkEscape()
        loadEscapes()
    }

    private fun onLoadEscapeSuccess(escape: ScheduleEntry?) {
        // A null entry triggers no event at all, including no change to the loading flag.
        if (escape != null) {
            loadingEvent.value = false
            // Completed and preview escapes go to their own event
            if (escape.hint.contentEquals("completed") || escape.hint.contentEquals("preview")) {
                completedEscapeEvent.value = escape
            } else {
                escapeEvent.value = escape
            }
            // The session is cleared only after a non-null entry has been delivered.
            adjustDeeplinkEscape()
        }
    }

    private fun onLoadEscapesSuccess(result: GetEscapesUseCase.Result) {
        // Must be stored before notifyEmptyEscapeList runs, because that method reads this field
        // rather than the parameter.
        lastEscapesResult = result
        loadingEvent.value = false
        loadingEvent.value = false
        escapesEvent.value = result.upcomingEscapes
        // The summary carries the completed list plus a flag that is true when no upcoming entries
        // exist.
        escapeSummaryEvent.value = EscapeListState(result.completedEscapes, result.upcomingEscapes.isEmpty())
        notifyEmptyEscapeList()
    }

    private fun onSendSharedInvitationKeyFailed(error: Throwable) {
        // Runs clearAll on failure as well as success, then shows the full list in place of the
        // shared entry.
        mAdjustSharedInvitationKeyUseCase.clearAll()
        loadEscapes()
        Logger.log(error)
    }

    private fun onSharedInvitationKeySuccess(escape: ScheduleEntry) {
        mAdjustSharedInvitationKeyUseCase.clearAll()
        // The returned entry's title is passed as the order code for a fresh network-only load.
        loadEscape(escape.title)
    }

    fun refreshPage() {
        mCheckIsLoggedInUseCase.isLoggedIn()
            .doOnSubscribe {
                loadingEvent.postValue(true)
            }
            .subscribe(
                { isLoggedIn ->
                    if (isLoggedIn) {
                        refreshRequestEvent.call()
                        // Branches are checked in order, so when both an invitation key and an
                        // order code are present, only the invitation is sent. With neither
                        // present, the full list loads.
                        when {
                            !mAdjustSharedInvitationKeyUseCase.getKey().isNullOrEmpty() -> {
                                sendSharedInvitationKey()
                            }
                            !mAdjustDeeplinkEscapeUseCase.getCurrentOrderCode().isNullOrEmpty() -> {
                                loadEscapeFromDeepLink()
                            }
                            else -> {
                                loadEscapes()
                            }
                        }
                        // Runs after whichever branch was chosen, without waiting for it to
                        // finish.
                        checkShouldShowPrintOrderCoachMark()
                    } else {
                        // When the user is not logged in, no data is loaded and the coach mark is
                        // not checked. A login-check error is only logged.
                        loginRequiredEvent.call()
                    }
                },
                {
                    Logger.log(it)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun sendSharedInvitationKey() {
        mAdjustSharedInvitationKeyUseCase.shareEscapeStream()
            .doOnSubscribe {
                loadingEvent.postValue(true)
            }
            .subscribe(
                {
                    onSharedInvitationKeySuccess(it)
                },
                {
                    onSendSharedInvitationKeyFailed(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Public, and also called internally after single-entry loads and their failures.
     */
    fun adjustDeeplinkEscape() {
        mAdjustDeeplinkEscapeUseCase.clearSession()
    }

    private fun hideLoadingState() {
        // Assigns directly rather than posting, unlike the doOnSubscribe handlers, which use
        // postValue.
        loadingEvent.value = false
    }

}
