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
import vg.a_2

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

    private var newsPopupShown = false

    fun init() {
        // Adds the subscription to the view model's composite disposable
        a_2.a(
            mCheckIsLoggedInUseCase.isLoggedIn().subscribe(
                {
                    if (it) {
                        checkRating()
                    } else {
                        checkPopupToBeShown()
                    }
                },
                { SELog.e(it) }
            ),
            compositeDisposable
        )
    }

    /**
     * A failed rating check still leads to the popup check.
     */
    private fun checkRating() {
        a_2.a(
            mCheckRatingUseCase.checkRating("", true).subscribe(
                { handleCheckRatingResult(it) },
                { checkPopupToBeShown() }
            ),
            compositeDisposable
        )
    }

    private fun handleCheckRatingResult(it: RatingEntity) {
        // A pending rating is sent; a blank code leads to the popup check; any other code shows a
        // message only while the app flag is unset, and otherwise nothing is emitted.
        if (it.isPending) {
            sendRating(it)
        } else if (it.code.isBlank()) {
            processPendingRatings()
            checkPopupToBeShown()
        } else if (!mAdjustMainScreenReviewUseCase.isAppFlagSet()) {
            // The flag is set before emitting, so later results with a code emit nothing.
            mAdjustMainScreenReviewUseCase.setAppFlag(true)
            messageEvent.value = it.code
        }
    }

    /**
     * Sending succeeds into processPendingRatings again, so this cycle repeats while any entry
     * stays pending.
     */
    private fun handlePendingRating(it: RatingEntity) {
        if (it.isPending) {
            sendRating(it)
        }
    }

    private fun sendRating(it: RatingEntity) {
        a_2.a(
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
            ),
            compositeDisposable
        )
    }

    private fun processPendingRatings() {
        a_2.a(
            mGetPendingRatingUseCase.getPendingRatings().subscribe(
                { onPendingRatingsLoaded(it) },
                { SELog.e(it) }
            ),
            compositeDisposable
        )
    }


    /**
     * Each pending entry is rechecked in its own subscription; non-pending entries are skipped.
     */
    private fun onPendingRatingsLoaded(it: MutableList<RatingEntity>) {
        it.forEach { entity ->
            if (entity.isPending) {
                checkPendingRating(entity.code)
            }
        }
    }

    private fun checkPendingRating(code: String) {
        a_2.a(
            mCheckRatingUseCase.checkRating(code, true).subscribe(
                { handlePendingRating(it) },
                { SELog.e(it) }
            ),
            compositeDisposable
        )
    }

    private fun checkPopupToBeShown() {
        a_2.a(
            mGetNewsPopupUseCase.execute().subscribe(
                {
                    onCheckNewsPopupSuccess(it)
                },
                {
                    onCheckNewsPopupFailed(it)
                }
            ),
            compositeDisposable
        )
    }

    private fun onCheckNewsPopupFailed(it: Throwable) {
        it.printStackTrace()
        fallbackEvent.call()
    }

    private fun onCheckNewsPopupSuccess(it: MutableList<NewsPopupEntity>) {
        if (it.isEmpty()) {
            fallbackEvent.call()
            return
        }
        // The empty-list check runs before this guard, so fallbackEvent can still fire after a
        // popup was shown; the guard only stops a second popup from this view model.
        if (newsPopupShown) {
            return
        }
        // Only the first popup with a non-null, non-empty cover is emitted; if none has one,
        // neither a popup nor fallbackEvent fires.
        it.find {
            !it.cover.isNullOrEmpty()
        }?.also {
            newsPopupShown = true
            newsPopupEvent.value = it
        }
    }
}
