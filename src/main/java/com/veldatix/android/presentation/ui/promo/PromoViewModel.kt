/*
 * Loads a single promotion through GetFeaturedUseCase and turns the result into single-shot events
 * for PromoActivity. loadPromo stores the id and source, then subscribes with three callbacks.
 * Success publishes the detail, the locations flag, and either code info or an empty event.
 * Completion sends analytics, or finishes the screen when no detail arrived. Failure finishes and
 * logs. openLocations later reads the stored detail back from promoDetail to pick a navigation
 * target.
 */
package com.veldatix.android.presentation.ui.promo

import app.city2.CitySearchQuery
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.GetFeaturedUseCase
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import logging2.Logger
import app.model.PromotionDetailEntity
import promotion.PromoCodeInfo
import promotion.PromoPageInfo
import io.reactivex.rxkotlin.addTo

class PromoViewModel(private val mGetPromotionDetailUseCase: GetFeaturedUseCase) : BaseViewModel() {

    private var promoId: Int = 0
    private var source: String = ""

    val promoDetail = SingleLiveEvent<PromotionDetailEntity>()
    val promoCodeEvent = SingleLiveEvent<PromoCodeInfo>()
    val emptyPromoEvent = SingleLiveEvent<Any>()
    val cityListEvent = SingleLiveEvent<CitySearchQuery>()
    val cityDetailEvent = SingleLiveEvent<CityDetailActivity.NavigationState>()
    val bookNowEvent = SingleLiveEvent<String>()
    val analyticsEvent = SingleLiveEvent<PromoPageInfo>()
    val locationsVisible = SingleLiveEvent<Boolean>()

    /**
     * For example, promoId 42 gives "promo_42"; this key is passed to every navigation target in
     * openLocations.
     */
    val promoKey: String
        get() = "promo_$promoId"

    fun openLocations() {
        val citySearchKey = promoKey
        val promo = promoDetail.value
        val cityIds = promo?.cities?.map { it.id } ?: emptyList()
        // Worked cases: three cities open the list with all three ids; one city opens its detail
        // at position 0; zero cities, or no detail loaded yet, fall back to book-now with the key.
        when {
            cityIds.size > 1 -> cityListEvent.value = CitySearchQuery(citySearchKey, cityIds.toIntArray())
            cityIds.size == 1 -> cityDetailEvent.value = CityDetailActivity.NavigationState(citySearchKey, 0, cityIds[0])
            else -> bookNowEvent.value = citySearchKey
        }

    }

    /**
     * True when name, code and period are all non-empty, or when there is at least one city. For
     * example, an empty code with two cities still gives true.
     */
    fun hasPromoDetails(promo: PromotionDetailEntity) =
        (promo.name.isNotEmpty() && promo.code.isNotEmpty() && promo.period.isNotEmpty()) || promo.cities.map { it.id }.isNotEmpty()


    fun loadPromo(id: Int, source: String) {
        promoId = id
        this.source = source
        mGetPromotionDetailUseCase.getFeaturedPromo(promoId)
                .subscribe(this::onLoadPromoSuccess, this::onLoadPromoFailed, this::onLoadPromoCompleted)
                .addTo(compositeDisposable)

    }

    /**
     * Depends on onLoadPromoSuccess having set promoDetail. If the source completes without
     * emitting, the value is null and the screen is finished.
     */
    internal fun onLoadPromoCompleted() {
        val promo = promoDetail.value
        promo?.let {
            analyticsEvent.value = PromoPageInfo(source, it.title, it.id, it.code.isNotBlank())
        } ?: run {
            finishActivityEvent.call()
        }
    }

    private fun onLoadPromoFailed(throwable: Throwable) {
        finishActivityEvent.call()
        Logger.log(throwable)
    }

    internal fun onLoadPromoSuccess(promo: PromotionDetailEntity) {
        promoDetail.value = promo
        locationsVisible.value = hasPromoDetails(promo)
        // Same test as the first half of hasPromoDetails; when it fails, the empty event hides the
        // code block instead.
        if (promo.name.isNotEmpty() && promo.code.isNotEmpty() && promo.period.isNotEmpty()) {
            promoCodeEvent.value = PromoCodeInfo(promo.name, promo.code, promo.period)
        } else {
            emptyPromoEvent.call()
        }
    }


}
