/*
 * Loads a moment's detail by slug off the UI thread, then publishes its prices and keeps the
 * entity for later steps. On continue, moments whose inputType is "text" emit the stored text
 * through proceedEvent. Others build cart state and city-selection navigation with empty text,
 * stamped with the source given to setSource. Nothing happens on continue until a detail has been
 * bound.
 */
package com.veldatix.android.presentation.ui.moment.checkavailability

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.presentation.ui.mainorder.selectcity.MainOrderSelectCityActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.commonlibrary.utils.StringUtils
import analytics2.SingleLiveEvent2
import app.model.MomentDetailEntity
import io.reactivex.rxkotlin.addTo
import mainorder.state.TrackSessionBookingState
import app.moment2.MomentDetailUseCase

class MomentCheckAvailabilityViewModel constructor(
   private val getMomentDetailBySlugUseCase: MomentDetailUseCase,
   private val schedulers: BaseSchedulerProvider,
) :
   BaseViewModel() {
   /**
    * Stays null until a load succeeds, and updateMomentOthers does nothing while it is null.
    */
   var moment: MomentDetailEntity? = null
   val cityCartEvent = SingleLiveEvent2<MainOrderSelectCityActivity.NavigationState>()
   val priceText = SingleLiveEvent2<String>()
   val originalPrice = SingleLiveEvent2<Int>()
   val price = SingleLiveEvent2<Double>()
   val loading = SingleLiveEvent2<Boolean>()
   val proceedEvent = SingleLiveEvent<String>()
   val cartMoment = SingleLiveEvent2<TrackSessionBookingState>()
   /**
    * Holds the text last passed to updateMomentOthers, which onContinue emits for text moments.
    */
   private var momentOthers = ""
   private var source = ""

   fun onContinue() {
      // A null moment fails this check, and the else path then does nothing.
      if (moment?.inputType == "text") {
         this.proceedEvent.value = this.momentOthers
      } else {
         this.updateMomentOthers("")
      }
   }

   fun checkAvailability(slug: String) {
      this.loadMomentDetail(slug)
      // Only setLoading clears this flag, because the load callbacks never touch it.
      loading.value = true
   }

   fun updateMomentOthers(momentOthers: String) {
      this.moment?.let { momentDetail ->
         this.momentOthers = momentOthers
         // Both events are built from the same summary and text, so cart state and navigation
         // agree.
         cartMoment.value = TrackSessionBookingState(
            moment = MainOrderCartMoment.fromEntityWithOthers(
               momentDetail.toMomentSummary(),
               momentOthers
            ),
            source = source,
         )
         cityCartEvent.value =
            MainOrderSelectCityActivity.NavigationState(
               MainOrderCartMoment.fromEntityWithOthers(
                  momentDetail.toMomentSummary(),
                  momentOthers
               ),
               source = this.source
            )
      }
   }

   private fun loadMomentDetail(slug: String) {
      val loadMomentDetailDisposable =
         this.getMomentDetailBySlugUseCase.getMomentDetail(slug, isReload = false)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
               this.bindMomentDetail(it)
            }, {
               // errors are ignored
            })

      // Tying the subscription to the base class's composite disposable lets it be disposed with
      // the view model.
      loadMomentDetailDisposable.addTo(this.getCompositeDisposable())
   }

   fun bindMomentDetail(momentDetail: MomentDetailEntity) {
      this.price.value = momentDetail.price
      // A zero or negative local price leaves any earlier priceText unchanged.
      if (momentDetail.localPrice > 0.0) {
         this.priceText.value =
            StringUtils.toCurrency3LetterFormat(momentDetail.localCurrency, momentDetail.localPrice)
      }
      // With price 80 and priceWithoutFlashDiscount 99.9, originalPrice becomes 99, because toInt
      // truncates.
      if (momentDetail.price < momentDetail.priceWithoutFlashDiscount) {
         this.originalPrice.value = momentDetail.priceWithoutFlashDiscount.toInt()
      }
      this.moment = momentDetail
   }

   fun setSource(source: String) {
      this.source = source
   }

   fun setLoading(boolean: Boolean) {
      loading.value = boolean
   }
}
