/*
 * Loads one city's detail, either by numeric id or by path, and passes the result to the screen as
 * one-shot LiveData events. The use case's stream calls onLoadCitySuccess, which stores the entity
 * in cityDetail. It then calls onLoadCityComplete, which records the city as recently viewed,
 * starts the portfolio fetch and posts header, price, tax and status events. Portfolio results
 * land in portfolios, and buildPhotoList joins them after the cover photos. The gallery, share and
 * booking actions all read the shared cityDetail, so they only act once a load has stored it.
 */
package com.veldatix.android.presentation.ui.city.citydetail

import app.model.CityDetailEntity
import app.model.CityEntity
import app.model.PhotoGalleryEntity
import app.gallery.PhotoGalleryViewParam2
import app.syrebex.SetPhotoSpotState
import app.syrebex.SpotSource
import app.presenter.factory.CitySaveUseCase
import app.presenter.factory.GetCityDetailUseCase
import app.viewstate.DetailHeaderViewState
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.detail.GetPortfolioUseCase
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.mainorder.selectmoment.MainOrderSelectMomentActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.commonlibrary.utils.StringUtils
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import kotlin.math.roundToInt
import timber.log.Timber

class CityDetailViewModel(
    private val mGetPortfolioUseCase: GetPortfolioUseCase,
    private val mGetCityDetailUseCase: GetCityDetailUseCase,
    private val mSaveRecentViewedUseCase: CitySaveUseCase
) : BaseViewModel() {

    /**
     * A value above zero selects the id-based load; zero or below makes loadCity use cityPath
     * instead.
     */
    var cityId: Int = 0
    var cityPath: String? = null
    var cityDetail: CityDetailEntity? = null
    var isSlideshowEnabled: Boolean = false
    var isAutoplay: Boolean = false
    var portfolios: List<PhotoGalleryEntity> = listOf()

    val cityDetailEvent = SingleLiveEvent<CityDetailEntity>()
    val messageEvent = SingleLiveEvent<Any?>()
    val portfoliosEvent = SingleLiveEvent<List<PhotoGalleryEntity>>()
    val noPortfoliosEvent = SingleLiveEvent<Any?>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val portfolioLoadingEvent = SingleLiveEvent<Boolean>()
    internal val selectMomentEvent = SingleLiveEvent<MainOrderSelectMomentActivity.NavigationState>()
    val photoGalleryEvent = SingleLiveEvent<PhotoGalleryViewParam2>()
    val shareUrlEvent = SingleLiveEvent<String>()
    val cityReadyEvent = SingleLiveEvent<CityDetailEntity>()
    val photoSpotEvent = SingleLiveEvent<SetPhotoSpotState>()
    val successEvent = SingleLiveEvent<Any?>()
    val portfolioCityEvent = SingleLiveEvent<CityDetailEntity>()
    val isByRequestEvent = SingleLiveEvent<Boolean>()
    val hasTaxEvent = SingleLiveEvent<Boolean>()
    val priceEvent = SingleLiveEvent<String>()
    val priceDiscountEvent = SingleLiveEvent<Int>()
    val shareCityEvent = SingleLiveEvent<CityDetailEntity>()
    val photoGalleryCityEvent = SingleLiveEvent<CityDetailEntity>()
    val photoSpotSourceEvent = SingleLiveEvent<SpotSource>()
    val headerEvent = SingleLiveEvent<DetailHeaderViewState>()
    /**
     * Passed unchanged into the SpotSource event once loading completes.
     */
    var source: String = ""
    fun loadCity() {
        if (this.cityId > 0) {
            loadCityFromId()
        } else loadCityFromPath()
    }

    fun loadCityFromId() {
        mGetCityDetailUseCase.execute(cityId, true)
            .doOnSubscribe { loadingEvent.postValue(true) }
            .subscribe(
                Consumer { onLoadCitySuccess(it) }, Consumer { onLoadCityFailed((it)) },
                Action { onLoadCityComplete() }
            ).addTo(compositeDisposable)
    }

    /**
     * With a null cityPath nothing is subscribed, and the call falls straight through to
     * onLoadCityComplete. If no city was stored earlier, that shows the connection error and
     * closes the screen.
     */
    fun loadCityFromPath() {
        if (cityPath != null) {
            if (mGetCityDetailUseCase.getCityByPath(cityPath!!)
                    .doOnSubscribe { loadingEvent.postValue(true) }
                    .subscribe(
                        Consumer { onLoadCitySuccess(it) }, Consumer { onLoadCityFailed(it) },
                        Action { onLoadCityComplete() }
                    ).addTo(compositeDisposable) != null
            ) return
        }
        onLoadCityComplete()
    }

    /**
     * Does nothing until a city detail has been stored; onLoadCityComplete calls it right after a
     * successful load.
     */
    fun loadPortfolios() {
        if (cityDetail != null) {
            mGetPortfolioUseCase.fetchPortfolio(
                cityDetail!!.id,
                cityDetail!!.slug, GetPortfolioUseCase.Type.CITY
            )
                .doOnSubscribe { portfolioLoadingEvent.postValue(true) }
                .subscribe(
                    Consumer { onLoadPortfolioSuccess(it) }, Consumer { onLoadPortfolioFailed(it) }
                ).addTo(compositeDisposable)
        }
    }

    fun openGalleryTab(selectedTab: String) {
        if (cityDetail != null) {
            // The gallery always opens at position 0 of the full list, covers first, on the
            // requested tab.
            val params = buildPhotoList().map { PhotoGalleryViewParam.createFromPhotoGalleryEntity(it)}
            photoGalleryEvent.setValue(
                PhotoGalleryViewParam2(
                cityDetail as CityDetailEntity,
                    params, 0, isSlideshowEnabled,
                    isAutoplay, selectedTab)
            )
        }
    }

    /**
     * This runs only when the stream completes, not after onLoadCityFailed, which hides the spinner
     * and closes the screen itself.
     */
    fun onLoadCityComplete() {
        loadingEvent.setValue(false)
        // Posted before the null check, so the spot source gets an event even when no city was
        // loaded.
        photoSpotSourceEvent.setValue(SpotSource(cityDetail, source))
        if (cityDetail != null) {
            mSaveRecentViewedUseCase.saveCity(
                CityEntity(
                    cityDetail!!.id, cityDetail!!.name,
                    cityDetail!!.slug
                )
            )
            loadPortfolios()
            updateHeader()
            cityReadyEvent.setValue(cityDetail)
            successEvent.call()
            isByRequestEvent.setValue(cityDetail!!.status == "by-request")
            // A missing tax counts as 0.0, so only a positive percentage reports a tax.
            hasTaxEvent.setValue((if (cityDetail!!.tax != null) cityDetail!!.tax!!.percentage else 0.0) > 0)
            // The local price is only shown when it is positive; otherwise no price event is
            // posted.
            if (cityDetail!!.localPrice > 0) {
                priceEvent.setValue(
                    StringUtils.toCurrency3LetterFormat(
                        cityDetail!!.localCurrency, cityDetail!!.localPrice
                    )
                )
            }
            // The undiscounted price is rounded to a whole number, for example price 80.0 against
            // 99.6 posts 100; equal prices post nothing.
            if (cityDetail!!.price < cityDetail!!.priceWithoutFlashDiscount) {
                priceDiscountEvent.setValue(cityDetail!!.priceWithoutFlashDiscount.roundToInt())
            }
        } else {
            showConnectionErrorToastEvent.call()
            finishActivityEvent.call()
        }
    }

    fun onLoadCityFailed(thr: Throwable) {
        loadingEvent.setValue(false)
        Timber.d(thr)
        showConnectionErrorToastEvent.call()
        finishActivityEvent.call()
    }

    /**
     * A null value is ignored, leaving any earlier cityDetail in place; the follow-up events come
     * from onLoadCityComplete.
     */
    fun onLoadCitySuccess(cityDetail: CityDetailEntity?) {
        if (cityDetail != null) {
            this.cityDetail = cityDetail
            cityDetailEvent.setValue(cityDetail)
        }
    }

    fun onLoadPortfolioFailed(thr: Throwable) {
        portfolioLoadingEvent.setValue(false)
        Timber.d(thr)
    }

    /**
     * A null result keeps the previous portfolios, but the spinner is still hidden.
     */
    fun onLoadPortfolioSuccess(result: List<PhotoGalleryEntity>?) {
        if (result != null) {
            portfolios = result
            updatePortfolioPreview(result)
            if (cityDetail != null) {
                // The spot state gets the covers plus the new portfolio photos, because portfolios
                // was updated just above.
                photoSpotEvent.setValue(SetPhotoSpotState(cityDetail!!.id, buildPhotoList()))
                portfolioCityEvent.setValue(cityDetail)
            }
        }
        portfolioLoadingEvent.setValue(false)
    }

    fun openPhotoGallery(forward: Boolean = false, index: Int = 0) {
        if (cityDetail != null) {
            // When there are no covers, the size is 1, which matches the single main-cover entry
            // that buildPhotoList inserts.
            val size = if (cityDetail!!.covers.isNotEmpty()) cityDetail!!.covers.size else 1
            // Adjust the start index relative to the cover photos
            var value = index
            if (forward) {
                // Forward indexes count from the first portfolio photo: with 3 covers, index 2
                // becomes 5, the third portfolio entry.
                value += size
            } else if (size > 0) value = value % (size + 1) - 1

            val params =
                buildPhotoList().map {PhotoGalleryViewParam.createFromPhotoGalleryEntity(it)}
            photoGalleryEvent.setValue(
                PhotoGalleryViewParam2(
                    cityDetail as CityDetailEntity, params,
                    value, isSlideshowEnabled, isAutoplay, "Photos")
            )
            photoGalleryCityEvent.setValue(cityDetail)
        }
    }

    fun updatePortfolioPreview(list: List<PhotoGalleryEntity>?) {
        if (list?.isNotEmpty() == true) {
            // Only a preview of at most ten photos is posted: 25 results send the first 10, 4
            // results send all 4. A null or empty list signals no portfolios.
            portfoliosEvent.setValue(list.subList(0, Math.min(10, list.size)))
        } else noPortfoliosEvent.call()
    }

    fun updateHeader() {
        if (cityDetail != null) {
            headerEvent.setValue(
                DetailHeaderViewState(
                    cityDetail!!.cover,
                    cityDetail!!.covers.map { PhotoGalleryViewParam.createFromPhotoGalleryEntity(it) },
                    cityDetail!!.id, cityDetail!!.name,
                    cityDetail!!.countryName, cityDetail!!.slug, cityDetail!!.limitedOffer
                )
            )
        }
    }

    // Covers (or the main cover when there are none) followed by the portfolio photos
    fun buildPhotoList(): List<PhotoGalleryEntity> {
        val result = ArrayList<PhotoGalleryEntity>()
        if (cityDetail != null) {
            // With no covers, a single entry with id 0 is built from the main cover, using the
            // cover for both of its image fields.
            if (cityDetail!!.covers.isEmpty()) {
                result.add(
                    PhotoGalleryEntity(
                        0, "", cityDetail!!.cover,
                        cityDetail!!.cover
                    )
                )
            } else {
                result.addAll(cityDetail!!.covers)
            }
        }
        // Portfolio photos always follow the cover entries, which is the offset openPhotoGallery
        // relies on for forward indexes.
        result.addAll(portfolios)
        return result
    }

    fun requestShare() {
        // Both events are posted even without a loaded city, in which case they carry null.
        shareUrlEvent.setValue(cityDetail?.shareUrl)
        shareCityEvent.setValue(cityDetail)
    }

    fun openSelectMoment() {
        if (cityDetail != null) {
            selectMomentEvent.setValue(
                MainOrderSelectMomentActivity.NavigationState(
                    MainOrderCartCity.CREATOR.fromEntity(cityDetail!!.toSummary()),
                    "city_detail"
                )
            )
        } else backToMainScreen.call()
    }

    companion object {
    }

}
