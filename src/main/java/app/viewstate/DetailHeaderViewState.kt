/*
 * Holds the header data for a detail screen: the main cover, the gallery covers, identifiers and
 * an optional limited offer.
 */
package app.viewstate

import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

import app.model.LimitedOfferEntity

data class DetailHeaderViewState(
    val cover: String,
    val covers: List<PhotoGalleryViewParam>,
    val id: Int,
    val title: String,
    val subtitle: String,
    val slug: String,
    val limitedOffer: LimitedOfferEntity?
)
