/*
 * Holds the state of a moment detail screen. loadMomentOrFinish fetches the moment for the slug
 * given to setMomentSlug and stores it in moment. publishLoadedMoment then turns it into header,
 * portfolio and ready events. The gallery, summary and cart methods read the stored moment later,
 * emit their own single-shot events, and do nothing while it is null. setMomentSlug must be called
 * before loadMomentOrFinish, or the screen closes at once.
 */
package com.veldatix.android.presentation.ui.moment.momentdetail

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.detail.GetPortfolioUseCase
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.mainorder.selectcity.MainOrderSelectCityActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import io.reactivex.rxkotlin.addTo
import app.model.MomentDetailEntity
import app.model.PhotoGalleryEntity
import app.portfolio.PortfolioState
import app.portfolio.PromoBannerViewState
import app.moment2.MomentDetailUseCase
import app.viewstate.DetailHeaderViewState
import app.viewstate.NavigateGalleryState

class MomentDetailViewModel(private val mGetMomentDetailBySlugUseCase: MomentDetailUseCase) : BaseViewModel() {
    val momentDetailEvent = SingleLiveEvent<MomentDetailEntity>()
    val genericEvent = SingleLiveEvent<Any>()
    val cartEvent = SingleLiveEvent<MainOrderSelectCityActivity.NavigationState>()
    val titleEvent = SingleLiveEvent<String>()
    val momentOthersEvent = SingleLiveEvent<String>()
    val detailEvent = SingleLiveEvent<DetailHeaderViewState>()
    val galleryEvent = SingleLiveEvent<NavigateGalleryState>()
    val cartMomentEvent = SingleLiveEvent<MainOrderCartMoment>()
    val loadedMomentEvent = SingleLiveEvent<MomentDetailEntity>()
    val photoPageEvent = SingleLiveEvent<MomentDetailEntity>()
    val summaryEvent = SingleLiveEvent<MomentDetailEntity>()
    val portfolioEvent = SingleLiveEvent<PortfolioState>()
    val momentReadyEvent = SingleLiveEvent<MomentDetailEntity>()

    private var momentSlug: String = ""
    var momentOthers: String = ""
    var moment: MomentDetailEntity? = null
    var extraItems: List<PhotoGalleryEntity> = emptyList()
    var isCoverVisible = false
    var isHeaderVisible = false

    fun setMomentSlug(momentSlug: String) {
        this.momentSlug = momentSlug
    }

    fun emitGalleryEvent(selectedTab: String) {
        moment?.let {
            val items = buildGalleryItems()
            val photoGalleryParam = items.map {
                PhotoGalleryViewParam.createFromPhotoGalleryEntity(it)
            }
            // Opens the gallery at position 0 on the tab the caller passes.
            galleryEvent.value = NavigateGalleryState(it.id, it.name, it.slug, photoGalleryParam, 0, isCoverVisible, isHeaderVisible, selectedTab)
        }
    }

    fun publishLoadedMoment() {
        showFullScreenLoadingDialogEvent.value = false
        val data = moment
        // With no moment stored, a connection error is shown and the screen closes.
        if (data == null) {
            showConnectionErrorToastEvent.call()
            finishActivityEvent.call()
            return
        }

        loadedMomentEvent.value = data
        momentDetailEvent.value = data
        showFullScreenLoadingDialogEvent.value = false

        val detailHeaderState = data.run {
            val covers = covers.map { cover ->
                PhotoGalleryViewParam.createFromPhotoGalleryEntity(cover)
            }
            DetailHeaderViewState(
                cover, covers,
                id, name,
                "", slug, limitedOfferEntity
            )
        }
        val promoBanners = data.promoBanners.map { bannerEntity ->
            PromoBannerViewState.fromEntity(bannerEntity)
        }
        // The portfolio uses the same covers as the header, plus the mapped promo banners, tagged
        // with the MOMENT type.
        val portfolioState = data.run {
            val photos = covers.map { PhotoGalleryViewParam.createFromPhotoGalleryEntity(it) }
            PortfolioState(id, slug, description, photos, cover, promoBanners, GetPortfolioUseCase.Type.MOMENT)
        }

        detailEvent.value = detailHeaderState
        portfolioEvent.value = portfolioState
        moment?.let {
            momentReadyEvent.value = it
        }

    }

    fun movePhotoIndex(inverse: Boolean, currentPosition: Int) {
        // An absent or empty cover list counts as 1, matching the single placeholder entry that
        // buildGalleryItems adds.
        val size = moment?.covers.let {
            if (it.isNullOrEmpty()) 1 else it.size
        }
        // Inverse moves the position forward by the cover count; otherwise it is wrapped within the covers
        val position = if (inverse) {
            currentPosition + size
        } else {
            // Example with 3 covers: currentPosition 5 gives 5 % 4 - 1 = 0 and currentPosition 2
            // gives 1; with inverse true, 2 becomes 5.
            if (size > 0) ((currentPosition % (size + 1)) - 1) else currentPosition
        }
        moment?.let {
            val galleryParams = buildGalleryItems().map {
                PhotoGalleryViewParam.createFromPhotoGalleryEntity(it)
            }
            // Always opens the Photos tab, while emitGalleryEvent takes its tab from the caller.
            galleryEvent.value = NavigateGalleryState(it.id, it.name, it.slug, galleryParams, position, isCoverVisible, isHeaderVisible, "Photos")
            photoPageEvent.value = it
        }
    }

    fun publishSummary() {
        moment?.let {
            // The title event carries the share URL, not the moment name.
            titleEvent.value = it.shareUrl
            summaryEvent.value = it
        }
    }

    private fun buildGalleryItems(): List<PhotoGalleryEntity> {
        val momentCovers = moment?.covers
        val items = mutableListOf<PhotoGalleryEntity>()
        // Without covers, one placeholder entry puts the cover string, or an empty one, in both
        // image fields, so the list is never empty. extraItems always follow. Example: no covers
        // and 2 extras give 3 items.
        if (momentCovers.isNullOrEmpty()) {
            val cover = moment?.cover ?: ""
            val item = PhotoGalleryEntity(0, "", cover, cover)
            items.add(item)
        } else {
            items.addAll(momentCovers)
        }
        items.addAll(extraItems)
        return items
    }

    fun publishMomentOthers() {
        // Only the text input type asks the view for free text, passing the last stored value. Any
        // other type goes straight to the cart with empty text.
        if (moment?.inputType == "text") {
            momentOthersEvent.value = momentOthers
        } else {
            updateCartMoment("")
        }
    }

    fun updateCartMoment(momentOthers: String) {
        moment?.let {
            // Stored here so a later text prompt receives the last value entered.
            this.momentOthers = momentOthers
            val cartMoment = MainOrderCartMoment.fromEntityWithOthers(it.toMomentSummary(), momentOthers)
            cartMomentEvent.value = cartMoment
            // Builds a second cart item from the same data and tags the navigation with the
            // moment_detail source.
            cartEvent.value = MainOrderSelectCityActivity.NavigationState(MainOrderCartMoment.fromEntityWithOthers(it.toMomentSummary(), momentOthers), "moment_detail")
        }
    }

    fun loadMomentOrFinish() {
        if (momentSlug.isNotEmpty()) {
            loadMomentFromSlug()
        } else {
            finishActivityEvent.call()
        }
    }

    private fun loadMomentFromSlug() {
        // On error the loading dialog is hidden, a connection error is shown and the screen closes.
        // Completion publishes whatever moment holds, so completing without an item takes the
        // error-and-close path.
        mGetMomentDetailBySlugUseCase.getMomentDetail(momentSlug, true)
                .doOnSubscribe { showFullScreenLoadingDialogEvent.postValue(true) }
                .subscribe({ moment = it },
                        {
                            showFullScreenLoadingDialogEvent.value = false
                            showConnectionErrorToastEvent.call()
                            finishActivityEvent.call()
                        },
                        { publishLoadedMoment() })
                .addTo(compositeDisposable)
    }
}
