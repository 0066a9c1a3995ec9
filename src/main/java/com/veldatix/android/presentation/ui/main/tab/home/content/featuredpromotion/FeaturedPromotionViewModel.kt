/*
 * Loads the featured promotion section through the use case and turns the result into events for
 * the fragment. loadSpecialOfferBanner keeps the subscription in compositeDisposable, routes
 * success to onLoadSpecialOfferSuccess and turns any error into emptyEvent. A non-empty result
 * emits the background URL and banners, then the title, subtitle, full-cover and promo-id events
 * chosen by section type.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredpromotion

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.FeaturedPromotionEntity
import app.model.PromotionEntity
import app.di.GetFeaturedCollections

class FeaturedPromotionViewModel(private val mGetFeaturedPromotionUseCase: GetFeaturedCollections) :
    BaseViewModel() {
    val banners = SingleLiveEvent<List<PromotionEntity>>()
    val fullCoverEvent = SingleLiveEvent<Any>()
    val emptyEvent = SingleLiveEvent<Any>()
    val titleEvent = SingleLiveEvent<String>()
    val promoIdEvent = SingleLiveEvent<Int>()
    val titleText = SingleLiveEvent<String>()
    val subtitleText = SingleLiveEvent<String>()

    private fun applyPromoType(featuredPromotions: FeaturedPromotionEntity) {
        when (featuredPromotions.sectionType) {
            "no-title" -> {
                setTitleAndSubtitle("", "")
            }

            "full-cover" -> {
                setTitleAndSubtitle("", "")
                fullCoverEvent.call()
                if (featuredPromotions.promotions.isNotEmpty()) {
                    // Only the first promotion's id is used. With promotions [id 7, id 9], the
                    // background opens id 7.
                    promoIdEvent.value = featuredPromotions.promotions[0].id
                }
            }

            else -> {
                // Any other section type, including unknown ones, shows the title and subtitle
                // from the response.
                setTitleAndSubtitle(featuredPromotions.title, featuredPromotions.subtitle)
            }
        }
    }

    fun loadSpecialOfferBanner() {
        compositeDisposable.add(
            mGetFeaturedPromotionUseCase.execute().subscribe(
                { featuredPromotionEntity: FeaturedPromotionEntity ->
                    onLoadSpecialOfferSuccess(featuredPromotionEntity)
                }
            ) {
                emptyEvent.call()
            }
        )
    }

    internal fun onLoadSpecialOfferSuccess(featuredPromotions: FeaturedPromotionEntity) {
        // Null and empty lists both end in emptyEvent, and no title or background is emitted.
        if (featuredPromotions.promotions.isNullOrEmpty()) {
            emptyEvent.call()
        } else {
            titleEvent.value = featuredPromotions.backgroundImage
            // Set before applyPromoType, so the fragment shows the list before a full-cover event
            // hides it again; in the reverse order showBanners would make them visible again.
            banners.value = featuredPromotions.promotions
            applyPromoType(featuredPromotions)
        }
    }

    private fun setTitleAndSubtitle(title: String, subtitle: String) {
        titleText.value = title
        subtitleText.value = subtitle
    }


}
