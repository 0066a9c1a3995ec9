/*
 * Loads the moment list and turns the user's pick into navigation to package selection, publishing
 * each result as an event the activity observes. setArguments must run before updateTitle and
 * before any selection, because the stored city is needed for the title and for navigating.
 * Text-type moments first emit othersInputEvent so free text can be collected, and the confirmed
 * text is kept for the next prompt.
 */
package com.veldatix.android.presentation.ui.mainorder.selectmoment

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.mainorder.SetMainOrderUseCase
import com.veldatix.android.presentation.ui.mainorder.selectpackage.MainOrderSelectSessionPackageActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import io.reactivex.rxkotlin.addTo
import app.model.MomentEntity
import app.moment2.MomentsUseCase

internal class MainOrderSelectMomentViewModel constructor(
        private val mGetMomentsUseCase: MomentsUseCase,
        private val mClearMainOrderCodeUseCase: SetMainOrderUseCase
) : BaseViewModel() {
    private var selectedCity: MainOrderCartCity? = null

    val titleEvent = SingleLiveEvent<String>()
    val momentsEvent = SingleLiveEvent<List<MomentEntity>>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val navigateEvent = SingleLiveEvent<MainOrderSelectSessionPackageActivity.NavigationState>()
    val othersInputEvent = SingleLiveEvent<String>()

    private var momentOthers = ""
    private var sessionSource = ""

    fun loadMoments() {
        mGetMomentsUseCase.getMoments()
            .doOnSubscribe {
                // Loading is posted on subscribe and cleared on both success and error, so a
                // failed load hides the indicator but emits no list.
                loadingEvent.postValue(true)
            }
            .subscribe({ result ->
                loadingEvent.value = false
                momentsEvent.value = result
            }, {
                loadingEvent.value = false
            }).addTo(compositeDisposable)
    }

    fun selectMoment(moment: MomentEntity) {
        // Text moments ask for a custom description before continuing
        if (moment.inputType == "text") {
            // Prefills the prompt with the text last confirmed, which stays empty until
            // selectMomentWithOthers first runs.
            othersInputEvent.value = momentOthers
        } else {
            selectMomentWithOthers(moment, "")
        }
    }

    fun selectMomentWithOthers(moment: MomentEntity, momentOthers: String) {
        this.momentOthers = momentOthers

        // Without a city nothing happens; otherwise the set-main-order use case must complete
        // before navigation is emitted with the source, the city and the moment with its text.
        selectedCity?.let { city ->
            mClearMainOrderCodeUseCase.execute().subscribe({
                navigateEvent.value = MainOrderSelectSessionPackageActivity.NavigationState(
                        sessionSource,
                        city,
                        MainOrderCartMoment.fromEntityWithOthers(moment, momentOthers)
                )
            }, {
                // On error no navigation happens and the user stays on this screen.
            }).addTo(compositeDisposable)
        }
    }

    fun setArguments(city: MainOrderCartCity, source: String) {
        selectedCity = city
        sessionSource = source
    }

    fun updateTitle() {
        // Emits null if setArguments has not run yet.
        titleEvent.value = selectedCity?.name
    }
}
