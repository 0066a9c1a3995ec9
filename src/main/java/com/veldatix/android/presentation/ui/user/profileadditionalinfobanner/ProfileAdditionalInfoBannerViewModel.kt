/*
 * Decides whether the additional info banner is visible and which reward its title shows, and
 * publishes both through event values the fragment observes. Visibility comes from chained
 * asynchronous component-flag checks, and the reward comes from cached config. Every subscription
 * is added to compositeDisposable. updateProfileTabFlag sets showOnHome, which checkBannerState
 * reads.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfobanner

import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.CheckShouldShowComponentUseCase
import com.veldatix.android.domain.usecase.GetConfigUseCase
import com.veldatix.android.domain.usecase.SetDontShowComponentUseCase
import io.reactivex.rxkotlin.addTo
import com.veldatix.android.core.livedata.SingleLiveEvent
import logging2.Logger

class ProfileAdditionalInfoBannerViewModel(
    private val mGetConfigUseCase: GetConfigUseCase,
    private val mCheckShouldShowComponentUseCase: CheckShouldShowComponentUseCase,
    private val mSetDontShowComponentUseCase: SetDontShowComponentUseCase
) : BaseViewModel() {

    private var showOnHome = false

    val visibilityData = SingleLiveEvent<Boolean>()
    val rewardData = SingleLiveEvent<Int>()
    val tabFlagData = SingleLiveEvent<Boolean>()


    /**
     * Runs action with the flag stored for key. Errors are only logged, so action never runs and
     * the observed values keep their last state.
     */
    private fun checkComponentState(key: String, action: (Boolean) -> Unit) {
        mCheckShouldShowComponentUseCase.shouldShowComponent(key).subscribe(
            { action.invoke(it) },
            { Logger.log(it) }
        ).addTo(compositeDisposable)
    }


    private fun getBannerReward() {
        mGetConfigUseCase.getConfigCached().subscribe(
            { configRes ->
                configRes.completeProfileReward?.toInt()?.let { rewardData.value = it }
            },
            { Logger.log(it) }
        ).addTo(compositeDisposable)
    }

    fun updateProfileTabFlag(value: Boolean) {
        showOnHome = value
        tabFlagData.value = value
        checkBannerState()
        getBannerReward()
    }


    fun setClosedBannerClicked() {
        mSetDontShowComponentUseCase.setDontShowComponent("SHOW_ADDITIONAL_INFO_BANNER").subscribe(
            { checkBannerState() },
            { Logger.log(it) }
        ).addTo(compositeDisposable)
        // The re-check runs once the store above has completed.
    }

    fun checkBannerState() {
        checkComponentState("ALREADY_FILLED_ADDITIONAL_INFO") { filledSome ->
            if (filledSome && showOnHome) {
                checkComponentState("SHOW_ADDITIONAL_INFO_BANNER") { showBanner ->
                    visibilityData.value = showBanner
                }
            } else {
                visibilityData.value = filledSome
            }
        }
    }
}
