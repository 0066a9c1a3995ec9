/*
 * Drives a rating screen: it loads a rating record by code and the current user, submits three
 * scores with a consent flag and feedback, then sorts the scores into low, good or perfect outcome
 * events. Results reach the view only through single-shot live events returned by the getters, and
 * every subscription is added to compositeDisposable. sendRating does nothing until loadRating has
 * stored a rating, and publishUserSummary does nothing until loadUser has stored the user.
 */
package com.veldatix.android.presentation.ui.rating

import app.model.RatingEntity
import app.model.UserEntity
import app.rating.CheckRatingUseCase
import app.rating.CreateRatingUseCase
import app.state2.InviteFriendsState
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import io.reactivex.rxkotlin.addTo
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.domain.usecase.user.SessionFlagUseCase
import io.reactivex.rxkotlin.subscribeBy
import logging2.Logger

class RatingViewModel(
    private val createRatingUseCase: CreateRatingUseCase,
    private val checkRatingUseCase: CheckRatingUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val adjustFirstRateUseCase: SessionFlagUseCase
) : BaseViewModel() {

    /**
     * Holds the user's invitationReward converted to Int, not a number of ratings.
     */
    private val ratingCount = SingleLiveEvent<Int>()
    private val rating = SingleLiveEvent<RatingEntity>()
    private val lowRatingEvent = SingleLiveEvent<Any>()
    private val goodRatingEvent = SingleLiveEvent<Any>()
    private val userSummary = SingleLiveEvent<InviteFriendsState>()
    private val isSending = SingleLiveEvent<Boolean>()
    private val perfectRatingEvent = SingleLiveEvent<Any>()

    /**
     * Set only by onLoadUserSuccess and stays null if loadUser fails.
     */
    private var user: UserEntity? = null

    fun getUserSummary(): SingleLiveEvent<InviteFriendsState> = userSummary

    fun getRating(): SingleLiveEvent<RatingEntity> = rating

    fun getGoodRatingEvent(): SingleLiveEvent<Any> = goodRatingEvent

    fun getSendingState(): SingleLiveEvent<Boolean> = isSending

    fun getPerfectRatingEvent(): SingleLiveEvent<Any> = perfectRatingEvent

    fun getRatingCount(): SingleLiveEvent<Int> = ratingCount

    fun getLowRatingEvent(): SingleLiveEvent<Any> = lowRatingEvent

    /**
     * Errors are only logged, so the rating stays unset and later sendRating calls are ignored.
     */
    fun loadRating(ratingCode: String) {
        checkRatingUseCase.checkRating(ratingCode, isCheckOrderFinished = true)
            .subscribe(
                { getRating().value = it },
                { Logger.log(it) }
            ).addTo(compositeDisposable)
    }

    fun loadUser() {
        getUserUseCase.getUser(false)
            .subscribe(
                ::onLoadUserSuccess,
                { Logger.log(it) }
            ).addTo(compositeDisposable)
    }

    private fun onLoadUserSuccess(user: UserEntity) {
        this.user = user
        ratingCount.value = user.invitationReward.toInt()
    }

    fun sendRating(
        photoQualityRate: Int,
        photographerExperienceRate: Int,
        wantToRepeatRate: Int,
        agreeMarketingPurposes: Boolean,
        feedback: String
    ) {
        // Uses the code of the rating from loadRating; with none loaded, no request is made and no
        // event fires.
        rating.value?.let {
            createRatingUseCase.createRating(it.code,
                photoQualityRate,
                photographerExperienceRate,
                wantToRepeatRate,
                agreeMarketingPurposes,
                feedback)
                .doOnSubscribe { getSendingState().postValue(true) }
                .doFinally { isSending.postValue(false) }
                .subscribeBy(
                    onError = { Logger.log(it) },
                    onComplete = { onRatingSent(photoQualityRate, photographerExperienceRate, wantToRepeatRate) }
                ).addTo(compositeDisposable)
        }
    }

    private fun onRatingSent(photoQualityRate: Int, photographerExperienceRate: Int, wantToRepeatRate: Int) {
        handleRating(photoQualityRate, photographerExperienceRate, wantToRepeatRate)
    }

    /**
     * For example, scores 5,5,5 fire goodRatingEvent and, if the flag is set, perfectRatingEvent;
     * 5,4,5 fires only the good event; 2,5,5 fires only lowRatingEvent.
     */
    fun handleRating(photoQualityRate: Int, photographerExperienceRate: Int, wantToRepeatRate: Int) {
        if (photoQualityRate >= 3 && photographerExperienceRate >= 3 && wantToRepeatRate >= 3) {
            goodRatingEvent.call()
            if (photoQualityRate == 5 && photographerExperienceRate == 5 && wantToRepeatRate == 5) {
                // After resetFirstRateFlag clears this flag, perfect scores fire only the good
                // event.
                if (adjustFirstRateUseCase.isFlagSet()) {
                    perfectRatingEvent.call()
                }
            }

        } else {
            lowRatingEvent.call()
        }
    }

    fun resetFirstRateFlag() {
        adjustFirstRateUseCase.setFlag(false)
    }

    fun publishUserSummary() {
        user?.let { userSummary.value = InviteFriendsState(it.referralText, it.referralLink) }
    }

}
