/*
 * Fetches moment shots through MomentShotUseCase and turns each outcome into a one-shot event for
 * MomentShotListFragment. loadMomentShots records slug and source first, because selectMomentShot
 * later packs them into an OpenGalleryEvent. A null or empty list and any error both fire
 * emptyEvent; only a non-empty result reaches shotSectionsData. Subscriptions join BaseViewModel's
 * compositeDisposable.
 */
package com.veldatix.android.presentation.ui.components.detail.momentshot

import app.model.MomentShotEntity
import app.model.ShootInfo
import app.moment2.MomentShotUseCase
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.core.livedata.SingleLiveEvent as SingleLiveEvent2
import logging.Logger
import gallery.OpenGalleryEvent
import io.reactivex.rxkotlin.addTo

class MomentShotListViewModel (private val mGetMomentShotUseCase: MomentShotUseCase) :
    BaseViewModel() {

    var momentSlug : String = ""
    var source: String = ""
    val shotSectionsData = SingleLiveEvent2<ShootInfo>()
    val emptyEvent = SingleLiveEvent2<Any>()
    val shareContentEvent = SingleLiveEvent2<String>()
    val openGalleryEvent = SingleLiveEvent2<OpenGalleryEvent>()

    fun loadMomentShots(momentSlug : String, limit : Int, source : String) {
        this.momentSlug = momentSlug
        this.source = source
        loadMomentShot(momentSlug, limit)
    }

   private fun loadMomentShot(momentSlug : String, limit: Int) {
        mGetMomentShotUseCase.execute(momentSlug, limit)
            .subscribe({
                onLoadMomentShotSuccess(it)
            }, {
                onLoadMomentShotFailed(it)
            }).addTo(compositeDisposable)
    }

    private fun onLoadMomentShotFailed(ex: Throwable) {
        // A failure reaches the view exactly like an empty result, so the user sees the section
        // hidden rather than an error.
        emptyEvent.call()
        Logger.logThrowable(ex)
    }

    private fun onLoadMomentShotSuccess(shootShot: ShootInfo) {
        // isNullOrEmpty treats a missing list the same as a list with zero shots.
        if(shootShot.momentShotList.isNullOrEmpty()){
            emptyEvent.call()
        }else{
            shotSectionsData.value = shootShot
        }
    }


   fun selectMomentShot(momentShot: MomentShotEntity) {
       openGalleryEvent.value = OpenGalleryEvent(momentSlug, momentShot, source)
    }

}
