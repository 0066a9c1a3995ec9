/*
 * Lets Dagger build a ProductOfferViewModel from a GetProductsOffers use case. The use case is
 * taken from the held Provider each time get() runs.
 */
package app.productoffer.factory;

import com.veldatix.android.presentation.ui.main.tab.home.content.productoffer.ProductOfferViewModel;

import app.di.GetProductsOffers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductOfferViewModelFactory implements Factory<ProductOfferViewModel> {

    public final Provider<GetProductsOffers> useCaseProvider;

    public ProductOfferViewModelFactory(Provider<GetProductsOffers> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static ProductOfferViewModelFactory create(Provider<GetProductsOffers> useCaseProvider) {
        return new ProductOfferViewModelFactory(useCaseProvider);
    }

    /**
     * Builds the view model straight from a use case the caller already holds, with no Provider
     * involved.
     */
    public static ProductOfferViewModel newInstance(GetProductsOffers useCase) {
        return new ProductOfferViewModel(useCase);
    }

    /**
     * A new view model is made on every call.
     */
    @Override
    public ProductOfferViewModel get() {
        return newInstance(useCaseProvider.get());
    }
}
