/*
 * Runs the confirmation screen for buying photos for an order. initOrder loads the cached order
 * and fills the shared orderDraft. Price calculation and checkout hand that same draft to injected
 * use cases. downloadPhotos either loads every extra photo (active draft) or only the draft's
 * photo ids, and both paths end in publishSelection. publishSelection posts a summary and the
 * selection through single-shot LiveData events. initOrder must run first, because every later
 * step reads orderDraft and order.
 */
package com.veldatix.android.presentation.ui.buyextraphotoconfirmation

import app.checkout.BuyPhotoUseCase
import app.checkout.ConfirmPaypalUseCase
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.data.repository.EscapeRepository
import com.veldatix.android.domain.repository.QueryType
import com.veldatix.android.domain.usecase.DownloadPhotosUseCase
import com.veldatix.android.domain.usecase.escape.SetEscapeToBuyAllUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import com.veldatix.android.presentation.ui.baseconfirmation.BaseConfirmationViewModel
import io.reactivex.Single
import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity
import app.model.PaymentDetail
import app.model.ScheduleEntry
import app.order3.OrderCalculator
import app.photos.ExtraPhotoLoader
import pricing.PhotoPriceInfo
import selection.ManageSelectedPhotos
import app.state.TrackDownloadPhotoState
import io.reactivex.rxkotlin.addTo

class BuyExtraPhotoConfirmationViewModel (
    val mDownloadExtraPhotosUseCase: ExtraPhotoLoader,
    val mManageSelectedPhotos: ManageSelectedPhotos,
    val mEscapeRepo: EscapeRepository,
    val mDownloadPhotoUseCase: DownloadPhotosUseCase,
    val mSetEscapeToBuyAllUseCase:SetEscapeToBuyAllUseCase,
    val calculateOrderUseCase: OrderCalculator,
    val paymentCheckoutUseCase: BuyPhotoUseCase,
    checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    mConfirmPaypalUseCase: ConfirmPaypalUseCase,
    getUserUseCase: GetUserUseCase
) : BaseConfirmationViewModel<PaymentDetail>(mConfirmPaypalUseCase, getUserUseCase, checkIsLoggedInUseCase) {

    /**
     * Callbacks from the download methods: onPhotosCounted receives the number of returned items,
     * and onFailure is called when the stream errors.
     */
    interface DownloadListener {
        fun onPhotosCounted(photoCount: Int)
        fun onFailure()
    }


    /**
     * A single draft is filled by initOrder and reused for calculation, checkout and
     * currentOrder.
     */
    val orderDraft = PaymentDetail()

    /**
     * Set by initOrder from the cache. A null order, or one with null meta, makes publishSelection
     * treat the buyer as a guest, and a null order gives an empty title.
     */
    var order: ScheduleEntry? = null

    /**
     * Default listener for downloadPhotos. It ignores the count and fires refreshEvent on both
     * success and failure, so the screen reloads either way.
     */
    val downloadListener = object : DownloadListener {
        override fun onPhotosCounted(value: Int) {
            refreshEvent.call()
        }

        override fun onFailure() {
            refreshEvent.call()
        }
    }

    // region LiveData
    val selectedPhotosEvent = SingleLiveEvent<List<String>>()
    val refreshEvent = SingleLiveEvent<Any>()
    val photoCountEvent = SingleLiveEvent<PhotoPriceInfo>()
    val summaryEvent = SingleLiveEvent<TrackDownloadPhotoState>()
    // endregion

    fun downloadExtraPhoto(orderCode: String, listener: DownloadListener) {
        // The subscription is added to compositeDisposable so it is disposed together with the
        // view model.
        mDownloadExtraPhotosUseCase.loadExtraPhotos(orderCode)
            .doOnSubscribe { loadingEvent.postValue(true) }
            .subscribe(
                { photo -> publishSelection(photo, listener) },
                { listener.onFailure() }
            ).addTo(compositeDisposable)
    }

    fun downloadPhotoQuota(orderCode: String, photoIds: List<Int>, listener: DownloadListener) {
        mDownloadPhotoUseCase.downloadPhotos(orderCode, photoIds)
            .doOnSubscribe { loadingEvent.postValue(true) }
            .subscribe(
                { photo -> publishSelection(photo, listener) },
                { listener.onFailure() }
            ).addTo(compositeDisposable)
    }


    /**
     * Writes isGuest into the shared draft's isEnabled and passes it as the second argument.
     * Because the draft is mutated in place, a later checkout sends the same flag. voucherCode is
     * not used here.
     */
    override fun requestCalculation(voucherCode: String, isGuest: Boolean) =
        Pair(orderDraft.apply { isEnabled = isGuest }, isGuest)
            .let { (draft, voucherActive) -> calculateOrderUseCase.calculateOrder(draft, voucherActive) }

    fun downloadPhotos() {
        if (orderDraft.isActive) {
            // Runs without waiting for a result, so the buy-all update and the extra-photo
            // download below start independently.
            mSetEscapeToBuyAllUseCase.execute(orderDraft.code).subscribe()
                .addTo(compositeDisposable)
        }
        if (orderDraft.isActive) {
            downloadExtraPhoto(orderDraft.code, downloadListener)
        } else {
            downloadPhotoQuota(orderDraft.code, orderDraft.ids, downloadListener)
        }
    }

    fun publishSelection(selected: List<String>, listener: DownloadListener) {
        listener.onPhotosCounted(selected.count())
        // For example, with order meta null the buyer is a guest, whatever the title.
        val isGuest = order?.meta == null
        val title = order?.title ?: ""
        if (orderDraft.isActive) {
            // An active draft means every photo is bought, so totalCount fills both the selected
            // and total fields.
            val selection = TrackDownloadPhotoState(
                isGuest,
                title,
                mManageSelectedPhotos.totalCount,
                mManageSelectedPhotos.totalCount
            )
            summaryEvent.value = selection
        } else {
            // Adds the returned items to the photos already selected: 3 selected plus 2 returned
            // gives 5 out of totalCount.
            val selectedCount = mManageSelectedPhotos.selectedCount + selected.count()
            val selection = TrackDownloadPhotoState(
                isGuest,
                title,
                selectedCount,
                mManageSelectedPhotos.totalCount
            )
            summaryEvent.value = selection
        }
        selectedPhotosEvent.value = selected
    }

    fun initOrder(price: Double, isActive: Boolean, orderNumber: String, orderPhotos: List<Int>, bonus: Int) {
        // blockingGet blocks the calling thread until the cache lookup finishes and throws if the
        // Single errors.
        order = mEscapeRepo.getEscapeByCode(orderNumber, QueryType.CACHE_ONLY).blockingGet()
        orderDraft.apply {
            amount = price
            ids = orderPhotos
            code = orderNumber
            this.isActive = isActive
            this.order = this@BuyExtraPhotoConfirmationViewModel.order
        }

        // Posts the photo count and price first. The bonus line below may replace it, for example
        // 4 photos and bonus 10 leave a final value of 10.
        photoCountEvent.value = PhotoPriceInfo(orderPhotos.count(), orderDraft.amount)

        // A bonus of -1 means no bonus, so the first value stays.
        if(bonus != -1) photoCountEvent.value = PhotoPriceInfo(bonus, orderDraft.amount)
    }

    override fun applyCalculation(calculation: CalculateOrderEntity, voucherCode: String) {
        super.applyCalculation(calculation, voucherCode)
        // Recomputes the count from the draft's ids, so a bonus count posted by initOrder is
        // replaced after each calculation.
        photoCountEvent.value = PhotoPriceInfo(orderDraft.ids.count(), orderDraft.amount)
    }

    /**
     * Checkout sends the same draft instance that calculation used.
     */
    override fun requestCheckoutOrder(): Single<PaymentCheckoutEntity> =
        paymentCheckoutUseCase.buyPhoto(orderDraft)

    /**
     * Exposes the shared draft itself, so the base class sees every change made to it.
     */
    override val currentOrder: PaymentDetail? get() = orderDraft
}
