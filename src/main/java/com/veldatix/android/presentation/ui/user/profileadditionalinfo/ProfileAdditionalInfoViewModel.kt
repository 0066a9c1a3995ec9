/*
 * Runs a step-by-step questionnaire for extra profile details. It loads the question list and a
 * banner reward, then gathers answers in the string map `profileData.data`, keyed by question
 * alias. Each `validate*` method checks one answer and either fires that step's "empty" event or
 * advances `stepLiveData`. `submitData` reads six keys from the map and sends them in one update
 * call. The UI sees results only through the LiveData and event fields, and each of the four Rx
 * subscriptions is added to `compositeDisposable`.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfo

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.GetConfigUseCase
import com.veldatix.android.domain.usecase.GetProfileUseCase
import com.veldatix.android.domain.usecase.user.AdditionalInfoUpdateProfileUseCase
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoData
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoEnum
import logging.Logger
import app.model.ProfileAdditionalInfoQuestionEntity
import app.model.UserEntity
import com.veldatix.android.core.livedata.SingleLiveEvent
import logging2.SELog
import io.reactivex.rxkotlin.addTo

/**
 * The third use case, although typed `GetProfileUseCase`, supplies the questions: `getProfiles`
 * for the whole list and `getProfileByAlias` for a single question.
 */
class ProfileAdditionalInfoViewModel(
    private val mGetConfigUseCase: GetConfigUseCase,
    private val additionalInfoUpdateProfileUseCase: AdditionalInfoUpdateProfileUseCase,
    private val mGetAdditionalInfoQuestionUseCase: GetProfileUseCase
) : BaseViewModel() {

    val loadingLiveData = SingleLiveEvent<Boolean>()
    val questionsLoadedEvent = SingleLiveEvent<Any>()

    val saveSuccessEvent = SingleLiveEvent<Any>()

    val bannerRewardLiveData = SingleLiveEvent<Int>()

    val errorEvent = SingleLiveEvent<Any>()

    val saveResultLiveData = SingleLiveEvent<UserEntity>()

    val domicileEmptyEvent = SingleLiveEvent<Any>()
    val destinationFilledEvent = SingleLiveEvent<Any>()
    val destinationEmptyEvent = SingleLiveEvent<Any>()
    val relationshipEmptyEvent = SingleLiveEvent<Any>()
    val festiveEmptyEvent = SingleLiveEvent<Any>()
    val photoshootEmptyEvent = SingleLiveEvent<Any>()

    val destinationCheckEvent = SingleLiveEvent<Any>()

    /**
     * Carries the index of the next step, which is the validated question's position plus one. For
     * example, a question at position 2 makes the view go to step 3.
     */
    val stepLiveData = SingleLiveEvent<Int>()
    val photoshootFilledEvent = SingleLiveEvent<Any>()
    val festiveOthersEmptyEvent = SingleLiveEvent<Any>()

    /**
     * Only the `profileData` setter writes this, so it holds the festive free-text answer from the
     * last assigned data object.
     */
    val festiveOthersLiveData = SingleLiveEvent<String>()

    val domicileQuestionLiveData = MutableLiveData<ProfileAdditionalInfoQuestionEntity>()
    val relationshipQuestionLiveData = MutableLiveData<ProfileAdditionalInfoQuestionEntity>()
    val festiveQuestionLiveData = MutableLiveData<ProfileAdditionalInfoQuestionEntity>()
    val photoshootQuestionLiveData = MutableLiveData<ProfileAdditionalInfoQuestionEntity>()
    val destinationQuestionLiveData = MutableLiveData<ProfileAdditionalInfoQuestionEntity>()

    // Setting new data also publishes the festive "others" answer
    var profileData = ProfileAdditionalInfoData()
        set(value) {
            field = value
            // A missing key is published as an empty string, so observers always get a non-null
            // String.
            festiveOthersLiveData.setValue(
                value.data[ProfileAdditionalInfoEnum.FESTIVE.alias + "_others"] ?: ""
            )
        }

    fun loadData() {
        getQuestionList()
        getBannerReward()
    }

    /**
     * Handles `submitData` failures. An HTTP error shows the server's message, and any other
     * throwable shows the connection-error toast. The error is logged in either case.
     */
    private fun onAPICallFailed(throwable: Throwable) {
        if (throwable is SEException && throwable.type == SEException.Type.HttpError) {
            showErrorToastEvent.setValue(throwable.error?.message)
        } else showConnectionErrorToastEvent.call()
        Logger.logThrowable(throwable)
    }

    /**
     * Handles failures when the question list loads. It differs from `onAPICallFailed` only in
     * firing `errorEvent` instead of the connection toast for errors that are not HTTP errors.
     */
    private fun onLoadQuestionFailed(throwable: Throwable) {
        if (throwable is SEException && throwable.type == SEException.Type.HttpError) {
            showErrorToastEvent.setValue(throwable.error?.message)
        } else errorEvent.call()
        Logger.logThrowable(throwable)
    }

    /**
     * The saved user is published before the success signal fires.
     */
    private fun onSaveProfileSuccess(userEntity: UserEntity) {
        saveResultLiveData.setValue(userEntity)
        saveSuccessEvent.call()
    }

    fun removeOtherAnswer(alias: String) {
        // Free-text answers share the map with the main answers, under the key alias + "_others".
        // The key must be removed, not blanked, because `validateFestive` rejects a blank value
        // that is present but accepts one that is missing.
        profileData.data.remove("${alias}_others")
    }

    fun putOtherAnswer(alias: String, value: String) {
        profileData.data["${alias}_others"] = value
    }

    fun putAnswer(alias: String, value: String) {
        profileData.data[alias] = value
    }

    fun submitData() {
        // Missing keys are passed as null. The argument order (relationship, festive, photoshoot,
        // festive others, destination, domicile) must match the use case's parameters, since all
        // six are strings from the same map.
        additionalInfoUpdateProfileUseCase.updateAdditionalInfo(
            profileData.data[ProfileAdditionalInfoEnum.RELATIONSHIP.alias],
            profileData.data[ProfileAdditionalInfoEnum.FESTIVE.alias],
            profileData.data[ProfileAdditionalInfoEnum.PHOTOSHOOT.alias],
            profileData.data[ProfileAdditionalInfoEnum.FESTIVE.alias + "_others"],
            profileData.data[ProfileAdditionalInfoEnum.DESTINATION.alias],
            profileData.data[ProfileAdditionalInfoEnum.DOMICILE.alias]
        )
            .subscribe(
                { onSaveProfileSuccess(it) },
                { onAPICallFailed(it) }
            )
            .addTo(compositeDisposable)
    }

    fun validateDomicile() {
        // `isNullOrEmpty` treats a missing key and "" the same, while a value made only of spaces
        // passes.
        if (profileData.data[ProfileAdditionalInfoEnum.DOMICILE.alias].isNullOrEmpty()) domicileEmptyEvent.call() else {
            profileData.data[ProfileAdditionalInfoEnum.DOMICILE.alias]?.let {
                // Stores the value it just read back under the same key. Then the step advances
                // past domicile.
                putAnswer(
                    ProfileAdditionalInfoEnum.DOMICILE.alias,
                    it
                )
                stepLiveData.setValue(ProfileAdditionalInfoEnum.DOMICILE.position + 1)
            }
        }
    }

    fun validateDestination() {
        // Fires on every call, before either outcome. Unlike the other validators, this one never
        // changes `stepLiveData`.
        destinationCheckEvent.call()
        if (profileData.data[ProfileAdditionalInfoEnum.DESTINATION.alias].isNullOrEmpty()) destinationEmptyEvent.call() else destinationFilledEvent.call()
    }

    fun validateFestive() {
        // Checks run in order. An empty main answer fires `festiveEmptyEvent`. Otherwise, an
        // others key that exists but is blank fires `festiveOthersEmptyEvent`. For example,
        // festive "a" with others "  " fails, while festive "a" with no others key advances the
        // step.
        if (profileData.data[ProfileAdditionalInfoEnum.FESTIVE.alias].isNullOrEmpty()) festiveEmptyEvent.call() else if (profileData.data[ProfileAdditionalInfoEnum.FESTIVE.alias + "_others"]?.isBlank() == true) festiveOthersEmptyEvent.call() else stepLiveData.setValue(
            ProfileAdditionalInfoEnum.FESTIVE.position + 1
        )
    }

    fun validatePhotoshoot() {
        if (profileData.data[ProfileAdditionalInfoEnum.PHOTOSHOOT.alias].isNullOrEmpty()) photoshootEmptyEvent.call() else stepLiveData.setValue(
            ProfileAdditionalInfoEnum.PHOTOSHOOT.position + 1
        )
    }

    fun validateRelationship() {
        if (profileData.data[ProfileAdditionalInfoEnum.RELATIONSHIP.alias].isNullOrEmpty()) relationshipEmptyEvent.call() else stepLiveData.setValue(
            ProfileAdditionalInfoEnum.RELATIONSHIP.position + 1
        )
    }

    private fun getBannerReward() {
        // Only a non-null `completeProfileReward` is published, converted with `toInt()`. A
        // failure produces no event.
        mGetConfigUseCase.getConfigCached()
            .subscribe({
                val reward = it.completeProfileReward
                if (reward != null) {
                    bannerRewardLiveData.setValue(reward.toInt())
                }
            }, {

            })
            .addTo(compositeDisposable)
    }

    /**
     * Routes the fetched question to the LiveData that matches its alias. Results for any other
     * alias are dropped. Errors are only logged, and the UI gets no event.
     */
    fun getQuestion(alias: String) {
        mGetAdditionalInfoQuestionUseCase.getProfileByAlias(alias)
            .subscribe({
                if (alias == ProfileAdditionalInfoEnum.DOMICILE.alias) {
                    domicileQuestionLiveData.setValue(it)
                } else if (alias == ProfileAdditionalInfoEnum.RELATIONSHIP.alias) {
                    relationshipQuestionLiveData.setValue(it)
                } else if (alias == ProfileAdditionalInfoEnum.FESTIVE.alias) {
                    festiveQuestionLiveData.setValue(it)
                } else if (alias == ProfileAdditionalInfoEnum.PHOTOSHOOT.alias) {
                    photoshootQuestionLiveData.setValue(it)
                } else if (alias == ProfileAdditionalInfoEnum.DESTINATION.alias) {
                    destinationQuestionLiveData.setValue(it)
                }
            }, { SELog.e(it) })
            .addTo(compositeDisposable)
    }

    private fun getQuestionList() {
        mGetAdditionalInfoQuestionUseCase.getProfiles()
            .doOnSubscribe {
                // `postValue` is used for both loading updates, so they can run on whatever thread
                // the subscription uses.
                loadingLiveData.postValue(true)
            }
            .doAfterTerminate {
                // `doAfterTerminate` runs after success and after error, so loading is always
                // turned off.
                loadingLiveData.postValue(false)
            }
            .subscribe({
                // Only signals completion. The fetched list itself is not passed on, and the
                // questions reach the view one by one through `getQuestion`.
                questionsLoadedEvent.call()
            }, {
                onLoadQuestionFailed(it)
            })
            .addTo(compositeDisposable)
    }
}
