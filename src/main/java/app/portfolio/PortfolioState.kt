/*
 * Groups a portfolio's identifying fields, text, cover images and promo banner view states into
 * one immutable value, tagged with a GetPortfolioUseCase.Type.
 */
package app.portfolio

import com.veldatix.android.domain.usecase.detail.GetPortfolioUseCase
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

data class PortfolioState(
    val id: Int,
    val slug: String,
    val description: String,
    val coverImageList: List<PhotoGalleryViewParam>,
    val cover: String,
    val promoBanner: List<PromoBannerViewState>,
    val type: GetPortfolioUseCase.Type,
)
