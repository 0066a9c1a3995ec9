/*
 * Drives a download-confirmation screen: once the setters have run, loadInitialData fetches the
 * ScheduleEntry for orderNumber. It then splits the selected photos into ones still covered by
 * quota and ones that must be bought, prices the bought ones with the album's promo schemes, and
 * publishes results through SingleLiveEvent fields. Every public method that reads mEscape needs
 * that fetch to have succeeded first. checkDownloadQuota sends the quota-covered photos to
 * DownloadPhotosUseCase and turns the reply into exact-quota or shortage events. publishSummary
 * either reports photos still pending in quota or opens payment, reading the lists and counters
 * that loadDownloadablePhotos filled.
 */
package com.veldatix.android.presentation.ui.downloadconfirmation

import app.downloadconfirm.DownloadConfirmationAdapter
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.repository.QueryType
import com.veldatix.android.domain.usecase.DownloadPhotosUseCase
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase
import com.veldatix.android.domain.viewparam.ExtraPhotoDetailViewParam
import com.veldatix.android.domain.viewparam.ExtraPhotoPromoSchemeViewParam
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.commonlibrary.utils.StringUtils
import io.reactivex.rxkotlin.addTo
import kotlin.math.roundToInt
import logging2.Logger
import app.model.PhotoEntity
import app.model.ScheduleEntry
import selection.ManageSelectedPhotos
import app.state.NavigateToBuyExtraPaymentState
import app.state.NavigateToMyPhotoActivityState
import app.state.ShortageInfo
import app.state.ShowPhotosState
import app.state.TrackDownloadPhotoState
import mainorder.state.TrackPurchaseExtraPhotoOrderState

class DownloadConfirmationViewModel(
  private val mManageSelected: ManageSelectedPhotos,
  private val mGetEscapeUseCase: GetEscapeUseCase,
  private val mDownloadPhotoUseCase: DownloadPhotosUseCase
) : BaseViewModel() {
  /**
   * Set once a quota check is accepted, after which checkDownloadQuota ignores further calls; an
   * error leaves it false so the check can be retried.
   */
  private var downloading: Boolean = false
  private var quotaBuilder: DownloadConfirmationAdapter.PhotoQuotaInfo? = null
  /**
   * remainingQuota comes from mEscape.availableSlots(), pendingCount is the number of
   * main-selection photos covered by quota, and selectedCount is the size of the separately
   * selected other photos.
   */
  private var remainingQuota: Int = 0
  private var otherPhotoCount: Int = 0
  private var selectedCount: Int = 0
  private var newPhotoCount: Int = 0
  private var pendingCount: Int = 0

  private var premium: Boolean = false

  fun setPremium(premium: Boolean) {
    this.premium = premium
  }

  private var photoAlbumDetail: PhotoAlbumDetailViewParam? = null

  fun setPhotoAlbumDetail(photoAlbumDetail: PhotoAlbumDetailViewParam?) {
    this.photoAlbumDetail = photoAlbumDetail

    // hasPromos ends up null rather than false when any link in the chain is null, and localPrice
    // and localCurrency keep their earlier values when there is no extra-photo detail.
    extraPhotoDetail = photoAlbumDetail?.extraPhotoDetail

    hasPromos = extraPhotoDetail?.extraPhotoPromoPackage?.schemes?.isNotEmpty()

    extraPhotoDetail?.run {
      this@DownloadConfirmationViewModel.localPrice = this.localPrice
      this@DownloadConfirmationViewModel.localCurrency = this.localCurrency
    }
  }

  /**
   * Assigned only in loadEscape's success callback; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mEscape: ScheduleEntry
  private var orderNumber: String? = null

  fun setOrderNumber(orderNumber: String) {
    this.orderNumber = orderNumber
  }

  /**
   * newPhotos are the photos to buy and are what priceFinal prices; otherPhotos hold quota-covered
   * and separately selected photos. Both are only appended to, in loadDownloadablePhotos.
   */
  private val newPhotos: ArrayList<PhotoEntity> = ArrayList()
  private val otherPhotos: ArrayList<PhotoEntity> = ArrayList()

  val pendingCountEvent: SingleLiveEvent<Int> = SingleLiveEvent()
  val summaryEvent: SingleLiveEvent<NavigateToBuyExtraPaymentState> =
      SingleLiveEvent()
  val exactQuotaEvent: SingleLiveEvent<Int> = SingleLiveEvent()
  val shortageEvent: SingleLiveEvent<ShortageInfo> = SingleLiveEvent()
  val downloadEvent: SingleLiveEvent<Any> = SingleLiveEvent()
  val confirmEvent: SingleLiveEvent<ShowPhotosState> = SingleLiveEvent()
  val payPromptEvent: SingleLiveEvent<Any> = SingleLiveEvent()
  val photoIdsEvent: SingleLiveEvent<List<String>> = SingleLiveEvent()
  val summaryState: SingleLiveEvent<TrackPurchaseExtraPhotoOrderState> = SingleLiveEvent()
  val quotaInfoEvent: SingleLiveEvent<TrackDownloadPhotoState> = SingleLiveEvent()

  private var onlyUnpaid: Boolean = false

  fun setOnlyUnpaid(onlyUnpaid: Boolean) {
    this.onlyUnpaid = onlyUnpaid
  }

  private var hasPromos: Boolean? = false

  private var localPrice: Double = 0.0
  private var localCurrency: String = ""
  private var extraPhotoDetail: ExtraPhotoDetailViewParam? = null

  private fun applyPromoScheme(
    price: Double,
    schemes: List<ExtraPhotoPromoSchemeViewParam>,
    photoSelected: Int,
    withLocal: Boolean
  ): Double {
    val discountType = extraPhotoDetail?.extraPhotoPromoPackage?.discountType

    // No selection or no discount type on the package means no promo.
    if (photoSelected <= 0 || discountType == null) {
      return price
    }

    // Counts as everything when newPhotos equals total minus quota count, or equals the
    // undownloaded photos minus mEscape.maxCapacity() - mEscape.remaining.
    val allSelected = newPhotos.size == mManageSelected.getTotalCount() - mManageSelected.getQuotaCount() ||
        newPhotos.size == (mManageSelected.getTotalCount() - mManageSelected.getDownloadedCount()) -
        (mEscape.maxCapacity() - mEscape.remaining)

    // Schemes are tried in list order and the first match returns: with percentage schemes [min 5
    // → 20, min 3 → 10] and 4 photos, the first fails and 10 percent applies.
    for (scheme in schemes.toList()) {
      if (scheme.minPhotos == 0 && allSelected) {
        return applyDiscount(
            discountType,
            price,
            scheme.value,
            scheme.localPrice,
            withLocal
        )
      }
      // A flat-price scheme that requires buying everything ends the search here, returning the
      // undiscounted price when not all are selected, so later schemes are never tried.
      if (discountType == "flat-price" && scheme.requireToBuyAll == true) {
        return if (isAllSelected()) {
          applyDiscount(
              discountType,
              price,
              scheme.value,
              scheme.localPrice,
              withLocal
          )
        } else {
          price
        }
      }
      if (scheme.minPhotos != 0) {
        if (photoSelected >= scheme.minPhotos) {
          return applyDiscount(
              discountType,
              price,
              scheme.value,
              scheme.localPrice,
              withLocal
          )
        }
      }
    }
    return price
  }

  private fun loadDownloadablePhotos() {
    photoAlbumDetail?.run {
      quotaBuilder = DownloadConfirmationAdapter.PhotoQuotaInfo()
      val photoList = ArrayList(mManageSelected.getSelectedPhotos().values)
      val otherList = ArrayList(mManageSelected.getSelectedOtherPhotos().values)
      
      // downloadedMainOrderPhotosCount is read from photoAlbumDetail through the run receiver.
      val quotaNeeded = mManageSelected.getQuotaCount() - downloadedMainOrderPhotosCount
      
      // The first photos still covered by the quota are downloaded directly, the rest have to be bought
      var subCount = 0
      if (!premium) {
        if (quotaNeeded > 0) {
          // Yields min(quotaNeeded, size): with 5 photos and quotaNeeded 3 it is 5 - 2 = 3, so
          // three go to otherPhotos and two to newPhotos; with quotaNeeded 8 it is 5 - 0 = 5 and
          // nothing is bought. When premium is set, no main-selection photo enters either list.
          subCount = photoList.size - (photoList.size - quotaNeeded).coerceAtLeast(0)
        }
        newPhotos.addAll(photoList.subList(subCount, photoList.size))
        otherPhotos.addAll(photoList.subList(0, subCount))
      }
      
      otherPhotos.addAll(otherList)
      remainingQuota = mEscape.availableSlots()
      pendingCount = photoList.subList(0, subCount).size
      newPhotoCount= newPhotos.size
      otherPhotoCount = otherPhotos.size
      selectedCount = otherList.size

      quotaBuilder?.photosUsed = subCount
      quotaBuilder?.quotaTotal = getTotalQuota(mEscape.bonus)
      quotaBuilder?.extraTotal = remainingQuota
      quotaBuilder?.extraUsed = mManageSelected.getAllSelected().size
      // True only when some scheme currently yields a positive promo value.
      quotaBuilder?.extraAvailable = computePromoValue() > 0
      hasPromos = photoAlbumDetail?.extraPhotoDetail?.extraPhotoPromoPackage?.schemes?.isNotEmpty()

      safeLet(quotaBuilder, photoAlbumDetail) { obj, EPDetail ->
        confirmEvent.value = ShowPhotosState(
            list = newPhotos,
            photoQuota = if (onlyUnpaid) otherPhotos.filter { !it.isDownloaded } as ArrayList<PhotoEntity> else otherPhotos,
            priceFinal = StringUtils.formatPhotoAlbumUSDPrice(priceFinal(false)),
            localPrice = formatCurrency(localCurrency, priceFinal(true)),
            extraObject = obj,
            ignoreExtraPhotosOrderPromos = mEscape.flagged,
            discountType = EPDetail.extraPhotoDetail?.extraPhotoPromoPackage?.discountType,
            discountValue = computePromoValue(),
            slashedPrice = StringUtils.formatPhotoAlbumUSDPrice(
                (EPDetail.extraPhotoDetail?.price
                    ?: 0.0) * newPhotos.size)
        )
      }
    }
  }

  private fun loadEscape() {
    // orderNumber!! throws if setOrderNumber was never called. A failed fetch is only logged,
    // leaving mEscape unset and the photo lists empty.
    mGetEscapeUseCase.getEscape(orderNumber!!, QueryType.FRESH)
        .subscribe({
          mEscape = it
          loadDownloadablePhotos()
        }, {
          Logger.log(it)
        })
        .addTo(compositeDisposable)
  }

  fun checkDownloadQuota() {
    if (downloading) {
      return
    }

    downloadPhotoQuota(otherPhotos, object : QuotaListener {
      override fun onAccepted(count: Int) {
        // Example: remainingQuota 10, count 6, selectedCount 2 gives available 10 - (6 - 2) = 6 in
        // the shortage event.
        if (remainingQuota > 0 && otherPhotoCount > 0) {
          if (remainingQuota - count == 0) {
            exactQuotaEvent.value = count
          } else {
            val available = remainingQuota - (count - selectedCount)
            shortageEvent.value = ShortageInfo(count, available)
          }
        } else if (remainingQuota == 0 && otherPhotoCount > 0) {
          exactQuotaEvent.value = count
        }
        // downloadEvent fires on every acceptance; zeroing pendingCount lets a later
        // publishSummary go to payment.
        downloadEvent.call()
        downloading = true
        pendingCount = 0
      }

      // Errors emit nothing and leave downloading false.
      override fun onError() {

      }

    })

  }

  /**
   * onAccepted receives the number of ids the use case returned, or 0 when there was nothing to
   * check.
   */
  interface QuotaListener {
    fun onAccepted(count: Int)
    fun onError()
  }

  private fun onQuotaChecked(
    ids: List<String>,
    downloadCount: Int,
    listener: QuotaListener
  ) {
    photoIdsEvent.value = ids
    val escape = mEscape
    // First field is true when escape.meta is null; the count adds this request's undownloaded
    // photos to those already downloaded.
    val requestParameter = TrackDownloadPhotoState(
        escape.meta == null,
        escape.title,
        downloadCount + mManageSelected.getDownloadedCount(),
        mManageSelected.getTotalCount()
    )
    quotaInfoEvent.value = requestParameter
    listener.onAccepted(ids.size)
  }

  fun onOkPopupDownloadPhotoClicked() {
    if (newPhotoCount != 0) {
      // Zeroing otherPhotoCount makes a later checkDownloadQuota skip both exact and shortage
      // events; the re-emitted state shows an empty quota list unless onlyUnpaid.
      this.otherPhotoCount = 0
      safeLet(quotaBuilder, photoAlbumDetail) { obj, EPDetail ->
        confirmEvent.value = ShowPhotosState(
            list = newPhotos,
            photoQuota = if (onlyUnpaid)
              otherPhotos.filter { !it.isDownloaded } as ArrayList<PhotoEntity>
            else
              arrayListOf(),
            priceFinal = StringUtils.formatPhotoAlbumUSDPrice(priceFinal(false)),
            localPrice = formatCurrency(localCurrency, priceFinal(true)),
            extraObject = obj,
            ignoreExtraPhotosOrderPromos = mEscape.flagged,
            discountType = EPDetail.extraPhotoDetail?.extraPhotoPromoPackage?.discountType,
            discountValue = computePromoValue(),
            slashedPrice = StringUtils.formatPhotoAlbumUSDPrice(
                (EPDetail.extraPhotoDetail?.price ?: 0.0) * newPhotos.size)
        )
      }
    } else {
      // Nothing to buy, so the photo screen is opened instead, with premium and its negation.
      payPromptEvent.value = NavigateToMyPhotoActivityState(
          mEscape,
          premium,
          !premium
      )
    }
  }

  fun publishSummary() {
    summaryState.value = TrackPurchaseExtraPhotoOrderState(
        mEscape.info,
        mEscape.moment,
        newPhotos.size
    )

    val selectedPhotoIds = arrayListOf<Int>()
    for (i in 0 until newPhotos.size) {
      selectedPhotoIds.add(newPhotos[i].id)
    }

    // Pending quota photos block payment until checkDownloadQuota resets pendingCount; payment
    // receives the USD price without promos.
    if (pendingCount > 0) {
      pendingCountEvent.value = pendingCount
    } else {
      val escape = mEscape
      summaryEvent.value = NavigateToBuyExtraPaymentState(
          selectedPhotoIds,
          priceFinal(false, false),
          escape
      )
    }
  }

  fun priceFinal(
    localCurrency: Boolean,
    withPromos: Boolean = true
  ): Double {
    val originalPhotoCount = newPhotos.size
    var price = 0.0

    val albumDetail = photoAlbumDetail
    val extra = albumDetail?.extraPhotoDetail

    if (albumDetail != null && extra != null) {
      // E.g. 4 photos at 2.5 give 10.0 before promos; promos are skipped when
      // ignoreExtraPhotoOrderPromos is set or there are no schemes.
      price = originalPhotoCount * if (localCurrency) localPrice else extra.price

      if (withPromos && !albumDetail.ignoreExtraPhotoOrderPromos &&
          !extra.extraPhotoPromoPackage?.schemes.isNullOrEmpty()
      ) {
        price = applyPromoScheme(
            price,
            extra.extraPhotoPromoPackage?.schemes!!,
            originalPhotoCount,
            localCurrency
        )
      }
    }

    // Local prices are rounded but not clamped at zero; USD prices are clamped at 0.0 but not
    // rounded.
    if (localCurrency) {
      return roundPrice(price).toDouble()
    }

    if (price < 0) {
      return 0.0
    }
    return price
  }

  private fun roundPrice(price: Double): Int {
    // Below 10000 rounds to the nearest 1000, else to the nearest 10000: 8600 → 9000, 2500 → 3000
    // since roundToInt rounds halves up, 400 → 0, 12499 → 10000.
    return if (price < 10000.0) {
      (price / 1000).roundToInt() * 1000
    } else {
      return (price / 10000).roundToInt() * 10000
    }
  }

  private fun downloadPhotoQuota(
    photos: List<PhotoEntity>,
    listener: QuotaListener
  ) {
    val photoIds: ArrayList<Int> = ArrayList()
    // The lambda collects every id as a side effect while counting only undownloaded photos.
    val newPhotoDownload = photos.count {
      photoIds.add(it.id)
      !it.isDownloaded
    }

    // An empty list is accepted with 0 without any request.
    if (photoIds.size == 0) {
      listener.onAccepted(0)
      return
    }

    // With a null orderNumber no request is made and the listener is never called.
    orderNumber?.apply {
      mDownloadPhotoUseCase.downloadPhotos(this, photoIds)
          .subscribe({
            onQuotaChecked(it, newPhotoDownload, listener)
          }, {
            listener.onError()
          })
          .addTo(compositeDisposable)
    }
  }

  private fun formatCurrency(
    currency: String,
    value: Double
  ): String {
    // Non-positive values give an empty string; positive ones pass through roundPrice again.
    return if (value > 0) {
      StringUtils.toCurrency3LetterFormat(currency, roundPrice(value).toDouble())
    } else ""
  }

  private fun applyDiscount(
    discountType: String,
    price: Double,
    discount: Double,
    localPrice: Double,
    withLocal: Boolean
  ): Double {
    var result = 0.0

    // Percentage: 50 at 20 gives 50 - 10 = 40. Any other type subtracts a fixed amount, 50 - 5 =
    // 45, and may go below zero.
    if (discountType == "percentage") {
      result = (discount / 100) * price
    } else if (discountType == "flat-price") {
      // A flat price replaces the whole price
      return if (withLocal) localPrice else discount
    } else {
      result = if (withLocal) {
        localPrice
      } else {
        discount
      }
    }

    return price - result
  }

  /**
   * Returns the promo value shown to the user, not a price; zero when nothing is selected or
   * nothing is to be bought.
   */
  private fun computePromoValue(): Double {
    var value = 0.0

    if (mManageSelected.getSelectedPhotos().isEmpty())
      return value

    val photoSize = newPhotos.size
    // Compares selected count with the undownloaded total, a different test from
    // applyPromoScheme's and isAllSelected's.
    val allSelected = mManageSelected.getSelectedPhotos().size ==
        (mManageSelected.getTotalCount() - mManageSelected.getDownloadedCount())

    if (photoSize > 0) {
      extraPhotoDetail?.extraPhotoPromoPackage?.schemes?.let {
        for (it1 in it.toList()) {
          val discountType =
              photoAlbumDetail?.extraPhotoDetail?.extraPhotoPromoPackage?.discountType

          // For flat-price only the first scheme is ever considered.
          if (discountType == "flat-price") {
            value = if (it1.requireToBuyAll == true && !isAllSelected()) {
              0.0
            } else {
              it1.value
            }
            break
          } else {
            if (it1.minPhotos == 0 && allSelected) {
              value = it1.value
              break
            } else if (it1.minPhotos != 0 && photoSize >= it1.minPhotos) {
              value = it1.value
              break
            }
          }
        }
      }
    }
    return value
  }

  /**
   * Compares getAllSelected() size with the total photo count.
   */
  private fun isAllSelected(): Boolean {
    return mManageSelected.getAllSelected().size == mManageSelected.getTotalCount()
  }

  /**
   * Setters, above all setOrderNumber, must run before this.
   */
  fun loadInitialData() {
    loadEscape()
  }
}
