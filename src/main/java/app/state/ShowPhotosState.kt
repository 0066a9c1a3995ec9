/*
 * Groups the photo lists, price strings, quota info and discount details used for display; only
 * localPrice can be reassigned, and discountType and discountValue may be null.
 */
package app.state

import app.downloadconfirm.DownloadConfirmationAdapter
import app.model.PhotoEntity

data class ShowPhotosState(
    val list: List<PhotoEntity>,
    val photoQuota: List<PhotoEntity>,
    val priceFinal: String,
    var localPrice: String,
    val extraObject: DownloadConfirmationAdapter.PhotoQuotaInfo,
    val ignoreExtraPhotosOrderPromos: Boolean,
    val discountType: String?,
    val discountValue: Double?,
    val slashedPrice: String
)
