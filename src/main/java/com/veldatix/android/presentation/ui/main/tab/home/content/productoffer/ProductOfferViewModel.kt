/*
 * Loads the product offers section through the GetProductsOffers use case and publishes the result
 * as separate LiveData values for the fragment. Each subscription is added to compositeDisposable
 * from BaseViewModel. Clicks come back through openProductOffer, which turns an offer into a
 * one-shot WebViewState event.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.productoffer

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.ui.BaseViewModel
import app.model.ProductOfferEntity
import app.model.ProductOffersEntity
import analytics2.SingleLiveEvent2
import logging2.Logger
import app.di.GetProductsOffers
import io.reactivex.rxkotlin.addTo
import app.webview.WebViewState

class ProductOfferViewModel constructor(
    private val mGetProductOffersUseCase: GetProductsOffers
) : BaseViewModel() {

    // LiveData Observable
    val titleLiveData: MutableLiveData<String> = MutableLiveData()
    val subtitleLiveData: MutableLiveData<String> = MutableLiveData()
    val productOffersLiveData: MutableLiveData<List<ProductOfferEntity>> = MutableLiveData()

    // Whether the product offers section is shown
    val loadingLiveData: SingleLiveEvent2<Boolean> = SingleLiveEvent2()

    // Navigation event
    val navigationEvent: SingleLiveEvent2<WebViewState> = SingleLiveEvent2()

    fun loadProductOffers() {
        // Each call starts a new subscription. Both callbacks write through .value, which LiveData
        // allows only on the main thread, so the stream must emit there.
        val disposable = mGetProductOffersUseCase.execute().subscribe(
            { onLoadProductOffersSuccess(it) },
            { onLoadProductOfferFailed(it) }
        )
        disposable.addTo(compositeDisposable)
    }

    private fun onLoadProductOffersSuccess(productOffer: ProductOffersEntity) {
        titleLiveData.value = productOffer.title
        subtitleLiveData.value = productOffer.subtitle
        productOffersLiveData.value = productOffer.productOffers
        // The section is shown only when at least one offer exists. An empty list sends false even
        // though the title and subtitle were already set.
        loadingLiveData.value = productOffer.productOffers.isNotEmpty()
    }

    private fun onLoadProductOfferFailed(throwable: Throwable) {
        // On failure, the title, subtitle and list keep their previous values; only the visibility
        // flag changes, and the error is logged.
        loadingLiveData.value = false
        Logger.log(throwable)
    }

    /**
     * Emits a navigation event when the offer has a non-blank action URL;
     * the fragment then opens WebviewActivity.
     */
    fun openProductOffer(productOffer: ProductOfferEntity) {
        if (productOffer.actionUrl.isNotBlank()) {
            navigationEvent.value = WebViewState.fromEntity(productOffer)
        }
    }
}
