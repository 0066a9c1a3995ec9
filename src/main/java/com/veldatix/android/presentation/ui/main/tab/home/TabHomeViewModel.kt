/*
 * Runs the home tab's startup checks: a login check sends signed-in users through rating checks
 * and signed-out users straight to the news popup lookup. Ratings marked pending are resubmitted,
 * and each successful submission reloads the pending list and rechecks every pending code, so
 * submissions can chain. Results reach the view through three single-shot events, and every
 * subscription is added to the shared compositeDisposable.
 */
package com.veldatix.android.presentation.ui.main.tab.home

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.NewsPopupsUseCase
import com.veldatix.android.domain.usecase.user.AppFlagUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import logging2.SELog
import app.model.NewsPopupEntity
import app.model.RatingEntity
import app.rating.CheckRatingUseCase
import app.rating.CreateRatingUseCase
import app.rating.PendingRatingsUseCase

class TabHomeViewModel(
    private val mCreateRatingUseCase: CreateRatingUseCase,
    private val mGetNewsPopupUseCase: NewsPopupsUseCase,
    private val mGetPendingRatingUseCase: PendingRatingsUseCase,
    private val mCheckRatingUseCase: CheckRatingUseCase,
    private val mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val mAdjustMainScreenReviewUseCase: AppFlagUseCase
) : BaseViewModel() {

    val newsPopupEvent = SingleLiveEvent<NewsPopupEntity>()
    val messageEvent = SingleLiveEvent<String>()
    val fallbackEvent = SingleLiveEvent<Any>()

    /**
     * Set only when a popup with a cover is emitted, so a later lookup in the same view model
     * shows no second popup.
     */
    private var newsPopupShown = false

    fun init() {
        // Adds the subscription to the view model's composite disposable
        compositeDisposable.add(
            mCheckIsLoggedInUseCase.isLoggedIn().subscribe(
                {
                    if (it) {
                        checkRating()
                    } else {
                        checkPopupToBeShown()
                    }
                },
                { SELog.e(it) }
            )
        )
    }

    /**
     * A failed check still falls through to the popup lookup, so the view gets either a popup or
     * the fallback event.
     */
    private fun checkRating() {
        compositeDisposable.add(
            mCheckRatingUseCase.checkRating("", true).subscribe(
                { handleCheckRatingResult(it) },
                { checkPopupToBeShown() }
            )
        )
    }

    /**
     * Only the blank-code branch goes on to the popup lookup. If the code is not blank and the app
     * flag is already set, this does nothing, so the code is shown as a message at most once while
     * the flag stays set.
     */
    private fun handleCheckRatingResult(it: RatingEntity) {
        if (it.isPending) {
            sendRating(it)
        } else if (it.code.isBlank()) {
            processPendingRatings()
            checkPopupToBeShown()
        } else if (!mAdjustMainScreenReviewUseCase.isAppFlagSet()) {
            mAdjustMainScreenReviewUseCase.setAppFlag(true)
            messageEvent.value = it.code
        }
    }

    private fun handlePendingRating(it: RatingEntity) {
        if (it.isPending) {
            sendRating(it)
        }
    }

    /**
     * A successful submit reloads the pending list, which can resubmit further pending ratings. A
     * failed submit is only logged.
     */
    private fun sendRating(it: RatingEntity) {
        compositeDisposable.add(
            mCreateRatingUseCase.createRating(
                it.code,
                it.ratePhotoQuality,
                it.ratePhotographerExperience,
                it.rateWantToRepeat,
                it.agreeMarketingPurposes,
                it.feedback
            ).subscribe(
                { processPendingRatings() },
                { SELog.e(it) }
            )
        )
    }

    private fun processPendingRatings() {
        compositeDisposable.add(
            mGetPendingRatingUseCase.getPendingRatings().subscribe(
                { onPendingRatingsLoaded(it) },
                { SELog.e(it) }
            )
        )
    }


    /**
     * Each pending entity gets its own independent check subscription. An empty list starts
     * nothing.
     */
    private fun onPendingRatingsLoaded(it: List<RatingEntity>) {
        it.forEach { entity ->
            if (entity.isPending) {
                checkPendingRating(entity.code)
            }
        }
    }

    private fun checkPendingRating(code: String) {
        compositeDisposable.add(
            mCheckRatingUseCase.checkRating(code, true).subscribe(
                { handlePendingRating(it) },
                { SELog.e(it) }
            )
        )
    }

    private fun checkPopupToBeShown() {
        compositeDisposable.add(
            mGetNewsPopupUseCase.execute().subscribe(
                {
                    onCheckNewsPopupSuccess(it)
                },
                {
                    onCheckNewsPopupFailed(it)
                }
            )
        )
    }

    /**
     * A failed lookup gives the same fallback event as an empty result.
     */
    private fun onCheckNewsPopupFailed(it: Throwable) {
        it.printStackTrace()
        fallbackEvent.call()
    }

    /**
     * The empty check runs before the newsPopupShown guard, so an empty list sends the fallback
     * event even after a popup was shown. For the list [A without a cover, B with cover "x"], B is
     * emitted. If no item has a cover, neither event fires.
     */
    private fun onCheckNewsPopupSuccess(it: List<NewsPopupEntity>) {
        if (it.isEmpty()) {
            fallbackEvent.call()
            return
        }
        if (newsPopupShown) {
            return
        }
        it.find {
            !it.cover.isNullOrEmpty()
        }?.also {
            newsPopupShown = true
            newsPopupEvent.value = it
        }
    }
}
