/*
 * Promotion text, popup and banner flags and schemes; every field defaults to empty or false.
 */
package app.model

data class ExtraPhotoPromoPackageEntity(
    var discountType: String = "",
    var title: String = "",
    var description: String = "",
    var showPopUp: Boolean = false,
    var showBanner: Boolean = false,
    var promoBannerText: String = "",
    var schemes: List<ExtraPhotoPromoSchemeEntity> = emptyList()
)
