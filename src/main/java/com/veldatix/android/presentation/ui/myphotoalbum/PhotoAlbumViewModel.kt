/*
 * Prices the photos a user selects beyond the album's download quota and pushes the result to the
 * bottom bar. refreshBottomBar is the entry point: it works inside safeLet over photoAlbumDetail
 * and escape, reads counts from manageSelectedPhotos, and emits a DownloadState and then a partial
 * or full download event. It then builds one PromoBottomBarState from two priceFinal results and
 * checkPromo. priceFinal counts charged photos with getTotalDownload and may pass the price
 * through applyPromoSchemes, which calls applyDiscount. Before a refresh, callers set
 * photoAlbumDetail and escape; basePrice and currency only affect the promo-excluded price and its
 * text.
 */
package com.veldatix.android.presentation.ui.myphotoalbum

import app.model.ScheduleEntry
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.viewparam.ExtraPhotoPromoSchemeViewParam
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.commonlibrary.utils.StringUtils
import selection.ManageSelectedPhotos
import state.DownloadState
import model.PromoBottomBarState
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

abstract class PhotoAlbumViewModel(
    val manageSelectedPhotos: ManageSelectedPhotos
) : BaseViewModel() {
    /**
     * Passed as the currency code when formatPrice turns priceFinal(true) into text.
     */
    var currency = ""
    var photoAlbumDetail: PhotoAlbumDetailViewParam? = null
    /**
     * Only its bonus is read, as the argument to getTotalQuota and getAvailableDownload.
     */
    var escape: ScheduleEntry? = null
    /**
     * Per-photo price that priceFinal uses in place of extraPhotoDetail.price when excludePromo is
     * true.
     */
    var basePrice = 0.0
    abstract fun onPhotosChanged()
    abstract fun tapPrintBtn()

    val loading = SingleLiveEvent<Boolean>()
    val partialDownloadEvent = SingleLiveEvent<Any>()
    val fullDownloadEvent = SingleLiveEvent<Any>()
    val downloadState = SingleLiveEvent<DownloadState>()
    val promoBottomBarState = SingleLiveEvent<PromoBottomBarState>()
    val bottomBarState = SingleLiveEvent<PromoBottomBarState>()
    val priceEvent = SingleLiveEvent<Double>()

    // Returns the value of the first promo scheme that applies to the current selection, or 0.0
    private fun checkPromo(): Double {
        // An empty selection gives 0.0 before any quota arithmetic runs.
        if (manageSelectedPhotos.getSelectedPhotos().isEmpty()) {
            return 0.0
        }
        var isPromo: Double = 0.0
        var extra = 0
        safeLet(photoAlbumDetail, escape) { photoAlbumDetail, escape ->
            val totalQuota = photoAlbumDetail.getTotalQuota(escape.bonus)
            // Clamps the downloaded count to the quota, so an album downloaded past its quota
            // still counts as exactly full.
            val downloadedPhotos = if (photoAlbumDetail.downloadedMainOrderPhotosCount
                > totalQuota
            ) {
                totalQuota
            } else {
                photoAlbumDetail.downloadedMainOrderPhotosCount
            }
            // Example: quota 10, downloaded 8, selected 5 gives abs(10 - 13) = 3, and extra =
            // min(3, 5) = 3 charged photos.
            val totalChargedDownload = abs(
                photoAlbumDetail.getTotalQuota(escape.bonus) -
                        (downloadedPhotos + manageSelectedPhotos.getSelectedPhotos().size)
            )
            extra = min(totalChargedDownload, manageSelectedPhotos.getSelectedPhotos().size)
            if (extra > 0) {
                photoAlbumDetail.extraPhotoDetail?.extraPhotoPromoPackage?.schemes?.let { allPromo ->
                    val isAllSelected = manageSelectedPhotos.getSelectedPhotos().size ==
                            manageSelectedPhotos.getTotalCount() - manageSelectedPhotos.getDownloadedCount()
                    // Schemes are tried in list order and the first match ends the loop. Under
                    // "flat-price" the first scheme always decides.
                    for (it in allPromo.toList()) {
                        when {
                            this.photoAlbumDetail?.extraPhotoDetail?.extraPhotoPromoPackage?.discountType ==
                                    "flat-price" -> {
                                // A flat-price scheme that needs the whole album yields 0.0 unless
                                // isAllPhotosSelected holds.
                                isPromo = if (it.requireToBuyAll == true && !isAllPhotosSelected()) {
                                    0.0
                                } else it.value
                                break
                            }
                            // isAllSelected compares the selection with the photos not yet
                            // downloaded, whereas isAllPhotosSelected compares getAllSelected with
                            // the total count.
                            it.minPhotos == 0 && isAllSelected -> {
                                isPromo = it.value
                                break
                            }
                            it.minPhotos != 0 && extra >= it.minPhotos -> {
                                isPromo = it.value
                                break
                            }
                        }
                    }
                }
            }
        }
        return isPromo
    }
    /**
     * Repeats checkPromo's charged-photo count without the empty-selection check; the result stays
     * 0 unless the safeLet block runs.
     */
    private fun getTotalDownload(): Int {
        var extra = 0
        safeLet(photoAlbumDetail, escape) { photoAlbumDetail, escape ->
            val totalQuota = photoAlbumDetail.getTotalQuota(escape.bonus)
            val downloadedPhotos = if (photoAlbumDetail.downloadedMainOrderPhotosCount
                > totalQuota
            ) {
                totalQuota
            } else {
                photoAlbumDetail.downloadedMainOrderPhotosCount
            }
            val totalChargedDownload = abs(
                totalQuota -
                        (downloadedPhotos + manageSelectedPhotos.getSelectedPhotos().size)
            )
            extra = min(totalChargedDownload, manageSelectedPhotos.getSelectedPhotos().size)
        }
        return extra
    }

    /**
     * With excludePromo the count is priced at basePrice and rounded, e.g. 1500 × 3 = 4500 rounds
     * to 5000. Without it the count is priced at extraPhotoDetail.price and left unrounded.
     */
    private fun priceFinal(excludePromo: Boolean): Double {
        val totalDownload = getTotalDownload()
        var price = photoAlbumDetail?.extraPhotoDetail?.let {
            (if (excludePromo) basePrice else it.price) * totalDownload
        } ?: 0.0
        // Schemes apply only when the ignore flag is explicitly false and the scheme list is
        // non-empty; the non-null assertion below depends on this check.
        if (photoAlbumDetail?.ignoreExtraPhotoOrderPromos == false
            && photoAlbumDetail?.extraPhotoDetail?.extraPhotoPromoPackage?.schemes?.isNotEmpty() == true
        ) {
            price = applyPromoSchemes(
                price, photoAlbumDetail?.extraPhotoDetail?.
                extraPhotoPromoPackage?.schemes!!, totalDownload, excludePromo
            )
        }
        return if (excludePromo) {
            roundPrice(price).toDouble()
        } else {
            price
        }
    }

    // Rounds to the nearest thousand below 10000, otherwise to the nearest ten thousand
    private fun roundPrice(price: Double): Int {
        // roundToInt rounds halves up, so 4500 becomes 5000 and 12500 becomes 10000.
        return if (price < 10000) {
            (price / 1000).roundToInt() * 1000
        } else {
            (price / 10000).roundToInt() * 10000
        }
    }

    /**
     * Uses the same first-match order as checkPromo, but tests minPhotos against totalDownload and
     * matches flat-price only when requireToBuyAll is true.
     */
    private fun applyPromoSchemes(
        price: Double,
        allPromo: List<ExtraPhotoPromoSchemeViewParam>,
        totalDownload: Int, excludePromo: Boolean
    ): Double {
        val discountType = photoAlbumDetail?.extraPhotoDetail?.
        extraPhotoPromoPackage?.discountType
        var newPrice = price
        if (totalDownload > 0 && discountType != null) {
            val isAllSelected = manageSelectedPhotos.getSelectedPhotos().size ==
                    manageSelectedPhotos.getTotalCount() - manageSelectedPhotos.getDownloadedCount()
            for (it in allPromo.toList()) {
                when {
                    // If the whole album is not selected, the break still ends the loop with no
                    // discount, so later schemes are never tried.
                    discountType == "flat-price" && it.requireToBuyAll == true -> {
                        if (isAllPhotosSelected()) {
                            newPrice = applyDiscount(
                                discountType, newPrice,
                                it.value, it.localPrice, excludePromo
                            )
                        }
                        break
                    }
                    it.minPhotos == 0 && isAllSelected -> {
                        newPrice = applyDiscount(
                            discountType, newPrice,
                            it.value, it.localPrice, excludePromo
                        )
                        break
                    }
                    it.minPhotos != 0 && totalDownload >= it.minPhotos -> {
                        newPrice = applyDiscount(
                            discountType, newPrice,
                            it.value, it.localPrice, excludePromo
                        )
                        break
                    }
                }
            }
        }
        // Floors the result at zero, e.g. when a fixed discount exceeds the price.
        return if (newPrice < 0) 0.0 else newPrice
    }

    // A flat price replaces the price; other discount types are subtracted from it
    private fun applyDiscount(
        discountType: String?, newPrice: Double,
        value: Double, localPrice: Double, excludePromo: Boolean
    ): Double {
        // Example of the percentage case: 5000 at value 20 gives 5000 − 1000 = 4000. For the flat
        // and subtracted cases, excludePromo picks localPrice instead of value.
        return when (discountType) {
            "percentage" -> {
                newPrice - newPrice * value.div(100)
            }
            "flat-price" -> {
                if (!excludePromo) value else localPrice
            }
            else -> {
                if (excludePromo) {
                    newPrice - localPrice
                } else newPrice - value
            }
        }
    }

    private fun isAllPhotosSelected(): Boolean {
        return manageSelectedPhotos.getAllSelected().size == manageSelectedPhotos.getTotalCount()
    }

    open fun refreshBottomBar() {
        safeLet(photoAlbumDetail, escape) { photoAlbumDetail, escape ->
            val totalQuota = photoAlbumDetail.getTotalQuota(escape.bonus)
            val downloadedPhotos = photoAlbumDetail.downloadedMainOrderPhotosCount
            val selectedResolvedPhotos = manageSelectedPhotos.getSelectedPhotos().size
            val availableDownload = photoAlbumDetail.getAvailableDownload(escape.bonus)
            // Example: quota 10, downloaded 8, selected 5 gives 2 ≤ 5, so extraFiles = min(3, 5) =
            // 3. A selection that fits in the remaining quota gives 0.
            val extraFiles = if (totalQuota - downloadedPhotos <= selectedResolvedPhotos) {
                min(abs(totalQuota - downloadedPhotos - selectedResolvedPhotos), selectedResolvedPhotos)
            } else 0
            downloadState.value =
                DownloadState(selectedResolvedPhotos, totalQuota, availableDownload)
            // The partial path leaves loading true after the event, while the full path sets it
            // back to false.
            if (extraFiles > 0) {
                loading.value = true
                partialDownloadEvent.call()
            } else {
                loading.value = true
                fullDownloadEvent.call()
                loading.value = false
            }
            photoAlbumDetail.extraPhotoDetail?.let {
                // The base display comes from the promo-applied price at extraPhotoDetail.price.
                // The second text comes from the basePrice path, formatted only when it is
                // positive.
                val basePriceDisplay = StringUtils.formatPhotoAlbumUSDPrice(priceFinal(false))
                val priceAfterPromoText = (priceFinal(true)).formatPrice()
                val discountType = it.extraPhotoPromoPackage?.discountType
                val getPromoDiscount = checkPromo()
                // Undiscounted total: the per-photo price times the charged-photo count.
                val localPrice = it.price * getTotalDownload()
                val originalPhotoAlbumTotalQuotaPrice = StringUtils.formatPhotoAlbumUSDPrice(localPrice)
                val promoBottomBarState = PromoBottomBarState(extraFiles,
                    basePriceDisplay, priceAfterPromoText, discountType, getPromoDiscount,
                    originalPhotoAlbumTotalQuotaPrice
                )
                // The same state object goes to promoBottomBarState when a promo value is positive
                // and promos are not ignored, and to bottomBarState otherwise.
                if (checkPromo() > 0 && !isIgnoringPromos()) {
                    this.promoBottomBarState.value = promoBottomBarState
                } else {
                    bottomBarState.value = promoBottomBarState
                }
            }
        }
    }

    private fun isIgnoringPromos(): Boolean {
        // A missing album detail or flag counts as not ignoring promos.
        return photoAlbumDetail?.ignoreExtraPhotoOrderPromos ?: false
    }

    /**
     * The receiver only decides between empty text and formatted text; the amount that gets
     * formatted is recomputed with priceFinal(true).
     */
    private fun Double.formatPrice(): String {
        return if (this > 0) {
            StringUtils.toCurrency3LetterFormat(
                currency,
                priceFinal(true)
            )
        } else {
            ""
        }
    }

    fun getPromoBannerText(): String? {
        // Null when the detail, extra-photo detail or promo package is missing.
        return photoAlbumDetail?.extraPhotoDetail?.
        extraPhotoPromoPackage?.promoBannerText
    }
}
