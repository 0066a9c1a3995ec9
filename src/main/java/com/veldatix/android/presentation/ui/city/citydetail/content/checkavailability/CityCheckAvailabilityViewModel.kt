/*
 * Holds one city's detail for the booking footer and publishes derived values through event
 * streams the fragment observes. loadCity starts the fetch and raises loading; a successful result
 * is stored in cityDetail and split into price, by-request, deposit, local-price and pre-discount
 * values, while a failure only clears loading. emitSelectMoment combines the stored detail with
 * the current source to emit an analytics event and then a navigation state.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.checkavailability

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.presentation.ui.mainorder.selectmoment.MainOrderSelectMomentActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.commonlibrary.utils.StringUtils
import app.model.CityDetailEntity
import analytics2.SingleLiveEvent2
import mainorder.state.TrackSessionBookingState
import app.presenter.factory.GetCityDetailUseCase
import util.roundUp
import io.reactivex.rxkotlin.addTo

class CityCheckAvailabilityViewModel(
    private val mGetCityDetailUseCase: GetCityDetailUseCase,
    private val mSchedulers: BaseSchedulerProvider
) : BaseViewModel() {
    var cityDetail: CityDetailEntity? = null
    /**
     * Empty until set from fragment arguments or a tab event; sent along with both selection
     * events.
     */
    private var source = ""
    internal val selectMoment = SingleLiveEvent2<MainOrderSelectMomentActivity.NavigationState>()

    val byRequest = SingleLiveEvent2<Boolean>()
    val hasDeposit = SingleLiveEvent2<Boolean>()
    val approxPrice = SingleLiveEvent2<String>()
    val usdPrice = SingleLiveEvent2<Int>()
    val priceAmount = SingleLiveEvent2<Double>()
    val loading = SingleLiveEvent2<Boolean>()
    val analyticsEvent = SingleLiveEvent2<TrackSessionBookingState>()

    fun emitSelectMoment() {
            // cityDetail stays null until a load succeeds, so a tap before that or after a failed
            // first load emits nothing.
            cityDetail?.run {
                // Set before selectMoment, so the analytics value is published ahead of the
                // navigation request.
                analyticsEvent.value =
                    TrackSessionBookingState(MainOrderCartCity.CREATOR.fromEntity(toSummary()), source = source)
                selectMoment.value =
                    MainOrderSelectMomentActivity.NavigationState(
                        MainOrderCartCity.CREATOR.fromEntity(toSummary()),
                        source
                    )
            }
    }


    fun loadCity(id: Int) {
        loadCityDetail(id)
        // The failure path sets loading back to false, which slides the footer out.
        loading.value = true
    }


    // [NETWORK] -------------------------------------------------------------------------------------------------------

    // Used to get city details.
    private fun loadCityDetail(id: Int) {
        mGetCityDetailUseCase
                .execute(id, true)
                .subscribeOn(mSchedulers.io())
                .observeOn(mSchedulers.ui())
                .subscribe({ cityDetail ->
                    applyCityDetail(cityDetail)
                }, {
                    // Only loading changes here; cityDetail and all price values keep what they
                    // had.
                    setLoading(false)
                })
                .addTo(compositeDisposable)
    }


    private fun applyCityDetail(d: CityDetailEntity) {
        cityDetail = d

        priceAmount.value = d.price
        // Needs an exact match on the status string; any other value, including a different case,
        // counts as not by request.
        byRequest.value = d.status == "by-request"

        // A null tax or null percentage counts as 0.0, so no deposit is shown; a percentage of 0.5
        // gives true.
        hasDeposit.value = (d.tax?.percentage ?: 0.0) > 0.0

        if (d.localPrice > 0) {
            approxPrice.value = StringUtils.toCurrency3LetterFormat(
                    d.localCurrency,
                    d.localPrice)
        }

        // With price 80 and priceWithoutFlashDiscount 100 this emits 100 rounded; equal prices
        // emit nothing.
        if (d.price < d.priceWithoutFlashDiscount) {
            usdPrice.value = d.priceWithoutFlashDiscount.roundUp()

        }
    }

    fun setSource(source: String) {
        this.source = source
    }

    /**
     * Called both from fragment event-bus events and from the load failure path.
     */
    fun setLoading(b: Boolean) {
        loading.value = b
    }

}
