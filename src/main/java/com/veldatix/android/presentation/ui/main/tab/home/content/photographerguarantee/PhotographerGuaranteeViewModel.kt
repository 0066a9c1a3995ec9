/*
 * Loads the photographer guarantee through a use case and exposes the result as observable state
 * for the fragment. The subscription is kept in compositeDisposable from BaseViewModel. On success
 * the entity is published and guaranteeValid is set from isComplete. On failure guaranteeValid
 * becomes false and the error is logged, so the fragment receives false whenever the data is
 * missing or incomplete.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.photographerguarantee

import androidx.lifecycle.MutableLiveData
import app.di.GetPhotographerGuarantee
import app.model.PhotographerGuaranteeEntity
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import logging2.Logger

class PhotographerGuaranteeViewModel(private val mGetPhotographerGuaranteeUseCase: GetPhotographerGuarantee) : BaseViewModel() {

    val entityData = MutableLiveData<PhotographerGuaranteeEntity>()
    val guaranteeValid = SingleLiveEvent<Boolean>()
    val urlEvent = SingleLiveEvent<String>()
    val navigateEvent = SingleLiveEvent<Any>()

    /**
     * Both callbacks assign .value, which LiveData allows only on the main thread, so execute()
     * must emit there.
     */
    fun loadGuarantee() {
        compositeDisposable.add(
            mGetPhotographerGuaranteeUseCase.execute()
                .subscribe(
                    ::onLoadPhotographerSuccess,
                    ::onLoadPhotographerFailed
                )
        )
    }

    private fun onLoadPhotographerSuccess(entity: PhotographerGuaranteeEntity) {
        entityData.value = entity
        guaranteeValid.value = isComplete(entity)
    }

    private fun onLoadPhotographerFailed(ex: Throwable) {
        guaranteeValid.value = false
        Logger.log(ex)
    }

    // The guarantee card is only shown when every field is filled in
    fun isComplete(entity: PhotographerGuaranteeEntity): Boolean {
        // For example, an entity whose description is only spaces returns false, because isBlank
        // treats whitespace as blank.
        return !entity.backgroundImage.isBlank() &&
            !entity.icon.isBlank() &&
            !entity.description.isBlank() &&
            !entity.actionUrl.isBlank()
    }

    /**
     * A blank URL emits nothing. For a non-blank URL, navigateEvent is emitted first and urlEvent
     * second.
     */
    fun openGuaranteeUrl(url: String) {
        if (!url.isBlank()) {
            navigateEvent.call()
            urlEvent.value = url
        }
    }
}
